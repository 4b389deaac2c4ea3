/*
 * Immutable value holding the list of blocked ids, plus a Builder that checks the list was set
 * before it constructs an AutoValue_ChatBlacklistResponse.
 */
package com.brivivel.android.app.model.chat;

import java.util.List;

public abstract class $AutoValue_ChatBlacklistResponse extends ChatBlacklistResponse {
    public final List<String> blockedIds;

    public $AutoValue_ChatBlacklistResponse(
        List<String> blockedIds) {
        // Null is rejected here, so blockedIds() never returns null and equals and hashCode can
        // dereference the field without a check.
        if (blockedIds == null) {
            throw new NullPointerException("Null blockedIds");
        }
        this.blockedIds = blockedIds;
    }

    @Override
    public List<String> blockedIds() {
        return blockedIds;
    }

    @Override
    public String toString() {
        return "ChatBlacklistResponse{"
            + "blockedIds=" + blockedIds
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ChatBlacklistResponse and reads the other side through its accessor, so
        // instances of different concrete subclasses with equal lists compare equal.
        if (o instanceof ChatBlacklistResponse) {
            ChatBlacklistResponse that = (ChatBlacklistResponse) o;
            return (this.blockedIds.equals(that.blockedIds()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // For an empty list, whose hashCode is 1, h becomes 1 * 1000003 = 1000003, then 1000003 ^
        // 1 = 1000002.
        h *= 1000003;
        h ^= blockedIds.hashCode();
        return h;
    }

    public static final class Builder extends ChatBlacklistResponse.Builder {
        public List<String> blockedIds;
        @Override
        public ChatBlacklistResponse.Builder blockedIds(List<String> blockedIds) {
            if (blockedIds == null) {
                throw new NullPointerException("Null blockedIds");
            }
            this.blockedIds = blockedIds;
            return this;
        }
        @Override
        public ChatBlacklistResponse build() {
            // The names of unset properties are collected here, so the exception message lists
            // every one that is absent.
            String missing = "";
            if (this.blockedIds == null) {
                missing += " blockedIds";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ChatBlacklistResponse(
                this.blockedIds);
        }
    }

}
