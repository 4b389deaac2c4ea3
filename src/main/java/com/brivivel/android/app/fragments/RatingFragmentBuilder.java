/*
 * Packs the four identifiers a RatingFragment needs into an argument Bundle, and copies them back
 * into the fragment's fields. Create the fragment with the constructor and build(), or with
 * newRatingFragment; injectArguments must then run on that instance before its fields are read.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class RatingFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final void injectArguments(RatingFragment instance) {
    // Each check tests only that the key is present. A key stored with a null value passes and
    // leaves the field null.
    Bundle args = instance.getArguments();
    if (args == null) {
      throw new java.lang.IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("featureType")) {
      throw new java.lang.IllegalStateException("required argument featureType is not set");
    }
    instance.featureType = args.getString("featureType");
    if (!args.containsKey("featureId")) {
      throw new java.lang.IllegalStateException("required argument featureId is not set");
    }
    instance.featureId = args.getString("featureId");
    if (!args.containsKey("objectId")) {
      throw new java.lang.IllegalStateException("required argument objectId is not set");
    }
    instance.objectId = args.getString("objectId");
    if (!args.containsKey("objectType")) {
      throw new java.lang.IllegalStateException("required argument objectType is not set");
    }
    instance.objectType = args.getString("objectType");
  }

  public static RatingFragment newRatingFragment(String featureId, String featureType, String objectId, String objectType) {
return new RatingFragmentBuilder(featureId, featureType, objectId, objectType)
        .build();
  }

  public RatingFragmentBuilder(String featureId, String featureType, String objectId, String objectType) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureType", featureType);
    mArguments.putString("objectId", objectId);
    mArguments.putString("objectType", objectType);
  }

  public RatingFragment build() {
    RatingFragment fragment = new RatingFragment();
    // Every fragment built by one builder gets the same mArguments instance.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns a new Bundle holding the entries of mArguments, so adding to it leaves the builder's
   * arguments unchanged.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
