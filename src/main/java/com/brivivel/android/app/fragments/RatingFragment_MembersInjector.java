/*
 * Fills the three injected fields of a RatingFragment from Dagger providers. injectMembers calls
 * get() on each provider at the moment of injection, in the fixed order hub settings, briefcase
 * event id, app colours. Each value therefore follows its provider's scope. The static inject
 * methods set a single field directly.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;
  /**
   * Supplies the value for the fragment field marked with the BriefcaseEventId qualifier.
   */
  public final Provider<String> mBriefcaseEventIdProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public RatingFragment_MembersInjector(Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new RatingFragment_MembersInjector(hubSettingsCursorProvider, mBriefcaseEventIdProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // The fragment reads hubSettingsCursor in onViewCreated and onSubmit, and appColorsCursor in
    // onCreateOptionsMenu, so injection must happen before those callbacks.
    injectHubSettingsCursor(instance, hubSettingsCursorProvider.get());
    injectMBriefcaseEventId(instance, mBriefcaseEventIdProvider.get());
    injectAppColorsCursor(instance, appColorsCursorProvider.get());
  }

  public static void injectHubSettingsCursor(RatingFragment instance,
      Cursor<HubSettings> hubSettingsCursor) {
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectMBriefcaseEventId(RatingFragment instance, String mBriefcaseEventId) {
    instance.mBriefcaseEventId = mBriefcaseEventId;
  }

  public static void injectAppColorsCursor(RatingFragment instance,
      Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
