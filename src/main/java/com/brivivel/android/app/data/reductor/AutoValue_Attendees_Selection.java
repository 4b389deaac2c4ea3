/*
 * Immutable value wrapping one non-null AttendeeFilter. Equality and hashing defer to the filter's
 * own equals and hashCode.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.AttendeeFilter;

/**
 * Value class for Attendees.Selection.
 */
final class AutoValue_Attendees_Selection extends Attendees.Selection {

  private final AttendeeFilter filter;

  AutoValue_Attendees_Selection(
      AttendeeFilter filter) {
    // The check runs in the constructor, so every instance has a filter, and equals and hashCode
    // can dereference it without guards.
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
  }

  @Override
  public AttendeeFilter filter() {
    return filter;
  }

  @Override
  public String toString() {
    return "Selection{"
        + "filter=" + filter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.Selection) {
      Attendees.Selection that = (Attendees.Selection) o;
      return (this.filter.equals(that.filter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= filter.hashCode();
    return h;
  }
}
