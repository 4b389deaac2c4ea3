/*
 * Carries an event id, the Event itself and an optional event code. The id and the Event are
 * required and the code may be null; equals and hashCode cover all three and treat two null codes
 * as equal.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

public abstract class $AutoValue_EventCardParams extends EventCardParams {

  public final String eventId;
  public final Event event;
  public final String providedEventCode;

  public $AutoValue_EventCardParams(
      String eventId,
      Event event,
      String providedEventCode) {
    // The checks run in argument order, so when eventId and event are both null the exception
    // names eventId.
    if (eventId == null) {
      throw new NullPointerException("Null eventId");
    }
    this.eventId = eventId;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    // providedEventCode is not checked, so a null code is kept and printed as "null" by toString.
    this.providedEventCode = providedEventCode;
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
  public String providedEventCode() {
    return providedEventCode;
  }

  @Override
  public String toString() {
    return "EventCardParams{"
        + "eventId=" + eventId
        + ", event=" + event
        + ", providedEventCode=" + providedEventCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventCardParams) {
      EventCardParams that = (EventCardParams) o;
      return (this.eventId.equals(that.eventId()))
           && (this.event.equals(that.event()))
           && (this.providedEventCode == null ? that.providedEventCode() == null : this.providedEventCode.equals(that.providedEventCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= eventId.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    h$ *= 1000003;
    // A null code adds 0 to the hash, in step with equals, where two null codes match.
    h$ ^= (providedEventCode == null) ? 0 : providedEventCode.hashCode();
    return h$;
  }

}
