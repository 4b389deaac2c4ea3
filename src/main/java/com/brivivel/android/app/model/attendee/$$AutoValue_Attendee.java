/*
 * Immutable attendee record whose id, type, labels and barcodeUrl are required, while the two
 * dates, badge, profile and inviteStatus may be null. Jackson reads the JSON key "isBanned" into
 * banned, and converts "verified" through ProfileUtils.VerifiedDeserializer; the other accessors
 * keep their own names. equals compares against any Attendee field by field, treating two nulls as
 * equal. hashCode folds the same fields in the same order, so equal attendees hash alike. The
 * class is abstract, so instances come only from a subclass.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.List;

public abstract class $$AutoValue_Attendee extends Attendee {

    public final String id;
    public final String type;
    public final boolean banned;
    public final boolean verified;
    public final Date createdAt;
    public final Date checkedAt;
    public final boolean checkedIn;
    public final List<String> labels;
    public final Badge badge;
    public final Profile profile;
    public final String inviteStatus;
    public final String barcodeUrl;

    public $$AutoValue_Attendee(
            String id,
            String type,
            boolean banned,
            boolean verified,
            Date createdAt,
            Date checkedAt,
            boolean checkedIn,
            List<String> labels,
            Badge badge,
            Profile profile,
            String inviteStatus,
            String barcodeUrl) {
        // Each required field throws a NullPointerException naming it, checked in declaration
        // order, so with several nulls the first of id, type, labels, barcodeUrl is reported.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.banned = banned;
        this.verified = verified;
        // createdAt, checkedAt, badge, profile and inviteStatus are stored unchecked; equals and
        // hashCode test them for null before use.
        this.createdAt = createdAt;
        this.checkedAt = checkedAt;
        this.checkedIn = checkedIn;
        if (labels == null) {
            throw new NullPointerException("Null labels");
        }
        this.labels = labels;
        this.badge = badge;
        this.profile = profile;
        this.inviteStatus = inviteStatus;
        if (barcodeUrl == null) {
            throw new NullPointerException("Null barcodeUrl");
        }
        this.barcodeUrl = barcodeUrl;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String type() {
        return type;
    }

    /**
     * The JSON key is "isBanned", not the accessor name.
     */
    @JsonProperty("isBanned")
    @Override
    public boolean banned() {
        return banned;
    }

    /**
     * The incoming "verified" value is turned into a boolean by ProfileUtils.VerifiedDeserializer
     * rather than by Jackson's default handling.
     */
    @JsonProperty("verified")
    @JsonDeserialize(using = ProfileUtils.VerifiedDeserializer.class)
    @Override
    public boolean verified() {
        return verified;
    }

    @Override
    public Date createdAt() {
        return createdAt;
    }

    @Override
    public Date checkedAt() {
        return checkedAt;
    }

    @Override
    public boolean checkedIn() {
        return checkedIn;
    }

    @Override
    public List<String> labels() {
        return labels;
    }

    @Override
    public Badge badge() {
        return badge;
    }

    @Override
    public Profile profile() {
        return profile;
    }

    @Override
    public String inviteStatus() {
        return inviteStatus;
    }

    @Override
    public String barcodeUrl() {
        return barcodeUrl;
    }

    @Override
    public String toString() {
        // Prints every field, with a null optional field shown as the text null and badge and
        // profile printed through their own toString.
        return "Attendee{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "banned=" + banned + ", "
                + "verified=" + verified + ", "
                + "createdAt=" + createdAt + ", "
                + "checkedAt=" + checkedAt + ", "
                + "checkedIn=" + checkedIn + ", "
                + "labels=" + labels + ", "
                + "badge=" + badge + ", "
                + "profile=" + profile + ", "
                + "inviteStatus=" + inviteStatus + ", "
                + "barcodeUrl=" + barcodeUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Attendee) {
            Attendee that = (Attendee) o;
            // A nullable field matches when both sides are null; if only this side is null the
            // result is false without calling equals on it.
            return (this.id.equals(that.id()))
                    && (this.type.equals(that.type()))
                    && (this.banned == that.banned())
                    && (this.verified == that.verified())
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.checkedAt == null ? that.checkedAt() == null : this.checkedAt.equals(that.checkedAt()))
                    && (this.checkedIn == that.checkedIn())
                    && (this.labels.equals(that.labels()))
                    && (this.badge == null ? that.badge() == null : this.badge.equals(that.badge()))
                    && (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()))
                    && (this.inviteStatus == null ? that.inviteStatus() == null : this.inviteStatus.equals(that.inviteStatus()))
                    && (this.barcodeUrl.equals(that.barcodeUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs
        // that field's contribution.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= this.banned ? 1231 : 1237;
        h *= 1000003;
        h ^= this.verified ? 1231 : 1237;
        h *= 1000003;
        // A null optional field contributes 0, so it can share a hash with a value hashing to 0,
        // yet equals still tells them apart.
        h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= (this.checkedAt == null) ? 0 : this.checkedAt.hashCode();
        h *= 1000003;
        h ^= this.checkedIn ? 1231 : 1237;
        h *= 1000003;
        h ^= this.labels.hashCode();
        h *= 1000003;
        h ^= (this.badge == null) ? 0 : this.badge.hashCode();
        h *= 1000003;
        h ^= (this.profile == null) ? 0 : this.profile.hashCode();
        h *= 1000003;
        h ^= (this.inviteStatus == null) ? 0 : this.inviteStatus.hashCode();
        h *= 1000003;
        h ^= this.barcodeUrl.hashCode();
        return h;
    }

}
