/*
 * Fills MapListFragment's injected fields from two providers. injectMembers takes one value from
 * each provider and assigns it through the static helpers, which set mKeenHelper and
 * mBookmarkController directly.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapListFragment_MembersInjector
    implements MembersInjector<MapListFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public MapListFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    // Each call asks the providers again, so whether the same instances come back depends on how
    // they are bound.
    injectMKeenHelper(instance, mKeenHelperProvider.get());
    injectMBookmarkController(instance, mBookmarkControllerProvider.get());
  }

  public static MembersInjector<MapListFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    return new MapListFragment_MembersInjector(
        mKeenHelperProvider, mBookmarkControllerProvider);
  }

  /**
   * The static setters let a caller assign a single field without building an injector.
   */
  public static void injectMKeenHelper(MapListFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMBookmarkController(MapListFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }

}
