/*
 * An immutable value holding a required list of tag strings and four availability flags. It gives
 * field-based equality, hashing and a readable toString. Equality compares against any
 * AttendeeAvailableFilters through its accessors, so different implementations with the same
 * values count as equal.
 */
package com.brivivel.android.app.model.attendee;

import java.util.List;

public abstract class $AutoValue_AttendeeAvailableFilters extends AttendeeAvailableFilters {
  public final List<String> tags;
  public final boolean twitterAvailable;
  public final boolean facebookAvailable;
  public final boolean chatterAvailable;
  public final boolean linkedinAvailable;

  public $AutoValue_AttendeeAvailableFilters(
      List<String> tags,
      boolean twitterAvailable,
      boolean facebookAvailable,
      boolean chatterAvailable,
      boolean linkedinAvailable) {
    // tags is the only reference field and is rejected when null, so equals and hashCode can use
    // it without null checks.
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    this.twitterAvailable = twitterAvailable;
    this.facebookAvailable = facebookAvailable;
    this.chatterAvailable = chatterAvailable;
    this.linkedinAvailable = linkedinAvailable;
  }

  @Override
  public List<String> tags() {
    return tags;
  }

  @Override
  public boolean twitterAvailable() {
    return twitterAvailable;
  }

  @Override
  public boolean facebookAvailable() {
    return facebookAvailable;
  }

  @Override
  public boolean chatterAvailable() {
    return chatterAvailable;
  }

  @Override
  public boolean linkedinAvailable() {
    return linkedinAvailable;
  }

  @Override
  public String toString() {
    return "AttendeeAvailableFilters{"
        + "tags=" + tags + ", "
        + "twitterAvailable=" + twitterAvailable + ", "
        + "facebookAvailable=" + facebookAvailable + ", "
        + "chatterAvailable=" + chatterAvailable + ", "
        + "linkedinAvailable=" + linkedinAvailable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeAvailableFilters) {
      AttendeeAvailableFilters that = (AttendeeAvailableFilters) o;
      // tags is compared with List.equals, so element order matters: ["a","b"] does not equal
      // ["b","a"].
      return (this.tags.equals(that.tags()))
          && (this.twitterAvailable == that.twitterAvailable())
          && (this.facebookAvailable == that.facebookAvailable())
          && (this.chatterAvailable == that.chatterAvailable())
          && (this.linkedinAvailable == that.linkedinAvailable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in one field, with int
    // overflow wrapping silently; for an empty tags list, whose List hash is 1, the first step
    // gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= tags.hashCode();
    h *= 1000003;
    // The values 1231 and 1237 are Boolean.hashCode for true and false, so this matches hashing
    // the boxed flag.
    h ^= twitterAvailable ? 1231 : 1237;
    h *= 1000003;
    h ^= facebookAvailable ? 1231 : 1237;
    h *= 1000003;
    h ^= chatterAvailable ? 1231 : 1237;
    h *= 1000003;
    h ^= linkedinAvailable ? 1231 : 1237;
    return h;
  }

}
