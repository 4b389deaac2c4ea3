/*
 * Holds the six nullable Appearance values in final fields and gives them value semantics:
 * accessors return the fields, toString prints them, and equals and hashCode both use all six, so
 * instances with equal fields behave alike as map keys. Subclasses add Jackson and Parcel support
 * on top.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.image.Image;

/**
 * Value fields of Appearance. label, headline, subtitle, location, dates, icon may be null.
 */
public abstract class $$AutoValue_Appearance extends Appearance {

  public final String label;
  public final String headline;
  public final String subtitle;
  public final String location;
  public final String dates;
  public final Image icon;

  /**
   * Stores each argument as is; unlike the config details types, no field here is checked for
   * null.
   */
  public $$AutoValue_Appearance(
      String label,
      String headline,
      String subtitle,
      String location,
      String dates,
      Image icon) {
    this.label = label;
    this.headline = headline;
    this.subtitle = subtitle;
    this.location = location;
    this.dates = dates;
    this.icon = icon;
  }

  @Override
  public String label() {
    return label;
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
  public String location() {
    return location;
  }

  @Override
  public String dates() {
    return dates;
  }

  @Override
  public Image icon() {
    return icon;
  }

  @Override
  public String toString() {
    return "Appearance{"
        + "label=" + label + ", "
        + "headline=" + headline + ", "
        + "subtitle=" + subtitle + ", "
        + "location=" + location + ", "
        + "dates=" + dates + ", "
        + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Appearance, not only this class, and compares through the other object's
    // accessors; a null field equals only a null field.
    if (o instanceof Appearance) {
      Appearance that = (Appearance) o;
      return ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
          && ((this.headline == null) ? (that.headline() == null) : this.headline.equals(that.headline()))
          && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
          && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
          && ((this.dates == null) ? (that.dates() == null) : this.dates.equals(that.dates()))
          && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in one field's hash, using 0 for
    // null, so field order matters and int overflow simply wraps. With every field null the result
    // is 1 multiplied by 1000003 six times, modulo 2^32.
    int h = 1;
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (headline == null) ? 0 : this.headline.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : this.location.hashCode();
    h *= 1000003;
    h ^= (dates == null) ? 0 : this.dates.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    return h;
  }
}
