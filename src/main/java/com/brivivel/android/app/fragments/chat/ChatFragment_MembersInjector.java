/*
 * Fills the four dependency fields of a ChatFragment from Dagger providers: the chat presenter,
 * the chat blocks presenter, and cursors over appearance colors and hub settings. The providers
 * are stored at construction, either directly or through the static create factory. Each
 * injectMembers call asks every provider for a value and hands it to the matching static setter,
 * which only assigns the fragment's field. The static setters can also be called one by one to set
 * a single field without a provider.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Providers are kept rather than their values, so each injection pulls fresh results; whether
   * those are new objects or shared ones depends on the provider's scope.
   */
  public final Provider<ChatPresenter> chatPresenterProvider;

  public final Provider<ChatBlocksPresenter> chatBlocksPresenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<Cursor<HubSettings>> settingsCursorProvider;

  public ChatFragment_MembersInjector(
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<ChatBlocksPresenter> chatBlocksPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<Cursor<HubSettings>> settingsCursorProvider) {
    this.chatPresenterProvider = chatPresenterProvider;
    this.chatBlocksPresenterProvider = chatBlocksPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
    this.settingsCursorProvider = settingsCursorProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<ChatBlocksPresenter> chatBlocksPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<Cursor<HubSettings>> settingsCursorProvider) {
    return new ChatFragment_MembersInjector(
        chatPresenterProvider,
        chatBlocksPresenterProvider,
        colorsCursorProvider,
        settingsCursorProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Values are fetched in this fixed order on every call; a provider that throws leaves the
    // fields after it unset.
    injectChatPresenter(instance, chatPresenterProvider.get());
    injectChatBlocksPresenter(instance, chatBlocksPresenterProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
    injectSettingsCursor(instance, settingsCursorProvider.get());
  }

  public static void injectChatPresenter(
      ChatFragment instance, ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  public static void injectChatBlocksPresenter(
      ChatFragment instance, ChatBlocksPresenter chatBlocksPresenter) {
    instance.chatBlocksPresenter = chatBlocksPresenter;
  }

  public static void injectColorsCursor(
      ChatFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectSettingsCursor(
      ChatFragment instance, Cursor<HubSettings> settingsCursor) {
    instance.settingsCursor = settingsCursor;
  }
}
