package com.brivivel.android.app.model.profile.tags;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

@SuppressWarnings({"all", "unchecked"})
@javax.annotation.Generated("com.google.auto.value.processor.AutoValueProcessor")
public abstract class $AutoValue_BadgeTagListItem extends BadgeTagListItem {

    public final String id;
    public final String rev;
    public final Date createdAt;
    public final Hidden hidden;
    public final String name;

    public $AutoValue_BadgeTagListItem(
            String id,
            String rev,
            Date createdAt,
            Hidden hidden, String name) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (rev == null) {
            throw new NullPointerException("Null rev");
        }
        this.rev = rev;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        this.hidden = hidden;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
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
    public Date createdAt() {
        return createdAt;
    }

    @Override
    public Hidden hidden() {
        return hidden;
    }

    // The tag name is read from the "attrs" object.
    @Override
    @JsonProperty("attrs")
    @JsonDeserialize(using = BadgeTagListItem.NameDeserializer.class)
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "BadgeTagListItem{"
                + "id=" + id + ", "
                + "rev=" + rev + ", "
                + "createdAt=" + createdAt + ", "
                + "hidden=" + hidden + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BadgeTagListItem) {
            BadgeTagListItem that = (BadgeTagListItem) o;
            return ((this.id.equals(that.id())))
                    && ((this.rev.equals(that.rev())))
                    && ((this.createdAt.equals(that.createdAt())))
                    && ((this.hidden == null) ? (that.hidden() == null) : this.hidden.equals(that.hidden()))
                    && ((this.name.equals(that.name())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.rev.hashCode();
        h *= 1000003;
        h ^= this.createdAt.hashCode();
        h *= 1000003;
        h ^= (hidden == null) ? 0 : this.hidden.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }
}
