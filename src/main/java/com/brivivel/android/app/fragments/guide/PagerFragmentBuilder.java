/*
 * Stores a feature's id, name and type, plus an optional search flag, in a Bundle under fixed
 * string keys. It also copies those values back into a PagerFragment's public fields. The keys
 * written by the constructor and searchEnabled must match the ones read in injectArguments.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class PagerFragmentBuilder {
  /**
   * build hands this same Bundle to the fragment, while buildBundle returns a copy.
   */
  public final Bundle mArguments = new Bundle();

  public PagerFragmentBuilder(String featureId, String featureName, String featureType) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
    mArguments.putString("featureType", featureType);
  }

  public PagerFragment build() {
    PagerFragment fragment = new PagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    // The copy holds the current mappings, so later searchEnabled calls on the builder do not
    // change it.
    return new Bundle(mArguments);
  }

  public PagerFragmentBuilder searchEnabled(boolean searchEnabled) {
    mArguments.putBoolean("searchEnabled", searchEnabled);
    return this;
  }

  public static final void injectArguments(PagerFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made without this builder has no arguments and fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Only the presence of each key is checked, so a key that holds null passes and sets the field
    // to null.
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");

    if (!args.containsKey("featureName")) {
      throw new IllegalStateException("required argument featureName is not set");
    }
    fragment.featureName = args.getString("featureName");

    if (!args.containsKey("featureType")) {
      throw new IllegalStateException("required argument featureType is not set");
    }
    fragment.featureType = args.getString("featureType");

    // The flag is optional; when it is absent the fragment keeps its default of true.
    if (args.containsKey("searchEnabled")) {
      fragment.searchEnabled = args.getBoolean("searchEnabled");
    }
  }

  public static PagerFragment newPagerFragment(String featureId, String featureName,
      String featureType) {
    return new PagerFragmentBuilder(featureId, featureName, featureType).build();
  }
}
