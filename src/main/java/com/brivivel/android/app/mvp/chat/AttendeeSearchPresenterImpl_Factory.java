package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Builds a new AttendeeSearchPresenterImpl on each call, from the values the component passes in.
 */
public final class AttendeeSearchPresenterImpl_Factory {
  /**
   * Nothing is cached, so each screen gets its own cursor, phrase and subscriptions.
   */
  public static AttendeeSearchPresenterImpl newAttendeeSearchPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider, ConversationsBlocksProvider conversationsBlocksProvider) {
    return new AttendeeSearchPresenterImpl(rpcApi, userProfileProvider, conversationsBlocksProvider);
  }
}
