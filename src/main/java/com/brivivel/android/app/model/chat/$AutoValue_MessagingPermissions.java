/*
 * Immutable wrapper around a single non-null set of strings called event; equality, hash and text
 * form all come from that set. The set is stored as given, and Set.equals makes comparison
 * independent of element order.
 */
package com.brivivel.android.app.model.chat;

import java.util.Set;

public abstract class $AutoValue_MessagingPermissions extends MessagingPermissions {

  public final Set<String> event;

  public $AutoValue_MessagingPermissions(
      Set<String> event) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public Set<String> event() {
    return event;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagingPermissions) {
      MessagingPermissions that = (MessagingPermissions) o;
      return (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.event.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MessagingPermissions{"
        + "event=" + event
        + "}";
  }

}
