/*
 * Dagger members injector for the places list fragment that sets its analytics helper and bookmark
 * controller. Each value is taken from its Provider when injectMembers runs.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsFilteredListFragment_MembersInjector implements MembersInjector<MapsFilteredListFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;
  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public MapsFilteredListFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  public static MembersInjector<MapsFilteredListFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    return new MapsFilteredListFragment_MembersInjector(mKeenHelperProvider, mBookmarkControllerProvider);
  }

  @Override
  public void injectMembers(MapsFilteredListFragment instance) {
    // Calls get on each provider for every injection; whether instances are shared depends on the
    // providers' scope.
    injectMKeenHelper(instance, mKeenHelperProvider.get());
    injectMBookmarkController(instance, mBookmarkControllerProvider.get());
  }

  /**
   * The static setters allow injecting known instances without providers.
   */
  public static void injectMKeenHelper(MapsFilteredListFragment instance,
      KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMBookmarkController(MapsFilteredListFragment instance,
      FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }
}
