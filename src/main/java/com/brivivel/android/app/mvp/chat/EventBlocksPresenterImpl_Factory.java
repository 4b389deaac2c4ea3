package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;

/**
 * Builds a new EventBlocksPresenterImpl on each call, from the values the component passes in.
 */
public final class EventBlocksPresenterImpl_Factory {
  public static EventBlocksPresenterImpl newEventBlocksPresenterImpl(String eventId, ConversationsBlocksProvider conversationsBlocksProvider) {
    // Nothing is cached, so each call gives a separate presenter.
    return new EventBlocksPresenterImpl(eventId, conversationsBlocksProvider);
  }
}
