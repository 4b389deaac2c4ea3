/*
 * Wraps a single required AttendeeFilter as a value object with equals, hashCode and toString
 * based on that filter.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeFilter;

public abstract class $AutoValue_AttendeeFilteredListParams extends AttendeeFilteredListParams {

  public final AttendeeFilter attendeeFilter;

  public $AutoValue_AttendeeFilteredListParams(
      AttendeeFilter attendeeFilter) {
    // Null is refused here, so later calls never dereference a missing filter.
    if (attendeeFilter == null) {
      throw new NullPointerException("Null attendeeFilter");
    }
    this.attendeeFilter = attendeeFilter;
  }

  @Override
  public AttendeeFilter attendeeFilter() {
    return attendeeFilter;
  }

  @Override
  public String toString() {
    return "AttendeeFilteredListParams{"
        + "attendeeFilter=" + attendeeFilter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeFilteredListParams) {
      AttendeeFilteredListParams that = (AttendeeFilteredListParams) o;
      return (this.attendeeFilter.equals(that.attendeeFilter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeding with 1 and multiplying by 1000003 before XOR-ing in the filter's hash gives 1000003
    // ^ attendeeFilter.hashCode(); in classes with more fields, the same multiply-then-XOR step
    // repeats for each field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= attendeeFilter.hashCode();
    return h$;
  }

}
