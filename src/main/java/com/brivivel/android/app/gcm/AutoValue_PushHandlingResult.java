/*
 * Value holding the outcome of handling a push message: whether it was processed, and the id, tag
 * and Notification to post. All fields are final and set once by the constructor. Equality and
 * hash use all four fields, with a null tag or notification matching only null.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;

/**
 * Value type for PushHandlingResult; notificationTag and notification may be null (a not
 * processed result has neither).
 */
public final class AutoValue_PushHandlingResult extends PushHandlingResult {

  public final boolean processed;
  public final int notificationId;
  public final String notificationTag;
  public final Notification notification;

  public AutoValue_PushHandlingResult(
      boolean processed,
      int notificationId,
      String notificationTag,
      Notification notification) {
    this.processed = processed;
    this.notificationId = notificationId;
    this.notificationTag = notificationTag;
    this.notification = notification;
  }

  @Override
  public boolean processed() {
    return processed;
  }

  @Override
  public int notificationId() {
    return notificationId;
  }

  @Override
  public String notificationTag() {
    return notificationTag;
  }

  @Override
  public Notification notification() {
    return notification;
  }

  @Override
  public String toString() {
    // Null fields print as "null".
    return "PushHandlingResult{"
        + "processed=" + processed + ", "
        + "notificationId=" + notificationId + ", "
        + "notificationTag=" + notificationTag + ", "
        + "notification=" + notification
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PushHandlingResult may compare equal, since its values are read through its accessors.
    if (o instanceof PushHandlingResult) {
      PushHandlingResult that = (PushHandlingResult) o;
      return (this.processed == that.processed())
           && (this.notificationId == that.notificationId())
           && ((this.notificationTag == null) ? (that.notificationTag() == null) : this.notificationTag.equals(that.notificationTag()))
           && ((this.notification == null) ? (that.notification() == null) : this.notification.equals(that.notification()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in after multiplying by 1000003; a boolean adds 1231 for true and 1237
    // for false, and null adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.processed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.notificationId;
    h *= 1000003;
    h ^= (notificationTag == null) ? 0 : this.notificationTag.hashCode();
    h *= 1000003;
    h ^= (notification == null) ? 0 : this.notification.hashCode();
    return h;
  }

}
