package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class MapFragmentBuilder {

  public final Bundle mArguments = new Bundle();

  /**
   * Builds MapFragment instances with arguments
   */
  public MapFragmentBuilder(final String featureId) {
    mArguments.putString("featureId", featureId);
  }

  /**
   * Injects the arguments into a MapFragment instance
   */
  public static final void injectArguments(final MapFragment fragment) {
    // Throws IllegalStateException if arguments or featureId are missing; featureId may still be
    // null when null was passed to the builder.
    final Bundle args = fragment.getArguments();
    if (null == args) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
  }

  /**
   * Creates a new MapFragment instance with the given arguments
   */

  public static MapFragment newMapFragment(final String featureId) {
    return new MapFragmentBuilder(featureId).build();
  }

  /**
   * Creates a MapFragment instance with the arguments of this builder
   */

  public MapFragment build() {
    final MapFragment mapFragment = new MapFragment();
    mapFragment.setArguments(mArguments);
    return mapFragment;
  }

  /**
   * Creates the Bundle that will be used as the argument for the constructed MapFragment instance
   */

  public Bundle buildBundle() {
    // Returns a copy, so later changes to the builder do not affect a bundle already handed out.
    return new Bundle(mArguments);
  }
}
