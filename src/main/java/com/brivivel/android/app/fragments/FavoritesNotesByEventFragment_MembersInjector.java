/*
 * Fills the fragment's seven injected fields from the providers given at construction.
 * injectMembers calls get on each provider once per call and writes each result through a static
 * setter for that field. Whether the fragment gets fresh or shared instances therefore depends on
 * the providers. Each static setter also works on its own, without an injector instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so every injectMembers call asks them again.
 */
public final class FavoritesNotesByEventFragment_MembersInjector implements MembersInjector<FavoritesNotesByEventFragment> {
  /**
   * Supplies the app id that the fragment compares with event ids to recognise its own stage.
   */
  public final Provider<String> mAppIdProvider;

  /**
   * Its Boolean is unboxed into the fragment's primitive isSingle, so a null value throws
   * NullPointerException.
   */
  public final Provider<Boolean> isSingleProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public FavoritesNotesByEventFragment_MembersInjector(
      Provider<String> mAppIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.mAppIdProvider = mAppIdProvider;
    this.isSingleProvider = isSingleProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  /**
   * Equivalent to calling the constructor, with the arguments in the same order.
   */
  public static MembersInjector<FavoritesNotesByEventFragment> create(
      Provider<String> mAppIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new FavoritesNotesByEventFragment_MembersInjector(
        mAppIdProvider,
        isSingleProvider,
        mBriefcaseHelperProvider,
        mAppMetadataHelperProvider,
        userProfileProvider,
        briefcasesStateCursorProvider,
        colorsCursorProvider);
  }

  /**
   * The fields are set in this order: app id, single flag, briefcase helper, metadata helper,
   * profile provider, then the two cursors. If a provider throws, the fields before it stay set
   * and the ones after it stay unset.
   */
  @Override
  public void injectMembers(FavoritesNotesByEventFragment instance) {
    injectMAppId(instance, mAppIdProvider.get());
    injectIsSingle(instance, isSingleProvider.get());
    injectMBriefcaseHelper(instance, mBriefcaseHelperProvider.get());
    injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectBriefcasesStateCursor(instance, briefcasesStateCursorProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
  }

  /**
   * A plain field write with no null check, used by injectMembers and also callable on its own.
   */
  public static void injectMAppId(FavoritesNotesByEventFragment instance, String mAppId) {
    instance.mAppId = mAppId;
  }

  public static void injectIsSingle(FavoritesNotesByEventFragment instance, boolean isSingle) {
    instance.isSingle = isSingle;
  }

  public static void injectMBriefcaseHelper(FavoritesNotesByEventFragment instance,
      BriefcaseHelper mBriefcaseHelper) {
    instance.mBriefcaseHelper = mBriefcaseHelper;
  }

  public static void injectMAppMetadataHelper(FavoritesNotesByEventFragment instance,
      AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectUserProfileProvider(FavoritesNotesByEventFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectBriefcasesStateCursor(FavoritesNotesByEventFragment instance,
      Cursor<Briefcases.State> briefcasesStateCursor) {
    instance.briefcasesStateCursor = briefcasesStateCursor;
  }

  public static void injectColorsCursor(FavoritesNotesByEventFragment instance,
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
