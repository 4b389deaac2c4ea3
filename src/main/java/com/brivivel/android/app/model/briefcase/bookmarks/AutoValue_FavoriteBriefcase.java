/*
 * Concrete immutable FavoriteBriefcase with seven fields: id, type and attrs must be non-null,
 * while rev, hidden and event may be null. Its Builder also serves Jackson. Jackson calls the
 * unprefixed setters named after the JSON properties, then build, which checks the required fields
 * and passes them to the constructor. toBuilder copies every field into a new Builder, so an entry
 * can be changed into a new one without touching the original.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

/**
 * Value fields of FavoriteBriefcase. rev, hidden, event may be null.
 */
public final class AutoValue_FavoriteBriefcase extends FavoriteBriefcase {

  public final String id;
  public final String rev;
  public final String type;
  public final long timestamp;
  public final Hidden hidden;
  public final String event;
  public final FavoriteAttrs attrs;

  public AutoValue_FavoriteBriefcase(
      String id,
      String rev,
      String type,
      long timestamp,
      Hidden hidden,
      String event,
      FavoriteAttrs attrs) {
    // The constructor repeats the Builder's null checks, so an instance made directly still never
    // holds a null id, type or attrs.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.rev = rev;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.timestamp = timestamp;
    this.hidden = hidden;
    this.event = event;
    if (attrs == null) {
      throw new NullPointerException("Null attrs");
    }
    this.attrs = attrs;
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
  public String type() {
    return type;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public FavoriteAttrs attrs() {
    return attrs;
  }

  @Override
  public String toString() {
    return "FavoriteBriefcase{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "type=" + type + ", "
        + "timestamp=" + timestamp + ", "
        + "hidden=" + hidden + ", "
        + "event=" + event + ", "
        + "attrs=" + attrs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavoriteBriefcase) {
      FavoriteBriefcase that = (FavoriteBriefcase) o;
      // Equality covers all seven fields, timestamp included, so two entries differing only in
      // timestamp are not equal. id, type and attrs are dereferenced without a null test because
      // the constructor forbids null there.
      return (this.id.equals(that.id()))
          && ((this.rev == null) ? (that.rev() == null) : this.rev.equals(that.rev()))
          && (this.type.equals(that.type()))
          && (this.timestamp == that.timestamp())
          && ((this.hidden == null) ? (that.hidden() == null) : this.hidden.equals(that.hidden()))
          && ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
          && (this.attrs.equals(that.attrs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (rev == null) ? 0 : this.rev.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, as Long.hashCode
    // does, so both halves affect the hash.
    h ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
    h *= 1000003;
    h ^= (hidden == null) ? 0 : this.hidden.hashCode();
    h *= 1000003;
    h ^= (event == null) ? 0 : this.event.hashCode();
    h *= 1000003;
    h ^= this.attrs.hashCode();
    return h;
  }

  @Override
  public FavoriteBriefcase.Builder toBuilder() {
    // Returns a new mutable Builder seeded with this object's values; changes to it never reach
    // this instance.
    return new Builder(this);
  }

  /**
   * An empty prefix lets Jackson map a JSON property such as "id" straight to the method id(...)
   * rather than looking for setId.
   */
  @JsonPOJOBuilder(withPrefix = "")
  public static final class Builder extends FavoriteBriefcase.Builder {
    public String id;
    public String rev;
    public String type;
    /**
     * Boxed so that build can tell an unset value from a set one. The no-argument constructor
     * stores 0, though, so a fresh builder never reports timestamp as missing.
     */
    public Long timestamp;
    public Hidden hidden;
    public String event;
    public FavoriteAttrs attrs;

    public Builder() {
      this.timestamp = 0L;
    }

    /**
     * Copies every field, the nullable ones too, so calling build on an unmodified copy gives an
     * object equal to source.
     */
    public Builder(FavoriteBriefcase source) {
      this.id = source.id();
      this.rev = source.rev();
      this.type = source.type();
      this.timestamp = source.timestamp();
      this.hidden = source.hidden();
      this.event = source.event();
      this.attrs = source.attrs();
    }

    @Override
    public FavoriteBriefcase.Builder id(String id) {
      // Rejects null at once, so a null id fails at the call that passed it rather than later at
      // build.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public FavoriteBriefcase.Builder rev(String rev) {
      this.rev = rev;
      return this;
    }

    @Override
    public FavoriteBriefcase.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public FavoriteBriefcase.Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public FavoriteBriefcase.Builder hidden(Hidden hidden) {
      this.hidden = hidden;
      return this;
    }

    @Override
    public FavoriteBriefcase.Builder event(String event) {
      this.event = event;
      return this;
    }

    @Override
    public FavoriteBriefcase.Builder attrs(FavoriteAttrs attrs) {
      if (attrs == null) {
        throw new NullPointerException("Null attrs");
      }
      this.attrs = attrs;
      return this;
    }

    @Override
    public FavoriteBriefcase build() {
      // Collects every missing required field before throwing, so one exception names them all.
      // For a builder with only type set, the message is "Missing required properties: id attrs".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.attrs == null) {
        missing += " attrs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The timestamp is unboxed here; it cannot be null because the check above would already
      // have thrown.
      return new AutoValue_FavoriteBriefcase(
          this.id,
          this.rev,
          this.type,
          this.timestamp,
          this.hidden,
          this.event,
          this.attrs);
    }
  }
}
