/*
 * Holds a badge tag's id, revision, name and added date in final fields and rejects null for any
 * of them when constructed. Equality, hashing and the string form are all derived from these four
 * values, so two tags with equal fields are interchangeable as map keys or set members.
 */
package com.brivivel.android.app.model.profile.tags;

import java.util.Date;

public abstract class $$AutoValue_BadgeTag extends BadgeTag {

    public final String id;
    public final String rev;
    public final String name;
    public final Date addedAt;

    public $$AutoValue_BadgeTag(
            String id,
            String rev,
            String name,
            Date addedAt) {
        // Each check throws before its field is assigned, and the message names the failing field,
        // for example "Null rev".
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (rev == null) {
            throw new NullPointerException("Null rev");
        }
        this.rev = rev;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (addedAt == null) {
            throw new NullPointerException("Null addedAt");
        }
        this.addedAt = addedAt;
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
    public String name() {
        return name;
    }

    @Override
    public Date addedAt() {
        return addedAt;
    }

    @Override
    public String toString() {
        // addedAt is rendered with Date.toString(), so the text depends on the device's default
        // time zone.
        return "BadgeTag{"
                + "id=" + id + ", "
                + "rev=" + rev + ", "
                + "name=" + name + ", "
                + "addedAt=" + addedAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BadgeTag) {
            BadgeTag that = (BadgeTag) o;
            // Any BadgeTag is accepted and read through its accessors; no null guards are needed
            // because the constructor forbids nulls.
            return ((this.id.equals(that.id())))
                    && ((this.rev.equals(that.rev())))
                    && ((this.name.equals(that.name())))
                    && ((this.addedAt.equals(that.addedAt())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Before each field's hash is XORed in, h is multiplied by 1000003, and int overflow wraps
        // silently. Example: for the first step with an id hash of 5, h = 1 * 1000003 ^ 5 =
        // 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.rev.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.addedAt.hashCode();
        return h;
    }

}
