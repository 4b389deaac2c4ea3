/*
 * Holds the eight values of an Event in final fields and gives them value semantics. The accessors
 * return the fields. equals compares field by field against any Event through its accessors, and
 * hashCode folds the same fields so that equal objects hash alike. The constructor checks only id;
 * every other reference field is stored as given, null included. A new field has to be added to
 * the constructor, toString, equals and hashCode together, or equality and hashing drift apart.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Value fields of Event. attendee, hidden, card, organization may be null.
 */
public abstract class $$AutoValue_Event extends Event {

  public final String id;
  public final boolean attended;
  public final boolean access;
  public final boolean suggested;
  public final Attendee attendee;
  public final Hidden hidden;
  public final EventCard card;
  public final EventOrganizer organization;

  public $$AutoValue_Event(
      String id,
      boolean attended,
      boolean access,
      boolean suggested,
      Attendee attendee,
      Hidden hidden,
      EventCard card,
      EventOrganizer organization) {
    // Rejecting a null id here is what lets equals and hashCode call id.equals and id.hashCode
    // with no null check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.attended = attended;
    this.access = access;
    this.suggested = suggested;
    this.attendee = attendee;
    this.hidden = hidden;
    this.card = card;
    this.organization = organization;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public boolean attended() {
    return attended;
  }

  @Override
  public boolean access() {
    return access;
  }

  @Override
  public boolean suggested() {
    return suggested;
  }

  @Override
  public Attendee attendee() {
    return attendee;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public EventCard card() {
    return card;
  }

  @Override
  public EventOrganizer organization() {
    return organization;
  }

  @Override
  public String toString() {
    // String concatenation prints an absent field as "null", and nested values appear through
    // their own toString.
    return "Event{"
        + "id=" + id + ", "
        + "attended=" + attended + ", "
        + "access=" + access + ", "
        + "suggested=" + suggested + ", "
        + "attendee=" + attendee + ", "
        + "hidden=" + hidden + ", "
        + "card=" + card + ", "
        + "organization=" + organization
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against Event, not this class, so another Event implementation with the same
    // accessor values compares equal; a null argument fails instanceof and returns false.
    if (o instanceof Event) {
      Event that = (Event) o;
      return (this.id.equals(that.id()))
          && (this.attended == that.attended())
          && (this.access == that.access())
          && (this.suggested == that.suggested())
          && ((this.attendee == null) ? (that.attendee() == null) : this.attendee.equals(that.attendee()))
          && ((this.hidden == null) ? (that.hidden() == null) : this.hidden.equals(that.hidden()))
          && ((this.card == null) ? (that.card() == null) : this.card.equals(that.card()))
          && ((this.organization == null) ? (that.organization() == null) : this.organization.equals(that.organization()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field: booleans as 1231 or
    // 1237, null references as 0. For example, for id "a" (hash 97) the first step gives 1000003 ^
    // 97 = 999970 before the next multiply; overflow wraps in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.attended ? 1231 : 1237;
    h *= 1000003;
    h ^= this.access ? 1231 : 1237;
    h *= 1000003;
    h ^= this.suggested ? 1231 : 1237;
    h *= 1000003;
    h ^= (attendee == null) ? 0 : this.attendee.hashCode();
    h *= 1000003;
    h ^= (hidden == null) ? 0 : this.hidden.hashCode();
    h *= 1000003;
    h ^= (card == null) ? 0 : this.card.hashCode();
    h *= 1000003;
    h ^= (organization == null) ? 0 : this.organization.hashCode();
    return h;
  }
}
