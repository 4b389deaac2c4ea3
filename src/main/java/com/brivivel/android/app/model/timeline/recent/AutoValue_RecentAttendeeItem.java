/*
 * Immutable implementation of RecentAttendeeItem holding two attendee lists. Instances come only
 * from the nested Builder, whose setters reject null and whose build demands both lists, so the
 * fields are non-null. equals, hashCode and toString all depend on both lists.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.AttendeeStripped;

import java.util.List;

public final class AutoValue_RecentAttendeeItem extends RecentAttendeeItem {

    public final List<AttendeeStripped> topRecents;
    public final List<AttendeeStripped> otherRecents;

    private AutoValue_RecentAttendeeItem(
            List<AttendeeStripped> topRecents,
            List<AttendeeStripped> otherRecents) {
        this.topRecents = topRecents;
        this.otherRecents = otherRecents;
    }

    @Override
    public List<AttendeeStripped> topRecents() {
        return topRecents;
    }

    @Override
    public List<AttendeeStripped> otherRecents() {
        return otherRecents;
    }

    @Override
    public String toString() {
        return "RecentAttendeeItem{"
                + "topRecents=" + topRecents + ", "
                + "otherRecents=" + otherRecents
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RecentAttendeeItem and compares through its accessors, not just this class.
        if (o instanceof RecentAttendeeItem) {
            RecentAttendeeItem that = (RecentAttendeeItem) o;
            return (this.topRecents.equals(that.topRecents()))
                    && (this.otherRecents.equals(that.otherRecents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two list hashes as ((1 * 1000003) ^ topHash) * 1000003 ^ otherHash, letting
        // int overflow wrap; it uses the same two lists as equals, so equal items hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.topRecents.hashCode();
        h *= 1000003;
        h ^= this.otherRecents.hashCode();
        return h;
    }

    public static final class Builder extends RecentAttendeeItem.Builder {
        public List<AttendeeStripped> topRecents;
        public List<AttendeeStripped> otherRecents;
        Builder() {
        }
        @Override
        public RecentAttendeeItem.Builder topRecents(List<AttendeeStripped> topRecents) {
            // Rejects null at once instead of waiting for build.
            if (topRecents == null) {
                throw new NullPointerException("Null topRecents");
            }
            this.topRecents = topRecents;
            return this;
        }
        @Override
        public RecentAttendeeItem.Builder otherRecents(List<AttendeeStripped> otherRecents) {
            if (otherRecents == null) {
                throw new NullPointerException("Null otherRecents");
            }
            this.otherRecents = otherRecents;
            return this;
        }
        @Override
        public RecentAttendeeItem build() {
            // Gathers every unset property before throwing, so with neither setter called the
            // message ends " topRecents otherRecents".
            String missing = "";
            if (topRecents == null) {
                missing += " topRecents";
            }
            if (otherRecents == null) {
                missing += " otherRecents";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RecentAttendeeItem(
                    this.topRecents,
                    this.otherRecents);
        }
    }

}
