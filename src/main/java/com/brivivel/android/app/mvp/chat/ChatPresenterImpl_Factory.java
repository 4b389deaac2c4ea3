package com.brivivel.android.app.mvp.chat;

import android.content.Context;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

/**
 * Builds a new ChatPresenterImpl on each call, from the values the component passes in.
 */
public final class ChatPresenterImpl_Factory {
  public static ChatPresenterImpl newChatPresenterImpl(Context context, String eventId, UserProfileProvider userProfileProvider, MessagesProvider messagesProvider, ConversationsProvider conversationsProvider) {
    // Nothing is cached, so each call gives a separate presenter with its own subscriptions and
    // conversation id.
    return new ChatPresenterImpl(context, eventId, userProfileProvider, messagesProvider, conversationsProvider);
  }
}
