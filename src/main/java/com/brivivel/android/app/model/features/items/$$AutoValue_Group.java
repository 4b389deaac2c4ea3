/*
 * Holds a Group's name, id, type, priority and iconId as final fields and answers the accessors,
 * toString, equals and hashCode from them. Its Builder stores iconId as a boxed Integer so it can
 * tell an unset icon from zero. build refuses to finish while iconId is unset, but the other four
 * properties may stay null.
 */
package com.brivivel.android.app.model.features.items;

import java.util.Map;

/**
 * Value fields of Group. name, id, type, priority may be null.
 */
public abstract class $$AutoValue_Group extends Group {

  public final String name;
  public final String id;
  public final String type;
  public final Map<String, Double> priority;
  public final int iconId;

  public $$AutoValue_Group(
      String name,
      String id,
      String type,
      Map<String, Double> priority,
      int iconId) {
    this.name = name;
    this.id = id;
    this.type = type;
    this.priority = priority;
    this.iconId = iconId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public int iconId() {
    return iconId;
  }

  @Override
  public String toString() {
    return "Group{"
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "priority=" + priority + ", "
        + "iconId=" + iconId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Group) {
      Group that = (Group) o;
      // iconId is compared with == as an int, while the other fields count two nulls as equal.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()))
          && (this.iconId == that.iconId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : this.priority.hashCode();
    h *= 1000003;
    // An int is its own hash, so iconId is XORed in unchanged.
    h ^= this.iconId;
    return h;
  }

  @Override
  public Group.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Group.Builder {
    public String name;
    public String id;
    public String type;
    public Map<String, Double> priority;
    /**
     * Boxed so that null can mean never set; iconId(0) stores a real zero.
     */
    public Integer iconId;

    public Builder() {
    }

    /**
     * Copying from an instance always sets iconId, because the accessor returns an int, so a
     * builder from toBuilder passes the check in build.
     */
    public Builder(Group source) {
      this.name = source.name();
      this.id = source.id();
      this.type = source.type();
      this.priority = source.priority();
      this.iconId = source.iconId();
    }

    @Override
    public Group.Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Group.Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public Group.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public Group.Builder priority(Map<String, Double> priority) {
      this.priority = priority;
      return this;
    }

    /**
     * Autoboxes the int, which clears the unset state that build checks.
     */
    @Override
    public Group.Builder iconId(int iconId) {
      this.iconId = iconId;
      return this;
    }

    @Override
    public Group build() {
      // Collects the names of unset required properties, and iconId is the only one checked. For
      // example, new Builder().name("x").build() throws IllegalStateException with the message
      // "Missing required properties: iconId".
      String missing = "";
      if (this.iconId == null) {
        missing += " iconId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes iconId into the int constructor parameter; the check above keeps this from
      // throwing NullPointerException.
      return new AutoValue_Group(
          this.name,
          this.id,
          this.type,
          this.priority,
          this.iconId);
    }
  }
}
