package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

/**
 * Builds a new ChatBlocksPresenterImpl on each call, from the values the component passes in.
 */
public final class ChatBlocksPresenterImpl_Factory {
  /**
   * Nothing is cached; each screen gets its own instance with its own conversation id.
   */
  public static ChatBlocksPresenterImpl newChatBlocksPresenterImpl(ConversationsBlocksProvider conversationsBlocksProvider, ConversationsProvider conversationsProvider, UserProfileProvider userProfileProvider) {
    return new ChatBlocksPresenterImpl(conversationsBlocksProvider, conversationsProvider, userProfileProvider);
  }
}
