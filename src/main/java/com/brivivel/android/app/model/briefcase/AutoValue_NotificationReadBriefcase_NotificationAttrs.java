/*
 * Holds the single required version of a NotificationReadBriefcase.NotificationAttrs. Equality and
 * hash depend on version alone, and equals accepts any NotificationAttrs implementation.
 */
package com.brivivel.android.app.model.briefcase;


/**
 * Value fields of NotificationReadBriefcase.NotificationAttrs. No field may be null.
 */
public final class AutoValue_NotificationReadBriefcase_NotificationAttrs extends NotificationReadBriefcase.NotificationAttrs {

  public final String version;

  public AutoValue_NotificationReadBriefcase_NotificationAttrs(
      String version) {
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "NotificationAttrs{"
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationReadBriefcase.NotificationAttrs) {
      NotificationReadBriefcase.NotificationAttrs that = (NotificationReadBriefcase.NotificationAttrs) o;
      return (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR version.hashCode(), as h starts at 1 and is multiplied once, so
    // equal versions give equal hashes.
    h ^= this.version.hashCode();
    return h;
  }
}
