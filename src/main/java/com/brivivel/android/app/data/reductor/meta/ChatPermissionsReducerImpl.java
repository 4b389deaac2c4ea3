package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching ChatPermissionsReducer method; unknown actions leave the
 * state unchanged.
 */
public class ChatPermissionsReducerImpl extends ChatPermissions.ChatPermissionsReducer {

    @Override
    public ChatPermissions.State reduce(ChatPermissions.State state, Action action) {
        // A null state is the store's first call for this slice; begin from the empty map.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case ChatPermissions.PermissionsActions.UPDATED:
                // Payload order matches updated(eventId, permissions); UPDATE is left to the epic.
                return updated(state, (String) action.getValue(0), (MessagingPermissions) action.getValue(1));
            default:
                return state;
        }
    }
}
