/*
 * Stores appId and eventId in a Bundle and creates FavoritesFragment instances that carry it;
 * injectArguments reads them back into the fragment's fields.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

public final  class FavoritesFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public FavoritesFragmentBuilder(String appId, String eventId) {
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  /**
   * Throws IllegalStateException when there are no arguments or a key is absent, with eventId
   * checked first. A key stored with a null value passes the check.
   */
  public static final void injectArguments(FavoritesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = args.getString("appId");
  }

  public static FavoritesFragment newFavoritesFragment(String appId,
      String eventId) {
    return new FavoritesFragmentBuilder(appId,eventId)
    .build();
  }

  public FavoritesFragment build() {
    FavoritesFragment fragment = new FavoritesFragment();
    // The builder's own bundle is attached, not a copy, so fragments built by one builder share
    // it; buildBundle returns a copy instead.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
