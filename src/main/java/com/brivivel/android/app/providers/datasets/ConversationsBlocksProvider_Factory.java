package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

/**
 * Builds a new ConversationsBlocksProvider on each call, from the values the component passes in.
 */
public final class ConversationsBlocksProvider_Factory {
  /**
   * No caching: every call makes a new provider, so how many exist is up to the component calling
   * it.
   */
  public static ConversationsBlocksProvider newConversationsBlocksProvider(Dispatcher dispatcher, Cursor<ChatBlocks.State> chatBlocksCursor, RpcApi rpcApi) {
    return new ConversationsBlocksProvider(dispatcher, chatBlocksCursor, rpcApi);
  }
}
