/*
 * Builds the fragment with its arguments bundle and copies those arguments back into its fields.
 * featureId is required and filterData is optional.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

import com.brivivel.android.app.fragments.guide.MapFiltersFragment;

public final class MapsFilteredListFragmentBuilder {
  /**
   * Every setter writes into this bundle; build hands this very bundle to the fragment.
   */
  public final Bundle mArguments = new Bundle();

  public MapsFilteredListFragmentBuilder(String featureId) {
    mArguments.putString("featureId", featureId);
  }

  /**
   * Throws when there are no arguments or no featureId; filterData is copied only when its key is
   * present.
   */
  public static final void injectArguments(MapsFilteredListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if (args.containsKey("filterData")) {
      fragment.filterData = (MapFiltersFragment.PlacesFilterData) args.getParcelable("filterData");
    }
  }

  public static MapsFilteredListFragment newMapsFilteredListFragment(String featureId) {
    return new MapsFilteredListFragmentBuilder(featureId).build();
  }

  public MapsFilteredListFragment build() {
    MapsFilteredListFragment fragment = new MapsFilteredListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later setter calls do not change a bundle already handed out.
    return new Bundle(mArguments);
  }

  public MapsFilteredListFragmentBuilder filterData(MapFiltersFragment.PlacesFilterData filterData) {
    // A null filter is skipped, leaving the key absent so the fragment keeps its default filter.
    if(filterData != null) {
      mArguments.putParcelable("filterData", filterData);
    }
    return this;
  }
}
