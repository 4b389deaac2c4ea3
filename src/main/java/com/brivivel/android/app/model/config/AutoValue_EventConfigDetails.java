/*
 * Holds one event's config details as final values and builds them through a Builder. id and
 * features are required: the constructor and their setters reject null, and build names any of
 * them that was never set. equals and hashCode use all five values.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

/**
 * Value fields of EventConfigDetails. appearance, event, card may be null.
 */
public final class AutoValue_EventConfigDetails extends EventConfigDetails {

  public final String id;
  public final List<Feature> features;
  public final Appearance appearance;
  public final String event;
  public final EventCard card;

  public AutoValue_EventConfigDetails(
      String id,
      List<Feature> features,
      Appearance appearance,
      String event,
      EventCard card) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (features == null) {
      throw new NullPointerException("Null features");
    }
    // Kept by reference, not copied.
    this.features = features;
    this.appearance = appearance;
    this.event = event;
    this.card = card;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public List<Feature> features() {
    return features;
  }

  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public EventCard card() {
    return card;
  }

  @Override
  public String toString() {
    return "EventConfigDetails{"
        + "id=" + id + ", "
        + "features=" + features + ", "
        + "appearance=" + appearance + ", "
        + "event=" + event + ", "
        + "card=" + card
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EventConfigDetails; the three optional values are compared null-safely, and id
    // and features directly.
    if (o instanceof EventConfigDetails) {
      EventConfigDetails that = (EventConfigDetails) o;
      return (this.id.equals(that.id()))
          && (this.features.equals(that.features()))
          && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()))
          && ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
          && ((this.card == null) ? (that.card() == null) : this.card.equals(that.card()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the five values in order, multiplies by 1000003 and XORs in its
    // hash, using 0 for a null optional value; overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.features.hashCode();
    h *= 1000003;
    h ^= (appearance == null) ? 0 : this.appearance.hashCode();
    h *= 1000003;
    h ^= (event == null) ? 0 : this.event.hashCode();
    h *= 1000003;
    h ^= (card == null) ? 0 : this.card.hashCode();
    return h;
  }


  /**
   * Every field starts null, and the setters for id and features throw on null at once, so a bad
   * value fails at the setter rather than at build.
   */
  public static final class Builder extends EventConfigDetails.Builder {
    public String id;
    public List<Feature> features;
    public Appearance appearance;
    public String event;
    public EventCard card;

    public Builder() {
    }


    @Override
    public EventConfigDetails.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public EventConfigDetails.Builder features(List<Feature> features) {
      if (features == null) {
        throw new NullPointerException("Null features");
      }
      this.features = features;
      return this;
    }

    @Override
    public EventConfigDetails.Builder appearance(Appearance appearance) {
      this.appearance = appearance;
      return this;
    }

    @Override
    public EventConfigDetails.Builder event(String event) {
      // No check, so an event config may have no event value.
      this.event = event;
      return this;
    }

    @Override
    public EventConfigDetails.Builder card(EventCard card) {
      this.card = card;
      return this;
    }

    @Override
    public EventConfigDetails build() {
      // Only id and features are required; for example, if neither is set the message reads
      // "Missing required properties: id features".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.features == null) {
        missing += " features";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The constructor repeats the null checks, so an instance made without the builder keeps the
      // same rule.
      return new AutoValue_EventConfigDetails(
          this.id,
          this.features,
          this.appearance,
          this.event,
          this.card);
    }
  }
}
