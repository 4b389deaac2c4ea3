package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class MapListFragmentBuilder {

  public final Bundle mArguments = new Bundle();

  /**
   * Builds MapListFragment instances with arguments
   */
  public MapListFragmentBuilder(final String featureId) {
    mArguments.putString("featureId", featureId);
  }

  /**
   * Injects the arguments into a MapListFragment instance
   */
  public static final void injectArguments(final MapListFragment fragment) {
    // Throws IllegalStateException if arguments or featureId are missing; the builder is the
    // expected way to create this fragment.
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
   * Creates a new MapListFragment instance with the given arguments
   */

  public static MapListFragment newMapListFragment(final String featureId) {
    return new MapListFragmentBuilder(featureId).build();
  }

  /**
   * Creates a MapListFragment instance with the arguments of this builder
   */

  public MapListFragment build() {
    // The arguments bundle is shared with this builder and not copied, so later changes to
    // mArguments reach the fragment.
    final MapListFragment mapListFragment = new MapListFragment();
    mapListFragment.setArguments(mArguments);
    return mapListFragment;
  }

  /**
   * Creates the Bundle that will be used as the argument for the constructed MapListFragment instance
   */

  public Bundle buildBundle() {
    // Returns a copy, so later changes to the builder do not affect a bundle already handed out.
    return new Bundle(mArguments);
  }

}
