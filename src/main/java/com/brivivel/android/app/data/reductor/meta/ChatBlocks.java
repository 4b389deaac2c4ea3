package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Maps;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.List;

/**
 * Chat blocks slice of the global state: per key (as stored under StorageKeys.BLOCKS), the ids of
 * the profiles whose messages are ignored. The map is persisted and restored on rehydrate.
 */
public interface ChatBlocks {

    BlocksActions actions = com.yheriatovych.reductor.Actions.from(BlocksActions.class);

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_ChatBlocks_State.Builder();
        }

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

        /**
         * Replaces the ignored profile ids stored under the key.
         */
        @ActionCreator.Action(UPDATED)
        Action updated(String key, List<String> ignoredProfiles);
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
            java.util.Map<String, ConversationBlocksInfo> blocks = persister.load(StorageKeys.BLOCKS);
            if (blocks == null) {
                return state;
            }
            Map<String, ConversationBlocksInfo> conversationBlocks = Maps.of();
            for (java.util.Map.Entry<String, ConversationBlocksInfo> entry : blocks.entrySet()) {
                conversationBlocks = conversationBlocks.put(entry.getKey(), entry.getValue());
            }
            return state.toBuilder().conversationBlocks(conversationBlocks).build();
        }

        public State updated(State state, String key, List<String> ignoredProfiles) {
            return state.toBuilder()
                    .conversationBlocks(state.conversationBlocks().put(key, ConversationBlocksInfo.create(ignoredProfiles)))
                    .build();
        }

        /**
         * A global clear (logout) forgets every block.
         */
        public State clear(State state) {
            return initial();
        }
    }
}
