/*
 * Static setters that each copy one injected value into a matching public field of GuideActivity.
 * GuideActivity later reads these fields, for example to colour the status bar and to refresh
 * reminders.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of GuideActivity, one static method per field.
 */
public final class GuideActivity_MembersInjector {
  public static void injectRemindersProvider(GuideActivity instance, RemindersProvider remindersProvider) {
    // This is the provider whose refreshReminders GuideActivity.onCreate calls when the activity
    // starts fresh, without saved state.
    instance.remindersProvider = remindersProvider;
  }

  public static void injectSettingsProvider(GuideActivity instance, AppSettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectAppearanceCursor(GuideActivity instance, Cursor<AppearanceSettings.State> appearanceCursor) {
    instance.appearanceCursor = appearanceCursor;
  }
}
