/*
 * Packs appId, eventId and an optional featureId into an arguments Bundle and attaches it to a new
 * FavoritesNotesPagerFragment. injectArguments reads those values back into the fragment's fields.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

public final class FavoritesNotesPagerFragmentBuilder {
  /**
   * build hands this same Bundle to each fragment it creates, while buildBundle returns a copy
   * made by the Bundle copy constructor.
   */
  public final Bundle mArguments = new Bundle();

  public FavoritesNotesPagerFragmentBuilder(String appId, String eventId) {
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  /**
   * Inject the supplied {@code fragment} with the current arguments.
   *
   * <p>Injects only those arguments that have been explicitly set.
   */
  public static final void injectArguments(FavoritesNotesPagerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment " +
          "with the corresponding FragmentArgs Builder? ");
    }
    // eventId and appId are required: a missing key throws IllegalStateException, and eventId is
    // checked first.
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = args.getString("appId");
    if (args.containsKey("featureId")) {
      fragment.featureId = args.getString("featureId");
    }
  }

  /**
   * Creates a new {@link FavoritesNotesPagerFragment} with the given
   * required arguments.
   */
  public static FavoritesNotesPagerFragment newFavoritesNotesPagerFragment(
      String appId, String eventId) {
    return new FavoritesNotesPagerFragmentBuilder(appId, eventId).build();
  }

  /**
   * Create the {@link FavoritesNotesPagerFragment} instance with the current configuration.
   */
  public FavoritesNotesPagerFragment build() {
    FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public FavoritesNotesPagerFragmentBuilder featureId(String featureId) {
    // A null featureId is skipped, so the key stays absent and injectArguments leaves the
    // fragment's field unchanged.
    if (featureId != null) {
      mArguments.putString("featureId", featureId);
    }
    return this;
  }
}
