/*
 * Dagger factory for ChatMessageHandlerImpl that holds one provider per constructor argument;
 * appPreferencesProvider supplies the @ForApplication SharedPreferences. It caches nothing, so
 * every get() constructs a new handler from freshly resolved dependencies.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageHandlerImpl_Factory implements Factory<ChatMessageHandlerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<MessagesProvider> messagesProvider;

  public ChatMessageHandlerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<MessagesProvider> messagesProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userProfileProvider = userProfileProvider;
    this.conversationsProvider = conversationsProvider;
    this.messagesProvider = messagesProvider;
  }

  /**
   * Equivalent to calling provideInstance with the stored providers.
   */
  @Override
  public ChatMessageHandlerImpl get() {
    return provideInstance(contextProvider, appPreferencesProvider, userProfileProvider, conversationsProvider, messagesProvider);
  }

  /**
   * Only stores the providers; none of them is resolved until get().
   */
  public static ChatMessageHandlerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<MessagesProvider> messagesProvider) {
    return new ChatMessageHandlerImpl_Factory(contextProvider, appPreferencesProvider, userProfileProvider, conversationsProvider, messagesProvider);
  }

  /**
   * Constructs the handler directly from already resolved instances, bypassing the providers.
   */
  public static ChatMessageHandlerImpl newChatMessageHandlerImpl(Context context, SharedPreferences sharedPreferences, UserProfileProvider userProfileProvider, ConversationsProvider conversationsProvider, MessagesProvider messagesProvider) {
    return new ChatMessageHandlerImpl(context, sharedPreferences, userProfileProvider, conversationsProvider, messagesProvider);
  }

  /**
   * Resolves the five providers in constructor order and passes their values straight through; a
   * failing provider stops construction before the handler exists.
   */
  public static ChatMessageHandlerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<MessagesProvider> messagesProvider) {
    return new ChatMessageHandlerImpl(contextProvider.get(), appPreferencesProvider.get(), userProfileProvider.get(), conversationsProvider.get(), messagesProvider.get());
  }
}
