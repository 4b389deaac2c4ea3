/*
 * An immutable value for a like entry in a timeline, holding an id, a revision, a type, an
 * optional event name and icon, and a typed story entry. The constructor rejects a null for each
 * required field. equals and hashCode treat the two optional strings in a null-safe way, so two
 * stories that both lack an event name can still be equal.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;

public abstract class $AutoValue_LikeStory extends LikeStory {
  public final String id;
  public final String rev;
  public final String type;
  public final String eventName;
  public final String eventIcon;
  public final StoryEntry<TimelineDetails.Like> entry;

  public $AutoValue_LikeStory(
      String id,
      String rev,
      String type,
      String eventName,
      String eventIcon,
      StoryEntry<TimelineDetails.Like> entry) {
    // id, rev, type and entry are checked in field order, so when several are null the exception
    // names the first of them; eventName and eventIcon may be null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.eventName = eventName;
    this.eventIcon = eventIcon;
    if (entry == null) {
      throw new NullPointerException("Null entry");
    }
    this.entry = entry;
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
  public String eventName() {
    return eventName;
  }

  @Override
  public String eventIcon() {
    return eventIcon;
  }

  @Override
  public StoryEntry<TimelineDetails.Like> entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "LikeStory{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "type=" + type + ", "
        + "eventName=" + eventName + ", "
        + "eventIcon=" + eventIcon + ", "
        + "entry=" + entry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LikeStory) {
      LikeStory that = (LikeStory) o;
      // The required fields use equals directly, which is possible because the constructor rejects
      // null for them, while the optional strings count a pair of nulls as equal.
      return (this.id.equals(that.id()))
          && (this.rev.equals(that.rev()))
          && (this.type.equals(that.type()))
          && ((this.eventName == null) ? (that.eventName() == null) : this.eventName.equals(that.eventName()))
          && ((this.eventIcon == null) ? (that.eventIcon() == null) : this.eventIcon.equals(that.eventIcon()))
          && (this.entry.equals(that.entry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR pattern as the other values, with 0 standing in
    // for a null eventName or eventIcon so that two null fields hash the same.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= rev.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (eventName == null) ? 0 : eventName.hashCode();
    h *= 1000003;
    h ^= (eventIcon == null) ? 0 : eventIcon.hashCode();
    h *= 1000003;
    h ^= entry.hashCode();
    return h;
  }
}
