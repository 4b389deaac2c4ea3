package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Builds a new ConversationCreatePresenterImpl on each call, from the values the component passes in.
 */
public final class ConversationCreatePresenterImpl_Factory {
  public static ConversationCreatePresenterImpl newConversationCreatePresenterImpl(String eventId, AppMetadataHelper appMetadataHelper, UserProfileProvider userProfileProvider, ConversationsProvider conversationsProvider) {
    // Nothing is cached, so each call gives a separate presenter with its own permissions and
    // subscriptions.
    return new ConversationCreatePresenterImpl(eventId, appMetadataHelper, userProfileProvider, conversationsProvider);
  }
}
