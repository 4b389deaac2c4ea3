/*
 * Holds a mention story, where id, rev, type and entry are required and eventName and eventIcon
 * are optional. The constructor rejects a null required value with a NullPointerException that
 * names it. That check is what lets equals and hashCode call methods on id, rev, type and entry
 * without null checks. The class is abstract, so an instance comes from a subclass that passes all
 * six values to this constructor.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;

/**
 * Value fields of MentionStory. eventName, eventIcon may be null.
 */
public abstract class $AutoValue_MentionStory extends MentionStory {

  public final String id;
  public final String rev;
  public final String type;
  public final String eventName;
  public final String eventIcon;
  public final StoryEntry<TimelineDetails.Reply> entry;

  public $AutoValue_MentionStory(
      String id,
      String rev,
      String type,
      String eventName,
      String eventIcon,
      StoryEntry<TimelineDetails.Reply> entry) {
    // Checks run in parameter order, so with both id and rev null the message is "Null id". When
    // any check fails, no object is created.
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
    // eventName and eventIcon are stored without a check and may be null.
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
  public StoryEntry<TimelineDetails.Reply> entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "MentionStory{"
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
    // Only MentionStory instances can be equal. The optional fields match when both are null, and
    // the required ones are compared directly.
    if (o instanceof MentionStory) {
      MentionStory that = (MentionStory) o;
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
    // Follows the field order of equals: start at 1, multiply by 1000003 and XOR in each field's
    // hash. Only the two optional fields use 0 in place of a null hash.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.rev.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (eventName == null) ? 0 : this.eventName.hashCode();
    h *= 1000003;
    h ^= (eventIcon == null) ? 0 : this.eventIcon.hashCode();
    h *= 1000003;
    h ^= this.entry.hashCode();
    return h;
  }
}
