/*
 * Holds one required attendee id string, compared and hashed by its text.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_AttendeeParams extends AttendeeParams {

  public final String attendeeId;

  public $AutoValue_AttendeeParams(
      String attendeeId) {
    // A null id fails here with a NullPointerException, not later in equals or hashCode.
    if (attendeeId == null) {
      throw new NullPointerException("Null attendeeId");
    }
    this.attendeeId = attendeeId;
  }

  @Override
  public String attendeeId() {
    return attendeeId;
  }

  @Override
  public String toString() {
    return "AttendeeParams{"
        + "attendeeId=" + attendeeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeParams) {
      AttendeeParams that = (AttendeeParams) o;
      return (this.attendeeId.equals(that.attendeeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For attendeeId "a", whose String hash is 97, the result is 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= attendeeId.hashCode();
    return h$;
  }

}
