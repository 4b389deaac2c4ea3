/*
 * Holds an event id and an Event, either or both of which may be null, as one value. Every member
 * guards against null, so an instance with no data still compares, hashes and prints.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

public abstract class $AutoValue_FindEventParams extends FindEventParams {

  public final String eventId;
  public final Event event;

  public $AutoValue_FindEventParams(
      String eventId,
      Event event) {
    // Neither argument is checked, so nulls are stored as given.
    this.eventId = eventId;
    this.event = event;
  }

  @Override
  public String eventId() {
    return eventId;
  }

  @Override
  public Event event() {
    return event;
  }

  @Override
  public String toString() {
    return "FindEventParams{"
        + "eventId=" + eventId
        + ", event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FindEventParams) {
      FindEventParams that = (FindEventParams) o;
      // Each field matches when both sides are null or when equals holds, so a null on only one
      // side makes the instances unequal.
      return (this.eventId == null ? that.eventId() == null : this.eventId.equals(that.eventId()))
           && (this.event == null ? that.event() == null : this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0: with both fields null the steps give 1, then 1000003, then
    // 1000003 * 1000003 wrapped to int, which is -721379959.
    h$ ^= (eventId == null) ? 0 : eventId.hashCode();
    h$ *= 1000003;
    h$ ^= (event == null) ? 0 : event.hashCode();
    return h$;
  }

}
