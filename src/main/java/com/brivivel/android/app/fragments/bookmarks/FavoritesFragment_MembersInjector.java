/*
 * Fills ten dependency fields of FavoritesFragment. create wraps one provider per field in an
 * injector. injectMembers then takes one value from each provider and assigns it through the
 * matching public static inject method, each a plain field write that can also be called on its
 * own. FavoritesFragment.onCreate reads several of these fields right after its inject call, so
 * all of them must be in place by then.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each value is resolved when a fragment is injected, not
 * when the injector is built.
 */
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<String> briefcaseEventIdProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public FavoritesFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
  }

  /**
   * Static factory that forwards all ten providers unchanged, in the same order the fields are
   * declared and injected.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    return new FavoritesFragment_MembersInjector(
        mKeenHelperProvider,
        userProfileProvider,
        mAppMetadataHelperProvider,
        briefcaseEventIdProvider,
        briefcaseHelperProvider,
        mBookmarkControllerProvider,
        mSessionReminderControllerProvider,
        hubSettingsCursorProvider,
        appConfigsProvider,
        briefcasesStateCursorProvider);
  }

  /**
   * Resolves the providers in declaration order, one get() each per call. If a get() throws,
   * fields assigned earlier keep their new values and the rest keep their old ones. Calling it
   * twice on one fragment overwrites every field again.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectMKeenHelper(instance, mKeenHelperProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    injectBriefcaseEventId(instance, briefcaseEventIdProvider.get());
    injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    injectMBookmarkController(instance, mBookmarkControllerProvider.get());
    injectMSessionReminderController(instance, mSessionReminderControllerProvider.get());
    injectHubSettingsCursor(instance, hubSettingsCursorProvider.get());
    injectAppConfigsProvider(instance, appConfigsProvider.get());
    injectBriefcasesStateCursor(instance, briefcasesStateCursorProvider.get());
  }

  /**
   * Each static setter below writes one field with no checks, so passing null simply stores null.
   */
  public static void injectMKeenHelper(FavoritesFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectUserProfileProvider(
      FavoritesFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectMAppMetadataHelper(
      FavoritesFragment instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  /**
   * Sets the event id that onViewCreated compares against briefcase event ids when picking
   * favorites.
   */
  public static void injectBriefcaseEventId(
      FavoritesFragment instance, String briefcaseEventId) {
    instance.briefcaseEventId = briefcaseEventId;
  }

  public static void injectBriefcaseHelper(
      FavoritesFragment instance, BriefcaseHelper briefcaseHelper) {
    instance.briefcaseHelper = briefcaseHelper;
  }

  public static void injectMBookmarkController(
      FavoritesFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectMSessionReminderController(
      FavoritesFragment instance, SessionReminderController mSessionReminderController) {
    instance.mSessionReminderController = mSessionReminderController;
  }

  public static void injectHubSettingsCursor(
      FavoritesFragment instance, Cursor<HubSettings> hubSettingsCursor) {
    // The cursor itself is stored, not its state; the fragment calls getState on it when it needs
    // the current hub settings.
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectAppConfigsProvider(
      FavoritesFragment instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  /**
   * onViewCreated turns this cursor into an observable to learn when a sync has finished.
   */
  public static void injectBriefcasesStateCursor(
      FavoritesFragment instance, Cursor<Briefcases.State> briefcasesStateCursor) {
    instance.briefcasesStateCursor = briefcasesStateCursor;
  }
}
