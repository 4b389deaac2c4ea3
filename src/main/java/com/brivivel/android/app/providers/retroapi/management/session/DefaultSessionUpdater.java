package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;

/**
 * Keeps the session up to date from call results: a sign-in or sign-up answer carries the new
 * session id, which replaces the stored one. Other results leave the session as it is.
 */
public class DefaultSessionUpdater {

    public void update(SessionManager sessionManager, Object result) {
        if (result instanceof LoginResponse) {
            final String session = ((LoginResponse) result).session;
            // A null or empty session is skipped, so a reply without one never clears the stored
            // session.
            if (session != null && !session.isEmpty()) {
                sessionManager.updateSession(session);
            }
        }
    }
}
