package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.Observable;

/**
 * The chat blocks (ignored profiles per conversation or event) from the cursor, for the chat and
 * event block presenters. Unblocking goes through the store (ChatBlocks epics); the
 * user's blacklist is fetched from the server here.
 */
public class ConversationsBlocksProvider {

    public final Dispatcher dispatcher;

    public final Cursor<ChatBlocks.State> chatBlocksCursor;

    public final RpcApi rpcApi;

    public ConversationsBlocksProvider(Dispatcher dispatcher,
                                       Cursor<ChatBlocks.State> chatBlocksCursor,
                                       RpcApi rpcApi) {
        this.dispatcher = dispatcher;
        this.chatBlocksCursor = chatBlocksCursor;
        this.rpcApi = rpcApi;
    }

    /**
     * The profile ids ignored under the key (a conversation or an event id); starts with the
     * current set, empty while nothing is known.
     */
    public Observable<Set<String>> blockedProfiles(String key) {
        return RxUtils.asObservable(chatBlocksCursor)
                .map(state -> {
                    // A key with no entry yet gives the empty set rather than null.
                    ChatBlocks.ConversationBlocksInfo info = state.conversationBlocks().get(key);
                    return info == null
                            ? Collections.<String>emptySet()
                            : (Set<String>) new LinkedHashSet<>(info.ignoredProfiles());
                })
                .distinctUntilChanged();
    }

    /**
     * Fetches the user's blacklist, stores it under the key (the epics share it with the other
     * keys) and emits it.
     */
    public Observable<Set<String>> reloadBlacklist(String key) {
        // Nothing is fetched or dispatched until the returned Observable is subscribed to.
        return rpcApi.chatBlacklist()
                .toObservable()
                .doOnNext(response -> dispatcher.dispatch(ChatBlocks.actions.blacklistUpdated(key, response.blockedIds())))
                .map(response -> (Set<String>) new LinkedHashSet<>(response.blockedIds()));
    }

    /**
     * Only dispatches; the change shows in blockedProfiles once the store handles it.
     */
    public void unblock(String key, String profileId) {
        dispatcher.dispatch(ChatBlocks.actions.unblock(key, profileId));
    }
}
