/*
 * Fills a LeaderboardFragment's presenter and bookmarkController fields using Dagger's
 * MembersInjector contract. Each injectMembers call takes one value from each provider and assigns
 * it through the static helpers. Those helpers can also be called on their own to set a single
 * field.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardFragment_MembersInjector
    implements MembersInjector<LeaderboardFragment> {
  public final Provider<LeaderboardPresenter> presenterProvider;

  public final Provider<FollowBookmarkController> bookmarkControllerProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public LeaderboardFragment_MembersInjector(
      Provider<LeaderboardPresenter> presenterProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  public static MembersInjector<LeaderboardFragment> create(
      Provider<LeaderboardPresenter> presenterProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider) {
    return new LeaderboardFragment_MembersInjector(presenterProvider, bookmarkControllerProvider);
  }

  @Override
  public void injectMembers(LeaderboardFragment instance) {
    // get is called on every injection, so whether two fragments share one presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBookmarkController(instance, bookmarkControllerProvider.get());
  }

  public static void injectPresenter(
      LeaderboardFragment instance, LeaderboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBookmarkController(
      LeaderboardFragment instance, FollowBookmarkController bookmarkController) {
    instance.bookmarkController = bookmarkController;
  }
}
