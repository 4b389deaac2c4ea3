/*
 * Packs the groups, places and filter data for MapFiltersFragment into an argument Bundle and
 * reads them back into the fragment's fields. Construct it with the three values, and build()
 * attaches the Bundle to a new fragment. injectArguments later copies each entry into the matching
 * public field and rejects a fragment whose Bundle is missing any of them.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;

public final class MapFiltersFragmentBuilder {

  public final Bundle mArguments = new Bundle();

  /**
   * Builds MapFiltersFragment instances with arguments
   */
  public MapFiltersFragmentBuilder(
          final ArrayList<Group> groups,
          final ArrayList<Place> places,
          final MapFiltersFragment.PlacesFilterData filterData) {

    // These keys must match the ones read in injectArguments.
    mArguments.putParcelableArrayList("allGroups", groups);
    mArguments.putParcelableArrayList("allPlaces", places);
    mArguments.putParcelable("filterData", filterData);
  }

  /**
   * Injects the arguments into a MapFiltersFragment instance
   */
  public static final void injectArguments(final MapFiltersFragment fragment) {
    final Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments and fails here with
    // IllegalStateException.
    if (null == args) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Each key is checked only for presence, so a key stored with a null value passes the check
    // and sets the field to null.
    if (!args.containsKey("allGroups")) {
      throw new IllegalStateException("required argument allGroups is not set");
    }
    fragment.groups = args.getParcelableArrayList("allGroups");

    if (!args.containsKey("filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    fragment.filterData = args.getParcelable("filterData");

    if (!args.containsKey("allPlaces")) {
      throw new IllegalStateException("required argument allPlaces is not set");
    }
    fragment.places = args.getParcelableArrayList("allPlaces");
  }

  /**
   * Creates a new MapFiltersFragment instance with the given arguments
   */

  public static MapFiltersFragment newMapFiltersFragment(final ArrayList<Group> groups,
          final ArrayList<Place> places,
          final MapFiltersFragment.PlacesFilterData filterData) {
    return new MapFiltersFragmentBuilder(groups, places, filterData).build();
  }

  /**
   * Creates a MapFiltersFragment instance with the arguments of this builder
   */

  public MapFiltersFragment build() {
    final MapFiltersFragment mapFiltersFragment = new MapFiltersFragment();
    // The fragment receives this builder's own Bundle, not a copy of it.
    mapFiltersFragment.setArguments(mArguments);
    return mapFiltersFragment;
  }

  /**
   * Creates the Bundle that will be used as the argument for the constructed MapFiltersFragment instance
   */

  public Bundle buildBundle() {
    // Returns a shallow copy, so adding entries to it leaves mArguments unchanged.
    return new Bundle(mArguments);
  }
}
