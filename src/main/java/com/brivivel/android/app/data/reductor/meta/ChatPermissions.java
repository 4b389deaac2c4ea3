/*
 * Keeps, for each event id, the set of chat permission names the user has there. An UPDATE action
 * starts the update epic, which fetches the event's permissions and emits UPDATED. A failed fetch
 * is turned into a value by EmptyPermissionsMapper instead of ending the stream. The reducer
 * starts from an empty map, and on UPDATED it stores the event's permission set, replacing any
 * earlier entry for that id.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Maps;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.Set;

import app.data.reductor.chat.EmptyPermissionsMapper;

/**
 * Chat permissions slice of the global state: for each event, the chat permissions the user holds
 * there (MessagingPermissions.Event names such as createDirect). An event whose permissions could
 * not be fetched gets the empty set.
 */
public interface ChatPermissions {

    /**
     * Builds UPDATE and UPDATED actions with the payload order that the epic and the reducer read:
     * the event id first, then the permissions.
     */
    PermissionsActions actions = com.yheriatovych.reductor.Actions.from(PermissionsActions.class);

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_ChatPermissions_State.Builder();
        }

        /**
         * A dexx persistent map, keyed by event id: put returns a new map and leaves the previous
         * state's map intact.
         */
        public abstract Map<String, Set<String>> permissionsByEvent();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder permissionsByEvent(Map<String, Set<String>> permissionsByEvent);

            public abstract State build();
        }
    }

    @ActionCreator
    interface PermissionsActions {

        /**
         * UPDATE only starts the fetch. Only UPDATED changes state, so after UPDATE the map stays
         * as it was until the request finishes.
         */
        String UPDATE = "CHAT_PERMISSIONS_UPDATE";
        String UPDATED = "CHAT_PERMISSIONS_UPDATED";

        @ActionCreator.Action(UPDATE)
        Action update(String eventId);

        /**
         * permissions is the whole server answer, but the reducer keeps only its event() set.
         */
        @ActionCreator.Action(UPDATED)
        Action updated(String eventId, MessagingPermissions permissions);
    }

    class Epics {

        /**
         * On each UPDATE fetches the user's chat permissions in the event; a failed fetch counts as
         * no permissions.
         */
        public GlobalAppEpic update(@ForApplication RpcApi api) {
            // flatMap runs the fetches for several UPDATE actions at the same time. Their UPDATED
            // actions can therefore arrive in the order the requests finish, not the order they
            // were sent.
            return (actions, store) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(PermissionsActions.UPDATE))
                    .flatMap(action -> {
                        // Captured here so the result is stored under the event that was
                        // requested.
                        String eventId = action.getValue(0);
                        // onErrorReturn comes before map, so the fallback value becomes an UPDATED
                        // action just like a normal reply. The inner stream then completes instead
                        // of erroring; an error would pass through flatMap and end the whole epic
                        // stream.
                        return api.messagingPermissions(eventId)
                                .toObservable()
                                .onErrorReturn(EmptyPermissionsMapper.INSTANCE)
                                .map(permissions -> ChatPermissions.actions.updated(eventId, (MessagingPermissions) permissions));
                    });
        }
    }

    abstract class ChatPermissionsReducer implements Reducer<State> {

        /**
         * Returns ChatPermissionsReducerImpl, which routes the actions to the methods below.
         */
        public static ChatPermissionsReducer create() {
            // Returns ChatPermissionsReducerImpl, which supplies reduce and sends UPDATED actions
            // to updated below.
            return new ChatPermissionsReducerImpl();
        }

        /**
         * Starting point when the store has no state yet. The map is empty, so no event has any
         * permissions recorded.
         */
        public State initial() {
            return State.builder()
                    .permissionsByEvent(Maps.of())
                    .build();
        }

        public State updated(State state, String eventId, MessagingPermissions permissions) {
            // Replaces any previous set for the same event and keeps the other events' entries.
            // For example, {a:[x]} updated with b:[y] gives {a:[x], b:[y]}; a later update with
            // a:[] gives {a:[], b:[y]}.
            return state.toBuilder()
                    .permissionsByEvent(state.permissionsByEvent().put(eventId, permissions.event()))
                    .build();
        }
    }
}
