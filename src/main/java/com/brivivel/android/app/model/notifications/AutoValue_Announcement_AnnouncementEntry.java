/*
 * Immutable AnnouncementEntry value. The constructor rejects a null text, hidden, createdAt or
 * updatedAt, while publishAt may be null, which is what Announcement.create produces when
 * "publish" is not an object. Accessors return the stored references, and equals, hashCode and
 * toString cover all five fields.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.Hidden;

import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public final class AutoValue_Announcement_AnnouncementEntry extends Announcement.AnnouncementEntry {
  public final String text;

  public final Hidden hidden;

  public final Date createdAt;

  public final Date updatedAt;

  public final ZonedDateTime publishAt;

  public AutoValue_Announcement_AnnouncementEntry(
      String text,
      Hidden hidden,
      Date createdAt,
      Date updatedAt,
      ZonedDateTime publishAt) {
    // Each required argument is checked before it is stored, so the first null one, in parameter
    // order, is named in the exception message.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (hidden == null) {
      throw new NullPointerException("Null hidden");
    }
    this.hidden = hidden;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    // publishAt is stored unchecked, which is why Announcement.getTimeStamp also passes createdAt.
    this.publishAt = publishAt;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AnnouncementEntry implementation with equal values matches, since the other side is read
    // through its accessors; publishAt counts as equal when both are null.
    if (o instanceof Announcement.AnnouncementEntry) {
      Announcement.AnnouncementEntry that = (Announcement.AnnouncementEntry) o;
      return (this.text.equals(that.text()))
           && (this.hidden.equals(that.hidden()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.updatedAt.equals(that.updatedAt()))
           && ((this.publishAt == null) ? (that.publishAt() == null) : this.publishAt.equals(that.publishAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as Announcement's hash: multiply by 1000003, then xor in the next field's hash,
    // with a null publishAt contributing 0. The first step yields 1000003 ^ text.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.hidden.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    h *= 1000003;
    h ^= (this.publishAt == null) ? 0 : this.publishAt.hashCode();
    return h;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public ZonedDateTime publishAt() {
    return publishAt;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "AnnouncementEntry{"
        + "text=" + text
        + ", hidden=" + hidden
        + ", createdAt=" + createdAt
        + ", updatedAt=" + updatedAt
        + ", publishAt=" + publishAt
        + "}";
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }
}
