/*
 * Immutable value holding an Attendee, which may be null, plus a reloading flag; instances are
 * created only through the nested Builder. The builder keeps reloading as a boxed Boolean so
 * build() can tell an unset flag from false and fail on it; attendee has no such check.
 * toBuilder() seeds a builder from an existing state, so a caller can change one field and keep
 * the other.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Value class for UserAttendee.State. attendee may be null (State.empty() sets it to null);
 * reloading must be set before build().
 */
final class AutoValue_UserAttendee_State extends UserAttendee.State {

  private final Attendee attendee;
  private final boolean reloading;

  private AutoValue_UserAttendee_State(
      Attendee attendee,
      boolean reloading) {
    this.attendee = attendee;
    this.reloading = reloading;
  }

  @Override
  public Attendee attendee() {
    return attendee;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendee=" + attendee + ", "
        + "reloading=" + reloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAttendee.State) {
      UserAttendee.State that = (UserAttendee.State) o;
      // A null attendee equals only a null attendee, and reloading must match as well.
      return ((this.attendee == null) ? (that.attendee() == null) : this.attendee.equals(that.attendee()))
          && (this.reloading == that.reloading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (attendee == null) ? 0 : attendee.hashCode();
    h *= 1000003;
    h ^= reloading ? 1231 : 1237;
    return h;
  }

  @Override
  public UserAttendee.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends UserAttendee.State.Builder {
    private Attendee attendee;
    /**
     * Boxed so that null means "not yet set". Both the boolean setter and the copying constructor
     * autobox a real value into it.
     */
    private Boolean reloading;

    Builder() {
    }

    private Builder(UserAttendee.State source) {
      this.attendee = source.attendee();
      this.reloading = source.reloading();
    }

    @Override
    public UserAttendee.State.Builder attendee(Attendee attendee) {
      this.attendee = attendee;
      return this;
    }

    @Override
    public UserAttendee.State.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }

    @Override
    public UserAttendee.State build() {
      String missing = "";
      // A builder from toBuilder() always has reloading set, so only a fresh Builder() that never
      // calls reloading(...) reaches this throw.
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.reloading is unboxed here, and the check above keeps that from throwing a
      // NullPointerException.
      return new AutoValue_UserAttendee_State(
          this.attendee,
          this.reloading);
    }
  }
}
