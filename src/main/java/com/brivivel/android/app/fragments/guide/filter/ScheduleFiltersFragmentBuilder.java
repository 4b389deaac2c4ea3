/*
 * Packs the filter screen's three required arguments into a Bundle for a new
 * ScheduleFiltersFragment: the stripped sessions, the track list and the starting filter. It also
 * binds them back to the fragment's fields. The order of allTracks must stay as given, since each
 * session's bitmask indexes into it. injectArguments throws IllegalStateException when the bundle
 * or any of the three keys is missing.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Track;

import java.util.ArrayList;

public final class ScheduleFiltersFragmentBuilder {

  public final android.os.Bundle mArguments = new android.os.Bundle();

  public ScheduleFiltersFragmentBuilder(ArrayList<StrippedSession> allSessions,ArrayList<Track> allTracks,ScheduleFiltersFragment.ScheduleFilterData filterData) {
    mArguments.putParcelableArrayList("allSessions", allSessions);
    mArguments.putParcelableArrayList("allTracks", allTracks);
    // A null filterData still writes the key. containsKey in injectArguments checks only the key,
    // so the field would then be set to null.
    mArguments.putParcelable("filterData", filterData);
  }

  /**
   * Create a new ScheduleFiltersFragment instance.
   */
  public static com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment newScheduleFiltersFragment(ArrayList<StrippedSession> allSessions,ArrayList<Track> allTracks,ScheduleFiltersFragment.ScheduleFilterData filterData) {
    return new com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragmentBuilder(
        allSessions, allTracks, filterData).build();
  }

  /**
   * @return The ScheduleFiltersFragment instance with arguments set.
   */
  public com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment build() {
    com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment fragment = new com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment();
    // Shares mArguments with the fragment. Use buildBundle for an independent copy.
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
   * Binds the arguments to the {@link com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment}'s fields.
   * Throws if a required argument is missing.
   */
  public static final void injectArguments(com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment fragment) {
    android.os.Bundle args = fragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    // Checks go filterData, allSessions, then allTracks, and the first missing key stops binding
    // with its own message.
    if (!args.containsKey("filterData")) throw new IllegalStateException("required argument filterData is not set");
    fragment.filterData = (ScheduleFiltersFragment.ScheduleFilterData) args.getParcelable("filterData");
    if (!args.containsKey("allSessions")) throw new IllegalStateException("required argument allSessions is not set");
    fragment.allSessions = args.getParcelableArrayList("allSessions");
    if (!args.containsKey("allTracks")) throw new IllegalStateException("required argument allTracks is not set");
    fragment.allTracks = args.getParcelableArrayList("allTracks");
  }
}
