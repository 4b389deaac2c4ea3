/*
 * An immutable record of one profile session. name, token and platform are required,
 * latestActivity may be null, and current is a plain boolean. equals and hashCode compare and hash
 * the fields in declaration order, and they guard only latestActivity against null.
 */
package com.brivivel.android.app.model.profile;

import java.util.Date;

// AutoValue: com.brivivel.android.app.model.profile.ProfileSession

public abstract class $$AutoValue_ProfileSession extends ProfileSession {

    public final boolean current;
    public final String name;
    public final String token;
    public final String platform;
    public final Date latestActivity;

    /**
     * current is stored without a check because a primitive cannot be null. name, token and
     * platform are each rejected when null, and latestActivity is kept even when it is null.
     */
    public $$AutoValue_ProfileSession(
            boolean current,
            String name,
            String token,
            String platform,
            Date latestActivity) {
        this.current = current;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        if (platform == null) {
            throw new NullPointerException("Null platform");
        }
        this.platform = platform;
        this.latestActivity = latestActivity;
    }

    @Override
    public boolean current() {
        return current;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public String platform() {
        return platform;
    }

    @Override
    public Date latestActivity() {
        return latestActivity;
    }

    /**
     * Prints every field, token included, with null latestActivity shown as "null".
     */
    @Override
    public String toString() {
        return "ProfileSession{"
                + "current=" + current + ", "
                + "name=" + name + ", "
                + "token=" + token + ", "
                + "platform=" + platform + ", "
                + "latestActivity=" + latestActivity
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ProfileSession and compares its values through the accessors. current is
        // compared first, so sessions that differ in it fail without any string comparison.
        if (o instanceof ProfileSession) {
            ProfileSession that = (ProfileSession) o;
            return (this.current == that.current())
                    && (this.name.equals(that.name()))
                    && (this.token.equals(that.token()))
                    && (this.platform.equals(that.platform()))
                    && ((this.latestActivity == null) ? (that.latestActivity() == null) : this.latestActivity.equals(that.latestActivity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // As in the other value classes, a boolean adds 1231 for true and 1237 for false, and a
        // null latestActivity adds 0.
        h ^= current ? 1231 : 1237;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= platform.hashCode();
        h *= 1000003;
        h ^= (latestActivity == null) ? 0 : latestActivity.hashCode();
        return h;
    }

}
