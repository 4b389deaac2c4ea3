/*
 * Packs a feature id and name into a Bundle, attaches it to a new InteractiveMapFeatureFragment,
 * and later reads it back into the fragment's fields. build and injectArguments must use the same
 * keys, "featureId" and "featureName".
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class InteractiveMapFeatureFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  /**
   * A null id or name is still stored under its key, so injectArguments accepts it and sets the
   * field to null.
   */
  public InteractiveMapFeatureFragmentBuilder(String featureId, String featureName) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
  }

  public static InteractiveMapFeatureFragment newInteractiveMapFeatureFragment(
      String featureId, String featureName) {
    return new InteractiveMapFeatureFragmentBuilder(featureId, featureName).build();
  }

  public InteractiveMapFeatureFragment build() {
    InteractiveMapFeatureFragment fragment = new InteractiveMapFeatureFragment();
    // Each build attaches this builder's own Bundle rather than a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Throws if there are no arguments or if either key is absent. featureId is assigned before
   * featureName is checked, so a missing name leaves the id already set.
   */
  public static final void injectArguments(InteractiveMapFeatureFragment target) {
    Bundle sourceArgs = target.getArguments();
    if (sourceArgs == null) {
      throw new java.lang.IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!sourceArgs.containsKey("featureId")) {
      throw new java.lang.IllegalStateException("required argument featureId is not set");
    }
    target.featureId = sourceArgs.getString("featureId");
    if (!sourceArgs.containsKey("featureName")) {
      throw new java.lang.IllegalStateException("required argument featureName is not set");
    }
    target.featureName = sourceArgs.getString("featureName");
  }

  /**
   * Returns a copy of the arguments collected by this builder.
   */
  public Bundle buildBundle() {
    // Copies the Bundle so that changes to the result do not reach mArguments.
    Bundle args = new Bundle(mArguments);
    return args;
  }
}
