/*
 * Fills the colors presenter, participant presenter and app settings cursor fields of a
 * ChatParticipantFragment from stored Dagger providers. The constructor or the static create
 * factory keeps the three providers. injectMembers then takes one value from each, in that order,
 * and passes it to the matching static setter, which only assigns the field.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatParticipantFragment_MembersInjector implements MembersInjector<ChatParticipantFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each of them again.
   */
  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<ChatParticipantPresenter> presenterProvider;

  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  public ChatParticipantFragment_MembersInjector(
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<ChatParticipantPresenter> presenterProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
  }

  public static MembersInjector<ChatParticipantFragment> create(
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<ChatParticipantPresenter> presenterProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    return new ChatParticipantFragment_MembersInjector(
        colorsPresenterProvider, presenterProvider, appSettingsCursorProvider);
  }

  @Override
  public void injectMembers(ChatParticipantFragment instance) {
    // If a provider throws, the fields after it in this sequence are left unset.
    injectColorsPresenter(instance, colorsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppSettingsCursor(instance, appSettingsCursorProvider.get());
  }

  /**
   * Each setter can be called on its own to set one field directly, without going through a
   * provider.
   */
  public static void injectColorsPresenter(
      ChatParticipantFragment instance, ColorsPresenter colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  public static void injectPresenter(
      ChatParticipantFragment instance, ChatParticipantPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppSettingsCursor(
      ChatParticipantFragment instance, Cursor<AppSettings.State> appSettingsCursor) {
    instance.appSettingsCursor = appSettingsCursor;
  }
}
