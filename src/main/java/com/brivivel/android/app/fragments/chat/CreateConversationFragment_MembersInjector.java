/*
 * Dagger members injector that fills three fields of CreateConversationFragment: a cursor over
 * appearance colours, a cursor over hub settings, and the conversation-creation presenter. It
 * holds one Provider per field. injectMembers asks each provider for a value in a fixed order and
 * hands it to a static setter, which writes the field directly. The static setters can also be
 * called alone to set one field without touching the others.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateConversationFragment_MembersInjector implements MembersInjector<CreateConversationFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<Cursor<HubSettings>> settingsCursorProvider;

  public final Provider<ConversationCreatePresenter> conversationCreatePresenterProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs, so each injection
   * gets whatever the providers return at that moment.
   */
  public CreateConversationFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<Cursor<HubSettings>> settingsCursorProvider,
      Provider<ConversationCreatePresenter> conversationCreatePresenterProvider) {
    this.colorsCursorProvider = colorsCursorProvider;
    this.settingsCursorProvider = settingsCursorProvider;
    this.conversationCreatePresenterProvider = conversationCreatePresenterProvider;
  }

  /**
   * Returns a new injector over the same three providers; like the constructor, it fetches no
   * values.
   */
  public static MembersInjector<CreateConversationFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<Cursor<HubSettings>> settingsCursorProvider,
      Provider<ConversationCreatePresenter> conversationCreatePresenterProvider) {
    return new CreateConversationFragment_MembersInjector(colorsCursorProvider, settingsCursorProvider, conversationCreatePresenterProvider);
  }

  @Override
  public void injectMembers(CreateConversationFragment instance) {
    // Calls get() once per field on every injection, in the order colours, settings, presenter.
    // The setters assign the fragment's fields directly, which works because they are visible
    // within this package.
    injectColorsCursor(instance, colorsCursorProvider.get());
    injectSettingsCursor(instance, settingsCursorProvider.get());
    injectConversationCreatePresenter(instance, conversationCreatePresenterProvider.get());
  }

  public static void injectColorsCursor(CreateConversationFragment instance,
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectSettingsCursor(CreateConversationFragment instance,
      Cursor<HubSettings> settingsCursor) {
    instance.settingsCursor = settingsCursor;
  }

  public static void injectConversationCreatePresenter(CreateConversationFragment instance,
      ConversationCreatePresenter conversationCreatePresenter) {
    instance.conversationCreatePresenter = conversationCreatePresenter;
  }
}
