package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Builds a new ChatParticipantPresenterImpl on each call, from the values the component passes in.
 */
public final class ChatParticipantPresenterImpl_Factory {
  /**
   * Nothing is cached, so each screen gets its own load subscription.
   */
  public static ChatParticipantPresenterImpl newChatParticipantPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
    return new ChatParticipantPresenterImpl(rpcApi, userProfileProvider);
  }
}
