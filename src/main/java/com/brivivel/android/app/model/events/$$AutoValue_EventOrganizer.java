/*
 * Keeps an organizer's id, name and logo in final fields, all optional, and gives them value
 * semantics. equals matches any EventOrganizer whose three accessors are each both null or equal,
 * and hashCode folds the same three fields so that equal organizers hash alike.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.image.Image;

/**
 * Value fields of EventOrganizer. id, name, logo may be null.
 */
public abstract class $$AutoValue_EventOrganizer extends EventOrganizer {

  public final String id;
  public final String name;
  public final Image logo;

  public $$AutoValue_EventOrganizer(
      String id,
      String name,
      Image logo) {
    this.id = id;
    this.name = name;
    this.logo = logo;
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
  public Image logo() {
    return logo;
  }

  @Override
  public String toString() {
    return "EventOrganizer{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "logo=" + logo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventOrganizer) {
      EventOrganizer that = (EventOrganizer) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.logo == null) ? (that.logo() == null) : this.logo.equals(that.logo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An organizer with all three fields null hashes to 1000003 cubed, wrapped to int, since each
    // null contributes 0 to the XOR.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (logo == null) ? 0 : this.logo.hashCode();
    return h;
  }
}
