/*
 * Immutable value holding a required list of dates, which Jackson reads and writes under the JSON
 * name "at". Equality and hashing depend on that list alone, so it equals any
 * Advertisement.MoveToTop whose dates list is equal.
 */
package com.brivivel.android.app.model.ads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

public final class AutoValue_Advertisement_MoveToTop extends Advertisement.MoveToTop {

  public final List<Date> dates;

  public AutoValue_Advertisement_MoveToTop(
      List<Date> dates) {
    // Rejecting null here lets equals, hashCode and toString use dates without null checks.
    if (dates == null) {
      throw new NullPointerException("Null dates");
    }
    this.dates = dates;
  }

  @JsonProperty("at")
  @Override
  public List<Date> dates() {
    return dates;
  }

  @Override
  public String toString() {
    return "MoveToTop{"
        + "dates=" + dates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Advertisement.MoveToTop) {
      Advertisement.MoveToTop that = (Advertisement.MoveToTop) o;
      return (this.dates.equals(that.dates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.dates.hashCode();
    return h;
  }

}
