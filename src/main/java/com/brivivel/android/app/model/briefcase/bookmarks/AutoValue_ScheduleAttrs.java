/*
 * Concrete immutable ScheduleAttrs made of a place, a session and an int order. session is
 * required, and place may be null. equals, hashCode and toString cover all three fields.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;


/**
 * Value fields of ScheduleAttrs. place may be null.
 */
public final class AutoValue_ScheduleAttrs extends ScheduleAttrs {

  public final String place;
  public final String session;
  public final int order;

  public AutoValue_ScheduleAttrs(
      String place,
      String session,
      int order) {
    this.place = place;
    // A null session fails before any field is assigned, so every instance carries a session.
    if (session == null) {
      throw new NullPointerException("Null session");
    }
    this.session = session;
    this.order = order;
  }

  @Override
  public String place() {
    return place;
  }

  @Override
  public String session() {
    return session;
  }

  @Override
  public int order() {
    return order;
  }

  @Override
  public String toString() {
    return "ScheduleAttrs{"
        + "place=" + place + ", "
        + "session=" + session + ", "
        + "order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleAttrs) {
      ScheduleAttrs that = (ScheduleAttrs) o;
      // Works for any ScheduleAttrs through its accessors. Since order is a primitive, it is
      // compared with ==, and session is compared without a null test.
      return ((this.place == null) ? (that.place() == null) : this.place.equals(that.place()))
          && (this.session.equals(that.session()))
          && (this.order == that.order());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (place == null) ? 0 : this.place.hashCode();
    h *= 1000003;
    h ^= this.session.hashCode();
    h *= 1000003;
    // order is XOR-ed in as is, with no hashing step, because an int is already its own hash.
    h ^= this.order;
    return h;
  }
}
