/*
 * Value holder behind Announcement. The constructor checks the required fields, the accessors
 * return the stored values, and equals, hashCode and toString each cover all seven fields in
 * declaration order. type, id, rev and entry must be non-null, while event, eventName and
 * eventIcon may be null.
 */
package com.brivivel.android.app.model.notifications;

public abstract class $AutoValue_Announcement extends Announcement {
  public final String type;

  public final String id;

  public final String rev;

  public final String event;

  public final String eventName;

  public final String eventIcon;

  public final AnnouncementEntry entry;

  public $AutoValue_Announcement(
      String type,
      String id,
      String rev,
      String event,
      String eventName,
      String eventIcon,
      AnnouncementEntry entry) {
    // A null required argument fails here with a NullPointerException naming the field, so a type,
    // id, rev or entry that the JSON deserializer left null surfaces at this point.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    // The three event fields are stored without checks and may stay null.
    this.event = event;
    this.eventName = eventName;
    this.eventIcon = eventIcon;
    if (entry == null) {
      throw new NullPointerException("Null entry");
    }
    this.entry = entry;
  }

  @Override
  public String type() {
    return type;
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
  public String event() {
    return event;
  }

  @Override
  public String eventName() {
    return eventName;
  }

  @Override
  public String eventIcon() {
    return eventIcon;
  }

  @Override
  public AnnouncementEntry entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "Announcement{"
        + "type=" + type
        + ", id=" + id
        + ", rev=" + rev
        + ", event=" + event
        + ", eventName=" + eventName
        + ", eventIcon=" + eventIcon
        + ", entry=" + entry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so it matches any Announcement implementation with equal
    // values; a nullable event field counts as equal when both sides are null.
    if (o instanceof Announcement) {
      Announcement that = (Announcement) o;
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
           && ((this.eventName == null) ? (that.eventName() == null) : this.eventName.equals(that.eventName()))
           && ((this.eventIcon == null) ? (that.eventIcon() == null) : this.eventIcon.equals(that.eventIcon()))
           && (this.entry.equals(that.entry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, the first step gives 1000003 ^ type.hashCode(). Each later field multiplies
    // by 1000003, wrapping on int overflow, then xors in its hash, with 0 for a null event field,
    // so field order changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.rev.hashCode();
    h *= 1000003;
    h ^= (this.event == null) ? 0 : this.event.hashCode();
    h *= 1000003;
    h ^= (this.eventName == null) ? 0 : this.eventName.hashCode();
    h *= 1000003;
    h ^= (this.eventIcon == null) ? 0 : this.eventIcon.hashCode();
    h *= 1000003;
    h ^= this.entry.hashCode();
    return h;
  }

}
