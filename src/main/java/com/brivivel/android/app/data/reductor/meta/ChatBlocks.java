package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Maps;
import com.github.andrewoma.dexx.collection.Pair;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Chat blocks slice of the global state: per key (as stored under StorageKeys.BLOCKS), the ids of
 * the profiles whose messages are ignored. The map is persisted and restored on rehydrate.
 * Blocking and unblocking go through the server, which keeps one blacklist per user; its answer
 * becomes the ignored profiles of every key.
 */
public interface ChatBlocks {

    /**
     * Builds the actions that the epics below dispatch.
     */
    BlocksActions actions = com.yheriatovych.reductor.Actions.from(BlocksActions.class);

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_ChatBlocks_State.Builder();
        }

        /**
         * Keys are those passed with the actions; a key with no entry has no ignored profiles.
         */
        public abstract Map<String, ConversationBlocksInfo> conversationBlocks();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder conversationBlocks(Map<String, ConversationBlocksInfo> conversationBlocks);

            public abstract State build();
        }
    }

    @AutoValue
    abstract class ConversationBlocksInfo {

        /**
         * "ignoredProfiles" is the stored key of each entry under StorageKeys.BLOCKS.
         */
        @JsonCreator
        public static ConversationBlocksInfo create(@JsonProperty("ignoredProfiles") List<String> ignoredProfiles) {
            return new AutoValue_ChatBlocks_ConversationBlocksInfo(ignoredProfiles);
        }

        @JsonProperty("ignoredProfiles")
        public abstract List<String> ignoredProfiles();
    }

    @ActionCreator
    interface BlocksActions {

        String UPDATED = "CHAT_BLOCKS_UPDATED";
        String BLOCK = "CHAT_BLOCKS_BLOCK";
        String UNBLOCK = "CHAT_BLOCKS_UNBLOCK";
        String BLACKLIST_UPDATED = "CHAT_BLOCKS_BLACKLIST_UPDATED";
        String IGNORE = "CHAT_BLOCKS_IGNORE";
        String CLEARED = "CHAT_BLOCKS_CLEARED";

        /**
         * Replaces the ignored profile ids stored under the key.
         */
        @ActionCreator.Action(UPDATED)
        Action updated(String key, List<String> ignoredProfiles);

        /**
         * Puts the profile on the user's blacklist on the server (the block epic).
         */
        @ActionCreator.Action(BLOCK)
        Action block(String key, String profileId);

        /**
         * Takes the profile off the user's blacklist on the server (the unblock epic).
         */
        @ActionCreator.Action(UNBLOCK)
        Action unblock(String key, String profileId);

        /**
         * The user's blacklist as the server holds it, after a block, an unblock or a fetch.
         */
        @ActionCreator.Action(BLACKLIST_UPDATED)
        Action blacklistUpdated(String key, List<String> blockedIds);

        /**
         * Adds profiles to those ignored under the key, without a server call.
         */
        @ActionCreator.Action(IGNORE)
        Action ignore(String key, List<String> profileIds);

        /**
         * The blocks were forgotten after a global clear (logout).
         */
        @ActionCreator.Action(CLEARED)
        Action cleared();
    }

    class Epics {

        /**
         * On each BLOCK puts the profile on the blacklist and emits the blacklist the server
         * answers; a failure is logged and changes nothing.
         */
        public GlobalAppEpic block(RpcApi api) {
            return (actions, store) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(BlocksActions.BLOCK))
                    .flatMap(action -> {
                        // The key is kept here because the answer carries only the blocked ids.
                        String key = action.getValue(0);
                        return api.chatBlock(action.getValue(1))
                                .toObservable()
                                .map(response -> blacklistUpdated(key, response))
                                .doOnError(e -> Timber.w(e, "Chat block error"))
                                .onErrorResumeNext(Observable.empty());
                    });
        }

        /**
         * On each UNBLOCK takes the profile off the blacklist and emits the blacklist the server
         * answers; a failure is logged and changes nothing.
         */
        public GlobalAppEpic unblock(RpcApi api) {
            return (actions, store) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(BlocksActions.UNBLOCK))
                    .flatMap(action -> {
                        // The key is kept here because the answer carries only the blocked ids.
                        String key = action.getValue(0);
                        return api.chatUnblock(action.getValue(1))
                                .toObservable()
                                .map(response -> blacklistUpdated(key, response))
                                .doOnError(e -> Timber.w(e, "Chat unblock error"))
                                .onErrorResumeNext(Observable.empty());
                    });
        }

        private static Action blacklistUpdated(String key, ChatBlacklistResponse response) {
            return ChatBlocks.actions.blacklistUpdated(key, response.blockedIds());
        }

        /**
         * The blacklist from the server becomes the ignored profiles of its key.
         */
        public GlobalAppEpic updated() {
            return (actions, store) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(BlocksActions.BLACKLIST_UPDATED))
                    .map(action -> ChatBlocks.actions.updated(action.getValue(0), action.getValue(1)));
        }

        /**
         * The blacklist is one per user: the other keys already known ignore the same profiles.
         */
        public GlobalAppEpic ignoreBlacklistProfiles() {
            // The key that asked is left to updated(). Only keys already in the state when the
            // answer arrives are updated; a key added later ignores nothing from this answer.
            return (actions, store) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(BlocksActions.BLACKLIST_UPDATED))
                    .flatMap(action -> {
                        String key = action.getValue(0);
                        List<String> blockedIds = action.getValue(1);
                        List<Action> updates = new ArrayList<>();
                        for (String other : store.getState().chatBlocksState().conversationBlocks().keys()) {
                            if (!other.equals(key)) {
                                updates.add(ChatBlocks.actions.updated(other, blockedIds));
                            }
                        }
                        return Observable.from(updates);
                    });
        }

        /**
         * Adds the profiles of each IGNORE to those already ignored under its key.
         */
        public GlobalAppEpic updateIgnoredProfiles() {
            return (actions, store) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(BlocksActions.IGNORE))
                    .map(action -> {
                        String key = action.getValue(0);
                        List<String> profileIds = action.getValue(1);
                        // LinkedHashSet drops duplicates and keeps order: ["a","b"] ignored plus
                        // ["b","c"] gives ["a","b","c"].
                        Set<String> ignored = new LinkedHashSet<>();
                        ConversationBlocksInfo info = store.getState().chatBlocksState().conversationBlocks().get(key);
                        // A key with no entry starts from just the new profiles.
                        if (info != null) {
                            ignored.addAll(info.ignoredProfiles());
                        }
                        ignored.addAll(profileIds);
                        return ChatBlocks.actions.updated(key, new ArrayList<>(ignored));
                    });
        }

        /**
         * Persists the blocks after they change or are cleared, at most once a second. Emits no
         * actions.
         */
        public GlobalAppEpic onBlacklistUpdated(Persister persister) {
            return (actions, store) -> actions
                    .filter(action -> BlocksActions.UPDATED.equals(action.type) || BlocksActions.CLEARED.equals(action.type))
                    .debounce(1L, TimeUnit.SECONDS, Schedulers.computation())
                    .doOnNext(action -> {
                        // Copied into a java.util.Map, the type rehydrate loads back.
                        java.util.Map<String, ConversationBlocksInfo> blocks = new HashMap<>();
                        for (Pair<String, ConversationBlocksInfo> pair : store.getState().chatBlocksState().conversationBlocks()) {
                            blocks.put(pair.component1(), pair.component2());
                        }
                        persister.save(StorageKeys.BLOCKS, blocks);
                    })
                    .switchMap(action -> Observable.empty());
        }

        /**
         * After a global clear (logout), reports the blocks as cleared, so the empty blocks are
         * persisted too.
         */
        public GlobalAppEpic onGlobalClear() {
            // Without CLEARED the emptied blocks would never be saved, and the old ones would come
            // back on the next rehydrate.
            return (actions, store) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(GlobalAppActions.CLEAR))
                    .map(action -> ChatBlocks.actions.cleared());
        }
    }

    abstract class ChatBlocksReducer implements Reducer<State> {

        /**
         * Returns ChatBlocksReducerImpl, which routes the actions to the methods below.
         */
        public static ChatBlocksReducer create() {
            return new ChatBlocksReducerImpl();
        }

        public State initial() {
            return State.builder()
                    .conversationBlocks(Maps.of())
                    .build();
        }

        /**
         * Restores the persisted blocks; with nothing stored the state is kept.
         */
        public State rehydrate(State state, Persister persister) {
            // The stored map must hold ConversationBlocksInfo values; no type check is made here.
            java.util.Map<String, ConversationBlocksInfo> blocks = persister.load(StorageKeys.BLOCKS);
            if (blocks == null) {
                return state;
            }
            // The stored map replaces the whole map, so keys now in the state but not stored are
            // dropped.
            Map<String, ConversationBlocksInfo> conversationBlocks = Maps.of();
            for (java.util.Map.Entry<String, ConversationBlocksInfo> entry : blocks.entrySet()) {
                conversationBlocks = conversationBlocks.put(entry.getKey(), entry.getValue());
            }
            return state.toBuilder().conversationBlocks(conversationBlocks).build();
        }

        public State updated(State state, String key, List<String> ignoredProfiles) {
            // Any earlier list under the key is replaced, not merged; merging is done by
            // updateIgnoredProfiles.
            return state.toBuilder()
                    .conversationBlocks(state.conversationBlocks().put(key, ConversationBlocksInfo.create(ignoredProfiles)))
                    .build();
        }

        /**
         * A global clear (logout) forgets every block.
         */
        public State clear(State state) {
            // The given state is ignored; the result is always an empty map.
            return initial();
        }
    }
}
