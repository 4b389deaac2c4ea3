/*
 * An immutable Profile value. id, rev, verified, social, settings and activeSessions must not be
 * null, inviteStatus, createdAt and badge may be null, and isBanned is a plain boolean. The
 * constructor checks the required fields, and equals and hashCode depend on that: they compare and
 * hash those fields directly and guard only the nullable ones. Two accessors carry Jackson
 * annotations that name the deserializer to use for their property.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.List;
import java.util.Map;

// AutoValue: com.brivivel.android.app.model.profile.Profile

public abstract class $$AutoValue_Profile extends Profile {

    public final String id;
    public final String rev;
    public final String inviteStatus;
    public final ProfileUtils.EmailVerified verified;
    /**
     * A primitive, so it can never be null and falls to false when not set.
     */
    public final boolean isBanned;
    public final Date createdAt;
    public final Badge badge;
    public final Map<String, String> social;
    public final Map<String, String> settings;
    public final List<ProfileSession> activeSessions;

    /**
     * Nullable and required fields are mixed. Only the six required ones are checked, and each
     * failure names its field in the NullPointerException message.
     */
    public $$AutoValue_Profile(
            String id,
            String rev,
            String inviteStatus,
            ProfileUtils.EmailVerified verified,
            boolean isBanned,
            Date createdAt,
            Badge badge,
            Map<String, String> social,
            Map<String, String> settings,
            List<ProfileSession> activeSessions) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (rev == null) {
            throw new NullPointerException("Null rev");
        }
        this.rev = rev;
        this.inviteStatus = inviteStatus;
        if (verified == null) {
            throw new NullPointerException("Null verified");
        }
        this.verified = verified;
        this.isBanned = isBanned;
        this.createdAt = createdAt;
        this.badge = badge;
        if (social == null) {
            throw new NullPointerException("Null social");
        }
        this.social = social;
        if (settings == null) {
            throw new NullPointerException("Null settings");
        }
        this.settings = settings;
        if (activeSessions == null) {
            throw new NullPointerException("Null activeSessions");
        }
        this.activeSessions = activeSessions;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String rev() {
        return rev;
    }

    @Override
    public String inviteStatus() {
        return inviteStatus;
    }

    /**
     * Tells Jackson to read this property with ProfileUtils.EmailVerifiedDeserializer instead of
     * its default handling for the type.
     */
    @JsonDeserialize(using = ProfileUtils.EmailVerifiedDeserializer.class)
    @Override
    public ProfileUtils.EmailVerified verified() {
        return verified;
    }

    @Override
    public boolean isBanned() {
        return isBanned;
    }

    @Override
    public Date createdAt() {
        return createdAt;
    }

    @Override
    public Badge badge() {
        return badge;
    }

    @Override
    public Map<String, String> social() {
        return social;
    }

    @Override
    public Map<String, String> settings() {
        return settings;
    }

    /**
     * Tells Jackson to read the session list with JsonUtils.ProfileSessionsDeserializer.
     */
    @JsonDeserialize(using = JsonUtils.ProfileSessionsDeserializer.class)
    @Override
    public List<ProfileSession> activeSessions() {
        return activeSessions;
    }

    @Override
    public String toString() {
        return "Profile{"
                + "id=" + id + ", "
                + "rev=" + rev + ", "
                + "inviteStatus=" + inviteStatus + ", "
                + "verified=" + verified + ", "
                + "isBanned=" + isBanned + ", "
                + "createdAt=" + createdAt + ", "
                + "badge=" + badge + ", "
                + "social=" + social + ", "
                + "settings=" + settings + ", "
                + "activeSessions=" + activeSessions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Profile and reads its values through the accessors. createdAt is compared
        // with Date.equals, and social, settings and activeSessions with the collections' own
        // equals.
        if (o instanceof Profile) {
            Profile that = (Profile) o;
            return (this.id.equals(that.id()))
                    && (this.rev.equals(that.rev()))
                    && ((this.inviteStatus == null) ? (that.inviteStatus() == null) : this.inviteStatus.equals(that.inviteStatus()))
                    && (this.verified.equals(that.verified()))
                    && (this.isBanned == that.isBanned())
                    && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
                    && ((this.badge == null) ? (that.badge() == null) : this.badge.equals(that.badge()))
                    && (this.social.equals(that.social()))
                    && (this.settings.equals(that.settings()))
                    && (this.activeSessions.equals(that.activeSessions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= rev.hashCode();
        h *= 1000003;
        h ^= (inviteStatus == null) ? 0 : inviteStatus.hashCode();
        h *= 1000003;
        h ^= verified.hashCode();
        h *= 1000003;
        // isBanned adds 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
        // Each step multiplies by 1000003 first, as for the other fields.
        h ^= isBanned ? 1231 : 1237;
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (badge == null) ? 0 : badge.hashCode();
        h *= 1000003;
        h ^= social.hashCode();
        h *= 1000003;
        h ^= settings.hashCode();
        h *= 1000003;
        h ^= activeSessions.hashCode();
        return h;
    }

}
