/*
 * Collects the list fragment's arguments in a Bundle, attaches them to a new
 * ScheduleFilteredListFragment, and binds them back to the fragment's fields. The constructor
 * stores the required feature id and search-focus flag, filterData adds an optional filter, and
 * build or buildBundle finish the chain. injectArguments reads the keys back and throws
 * IllegalStateException if the bundle or a required key is absent.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

public final class ScheduleFilteredListFragmentBuilder {

  /**
   * Keys written here must match the ones injectArguments reads: "paramFeatureID",
   * "requestSearchFocus" and the optional "filterData".
   */
  public final android.os.Bundle mArguments = new android.os.Bundle();

  public ScheduleFilteredListFragmentBuilder(String featureId,boolean requestSearchFocus) {
    mArguments.putString("paramFeatureID", featureId);
    mArguments.putBoolean("requestSearchFocus", requestSearchFocus);
  }

  /**
   * Create a new ScheduleFilteredListFragment instance.
   */
  public static com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment newScheduleFilteredListFragment(String featureId,boolean requestSearchFocus) {
    return new com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragmentBuilder(
        featureId, requestSearchFocus).build();
  }

  public ScheduleFilteredListFragmentBuilder filterData(ScheduleFiltersFragment.ScheduleFilterData filterData) {
    // A null filter writes no key, so injectArguments leaves the fragment's default empty filter
    // in place.
    if (filterData != null) {
    mArguments.putParcelable("filterData", filterData);
    }
    return this;
  }

  /**
   * @return The ScheduleFilteredListFragment instance with arguments set.
   */
  public com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment build() {
    com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment fragment = new com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment();
    // The fragment gets mArguments itself, not a copy, so calling build twice gives two fragments
    // sharing one bundle. buildBundle is the copying path.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * @return A copy of the arguments bundle.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Binds the arguments to the {@link com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment}'s fields.
   * Throws if a required argument is missing.
   */
  public static final void injectArguments(com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment fragment) {
    android.os.Bundle args = fragment.getArguments();
    // Checks run in order, so the first missing required key is the one reported. filterData is
    // optional and overwrites the field only when present.
    if (args == null) throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("requestSearchFocus")) throw new IllegalStateException("required argument requestSearchFocus is not set");
    fragment.requestSearchFocus = args.getBoolean("requestSearchFocus");
    if (args.containsKey("filterData")) {
    fragment.filterData = ((ScheduleFiltersFragment.ScheduleFilterData) args.getParcelable("filterData"));
    }
    if (!args.containsKey("paramFeatureID")) throw new IllegalStateException("required argument paramFeatureID is not set");
    fragment.featureId = args.getString("paramFeatureID");
  }
}
