/*
 * Immutable pairing of a required timezone string with a required Date, the Date mapped by Jackson
 * to the JSON name "iso8601". equals accepts any Advertisement.ScheduledAt and compares both
 * values, and hashCode folds both in the same order, so equal instances hash alike.
 */
package com.brivivel.android.app.model.ads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public final class AutoValue_Advertisement_ScheduledAt extends Advertisement.ScheduledAt {

  public final String timezone;
  public final Date time;

  public AutoValue_Advertisement_ScheduledAt(
      String timezone,
      Date time) {
    // Checks run in declaration order, so a null timezone throws before time is examined.
    if (timezone == null) {
      throw new NullPointerException("Null timezone");
    }
    this.timezone = timezone;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
  }

  @Override
  public String timezone() {
    return timezone;
  }

  @JsonProperty("iso8601")
  @Override
  public Date time() {
    return time;
  }

  @Override
  public String toString() {
    return "ScheduledAt{"
        + "timezone=" + timezone + ", "
        + "time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Advertisement.ScheduledAt) {
      Advertisement.ScheduledAt that = (Advertisement.ScheduledAt) o;
      return (this.timezone.equals(that.timezone()))
           && (this.time.equals(that.time()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs that field's hash, timezone
    // first and time second.
    int h = 1;
    h *= 1000003;
    h ^= this.timezone.hashCode();
    h *= 1000003;
    h ^= this.time.hashCode();
    return h;
  }

}
