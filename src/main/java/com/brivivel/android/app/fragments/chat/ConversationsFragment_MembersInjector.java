/*
 * Fills the two injected fields of ConversationsFragment, the list presenter and the appearance
 * colors cursor, from Dagger providers. create only wraps the two providers. Each injectMembers
 * call fetches one value from each provider and assigns it through the static helpers, presenter
 * first. Because values are fetched on every call, whether a fragment gets a shared or a fresh
 * instance depends on the provider.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsFragment_MembersInjector
    implements MembersInjector<ConversationsFragment> {
  public final Provider<ConversationListPresenter> conversationsPresenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public ConversationsFragment_MembersInjector(
      Provider<ConversationListPresenter> conversationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.conversationsPresenterProvider = conversationsPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<ConversationsFragment> create(
      Provider<ConversationListPresenter> conversationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new ConversationsFragment_MembersInjector(
        conversationsPresenterProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    // The fragment's onViewCreated reads the colors cursor and its onStart attaches the presenter,
    // so both fields must be set before those run.
    injectConversationsPresenter(instance, conversationsPresenterProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
  }

  public static void injectConversationsPresenter(
      ConversationsFragment instance, ConversationListPresenter conversationsPresenter) {
    instance.conversationsPresenter = conversationsPresenter;
  }

  public static void injectColorsCursor(
      ConversationsFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
