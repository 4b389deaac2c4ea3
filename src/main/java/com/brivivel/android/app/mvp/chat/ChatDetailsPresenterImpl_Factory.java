package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.images.ImageUploader;

/**
 * Builds a new ChatDetailsPresenterImpl on each call, from the values the component passes in.
 */
public final class ChatDetailsPresenterImpl_Factory {
  /**
   * Nothing is cached, so each screen gets its own conversation id and subscriptions.
   */
  public static ChatDetailsPresenterImpl newChatDetailsPresenterImpl(UserProfileProvider userProfileProvider, ConversationsProvider conversationsProvider, ImageUploader imageUploader) {
    return new ChatDetailsPresenterImpl(userProfileProvider, conversationsProvider, imageUploader);
  }
}
