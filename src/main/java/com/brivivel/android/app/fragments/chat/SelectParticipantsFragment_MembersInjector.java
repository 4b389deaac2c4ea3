/*
 * Static setters that place ready-made dependencies into a SelectParticipantsFragment: an
 * analytics helper, cursors over appearance colors and hub settings, and three presenters. Each
 * method writes exactly one field of the given instance and touches nothing else, so they can run
 * in any order. All of them must run before the fragment reads those fields.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of SelectParticipantsFragment, one static method per field.
 */
public final class SelectParticipantsFragment_MembersInjector {
  /**
   * The argument is stored as given, with no null check, so a null dependency is only noticed when
   * the fragment first uses the field.
   */
  public static void injectKeenHelper(SelectParticipantsFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectColorsCursor(SelectParticipantsFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectHubSettingsCursor(SelectParticipantsFragment instance, Cursor<HubSettings> hubSettingsCursor) {
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectParticipantsPresenter(SelectParticipantsFragment instance, AttendeeSearchPresenter participantsPresenter) {
    instance.participantsPresenter = participantsPresenter;
  }

  public static void injectChipsPresenter(SelectParticipantsFragment instance, ParticipantChipsPresenter chipsPresenter) {
    instance.chipsPresenter = chipsPresenter;
  }

  public static void injectBlocksPresenter(SelectParticipantsFragment instance, EventBlocksPresenter blocksPresenter) {
    instance.blocksPresenter = blocksPresenter;
  }
}
