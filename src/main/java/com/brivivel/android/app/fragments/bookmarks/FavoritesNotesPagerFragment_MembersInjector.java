/*
 * Holds one Provider per injected dependency of FavoritesNotesPagerFragment. injectMembers takes a
 * value from each provider and writes it into the matching public field. Each static inject method
 * does one assignment and can be called on its own, and create builds the same object as the
 * constructor.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesNotesPagerFragment_MembersInjector implements MembersInjector<FavoritesNotesPagerFragment> {
  public final Provider<Context> ctxProvider;

  /**
   * Supplies the value qualified by BriefcaseEventId. It lands in mBriefcaseEventId, not in the
   * fragment's eventId.
   */
  public final Provider<String> mBriefcaseEventIdProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  /**
   * Stores the six providers without calling them; values are resolved only when injectMembers
   * runs.
   */
  public FavoritesNotesPagerFragment_MembersInjector(Provider<Context> ctxProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.ctxProvider = ctxProvider;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<FavoritesNotesPagerFragment> create(Provider<Context> ctxProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new FavoritesNotesPagerFragment_MembersInjector(ctxProvider,
        mBriefcaseEventIdProvider,
        mBriefcaseHelperProvider,
        appConfigsProvider,
        appSettingsProvider,
        appColorsCursorProvider);
  }

  /**
   * The fragment reads ctx in onCreate and the other fields in onStart and onViewCreated, so this
   * must run before those callbacks. Each get() returns a new or shared instance according to that
   * provider's scope.
   */
  @Override
  public void injectMembers(FavoritesNotesPagerFragment instance) {
    injectCtx(instance, ctxProvider.get());
    injectMBriefcaseEventId(instance, mBriefcaseEventIdProvider.get());
    injectMBriefcaseHelper(instance, mBriefcaseHelperProvider.get());
    injectAppConfigsProvider(instance, appConfigsProvider.get());
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectAppColorsCursor(instance, appColorsCursorProvider.get());
  }

  /**
   * Each static injector only assigns the field and checks nothing, so a null from a provider
   * leaves the fragment's field null.
   */
  public static void injectCtx(
      FavoritesNotesPagerFragment instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectMBriefcaseEventId(
      FavoritesNotesPagerFragment instance, String mBriefcaseEventId) {
    instance.mBriefcaseEventId = mBriefcaseEventId;
  }

  public static void injectMBriefcaseHelper(FavoritesNotesPagerFragment instance,
      BriefcaseHelper mBriefcaseHelper) {
    instance.mBriefcaseHelper = mBriefcaseHelper;
  }

  public static void injectAppConfigsProvider(
      FavoritesNotesPagerFragment instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  public static void injectAppSettingsProvider(
      FavoritesNotesPagerFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  /**
   * appColorsCursor is read with getState in the fragment's onStart and onViewCreated, so it must
   * be set before either runs.
   */
  public static void injectAppColorsCursor(
      FavoritesNotesPagerFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
