/*
 * Holds the attributes of a notification-clear entry: a nullable event and a required version. It
 * compares equal to any NotificationAttrs implementation whose event and version match.
 */
package com.brivivel.android.app.model.briefcase;


/**
 * Value fields of NotificationClearBriefcase.NotificationAttrs. event may be null.
 */
public final class AutoValue_NotificationClearBriefcase_NotificationAttrs extends NotificationClearBriefcase.NotificationAttrs {

  public final String event;
  public final String version;

  public AutoValue_NotificationClearBriefcase_NotificationAttrs(
      String event,
      String version) {
    this.event = event;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "NotificationAttrs{"
        + "event=" + event + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationClearBriefcase.NotificationAttrs) {
      NotificationClearBriefcase.NotificationAttrs that = (NotificationClearBriefcase.NotificationAttrs) o;
      // A null event on this side matches only a null event on the other side; version is non-null
      // here, so equals can be called on it directly.
      return ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
          && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null event contributes 0 to the hash, keeping hashCode in line with equals, where two null
    // events are equal.
    h ^= (event == null) ? 0 : this.event.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }
}
