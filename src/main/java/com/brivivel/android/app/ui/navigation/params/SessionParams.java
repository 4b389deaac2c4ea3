/*
 * Refers to a session by id, and includes the session object when the caller has it.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.support.annotation.Nullable;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class SessionParams implements ContentParams {

    @Nullable
    public abstract Session session();
    public abstract String sessionId();

    public static SessionParams create(Session session) {
        // The id is taken from session.id(), so the session must be non-null here.
        return new AutoValue_SessionParams(session, session.id());
    }

    public static SessionParams create(String sessionId) {
        // Only the id is known, so session() returns null.
        return new AutoValue_SessionParams(null, sessionId);
    }

}
