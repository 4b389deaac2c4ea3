/*
 * Holds an optional session object and a required session id in final fields, with equals,
 * hashCode and toString covering both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Session;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_SessionParams extends SessionParams {

    public final Session sessionItem;
    public final String sessionIdValue;

    public $AutoValue_SessionParams(
        Session session,
        String sessionId) {
        // The session is stored before the id check and may be null; a null sessionId throws and
        // no object is created.
        this.sessionItem = session;
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionIdValue = sessionId;
    }

    @Override
    public Session session() {
        return sessionItem;
    }

    @Override
    public String sessionId() {
        return sessionIdValue;
    }

    @Override
    public String toString() {
        return "SessionParams{"
            + "session=" + sessionItem + ", "
            + "sessionId=" + sessionIdValue
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionParams) {
            SessionParams that = (SessionParams) o;
            // The session is compared null-aware, so two params with null sessions and equal ids
            // match; the id is compared directly.
            return (this.sessionItem == null ? that.session() == null : this.sessionItem.equals(that.session()))
                && (this.sessionIdValue.equals(that.sessionId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null session contributes 0, so this step leaves h = 1000003 ^ 0 = 1000003 before the
        // id is folded in.
        h ^= (sessionItem == null) ? 0 : sessionItem.hashCode();
        h *= 1000003;
        h ^= sessionIdValue.hashCode();
        return h;
    }

}
