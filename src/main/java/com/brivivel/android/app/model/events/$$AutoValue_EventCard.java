/*
 * Stores the nine values of an EventCard in final fields and gives them value semantics:
 * identifiers, display text, an icon and a start and end date. Unlike Event, no field is required,
 * so the constructor checks nothing and equals and hashCode treat every field as nullable. Two
 * cards are equal when every accessor pair is both null or equal. hashCode is built from the same
 * fields in the same order, so equal cards always hash the same. A field added later must go into
 * the constructor, toString, equals and hashCode together.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.image.Image;

import org.threeten.bp.LocalDate;

/**
 * Value fields of EventCard. id, name, icon, location, dates, startDate, endDate, headline, subtitle may be null.
 */
public abstract class $$AutoValue_EventCard extends EventCard {

  public final String id;
  public final String name;
  public final Image icon;
  public final String location;
  public final String dates;
  public final LocalDate startDate;
  public final LocalDate endDate;
  public final String headline;
  public final String subtitle;

  public $$AutoValue_EventCard(
      String id,
      String name,
      Image icon,
      String location,
      String dates,
      LocalDate startDate,
      LocalDate endDate,
      String headline,
      String subtitle) {
    // No argument is checked, so a card with every field null is valid and equals any other
    // EventCard whose accessors all return null.
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.location = location;
    this.dates = dates;
    this.startDate = startDate;
    this.endDate = endDate;
    this.headline = headline;
    this.subtitle = subtitle;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Image icon() {
    return icon;
  }

  @Override
  public String location() {
    return location;
  }

  @Override
  public String dates() {
    return dates;
  }

  @Override
  public LocalDate startDate() {
    return startDate;
  }

  @Override
  public LocalDate endDate() {
    return endDate;
  }

  @Override
  public String headline() {
    return headline;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String toString() {
    // Null fields print as "null", so an empty card reads EventCard{id=null, name=null, ...}.
    return "EventCard{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "location=" + location + ", "
        + "dates=" + dates + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "headline=" + headline + ", "
        + "subtitle=" + subtitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EventCard, not only this class, and compares through the other object's
    // accessors; a null argument returns false.
    if (o instanceof EventCard) {
      EventCard that = (EventCard) o;
      // Each clause is a null-safe equality: both null counts as equal, one null as unequal, and
      // otherwise the field's own equals decides, so startDate and endDate compare by calendar
      // date.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
          && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
          && ((this.dates == null) ? (that.dates() == null) : this.dates.equals(that.dates()))
          && ((this.startDate == null) ? (that.startDate() == null) : this.startDate.equals(that.startDate()))
          && ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()))
          && ((this.headline == null) ? (that.headline() == null) : this.headline.equals(that.headline()))
          && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as Event, with 0 for each null field; an
    // all-null card hashes to 1000003 to the ninth power, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : this.location.hashCode();
    h *= 1000003;
    h ^= (dates == null) ? 0 : this.dates.hashCode();
    h *= 1000003;
    h ^= (startDate == null) ? 0 : this.startDate.hashCode();
    h *= 1000003;
    h ^= (endDate == null) ? 0 : this.endDate.hashCode();
    h *= 1000003;
    h ^= (headline == null) ? 0 : this.headline.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
    return h;
  }
}
