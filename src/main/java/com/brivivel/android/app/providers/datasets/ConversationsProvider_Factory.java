/*
 * Holds no state: the one static method hands its four arguments straight to the
 * ConversationsProvider constructor and returns the result.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

/**
 * Builds a new ConversationsProvider on each call, from the values the component passes in.
 */
public final class ConversationsProvider_Factory {
  /**
   * Arguments keep the constructor's order. The two cursors differ only in their type argument, so
   * that order has to match exactly.
   */
  public static ConversationsProvider newConversationsProvider(Dispatcher dispatcher, Cursor<ChatPermissions.State> chatPermissionsCursor, Cursor<Conversations.State> conversationsCursor, UserProfileProvider userProfileProvider) {
    return new ConversationsProvider(dispatcher, chatPermissionsCursor, conversationsCursor, userProfileProvider);
  }
}
