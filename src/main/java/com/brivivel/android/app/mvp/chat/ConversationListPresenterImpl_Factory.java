/*
 * Offers one static method that passes its five arguments, in order and unchanged, to the
 * ConversationListPresenterImpl constructor. A null eventId passes through as well and makes the
 * presenter work outside an event.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Builds a new ConversationListPresenterImpl on each call, from the values the component passes in.
 */
public final class ConversationListPresenterImpl_Factory {
  public static ConversationListPresenterImpl newConversationListPresenterImpl(Context context, String eventId, AppMetadataHelper appMetadataHelper, UserProfileProvider userProfileProvider, ConversationsProvider conversationsProvider) {
    return new ConversationListPresenterImpl(context, eventId, appMetadataHelper, userProfileProvider, conversationsProvider);
  }
}
