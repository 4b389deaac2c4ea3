/*
 * Holds the six values of an interactive map in public final fields that the constructor sets
 * once: type, id, title, the map image, the booth list and the priority map. They are returned
 * through the accessors InteractiveMap declares. equals, hashCode and toString are all built from
 * these same six values, so two instances with equal fields compare equal and hash alike.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Value fields of InteractiveMap. type, id, title, map, booths, priority may be null.
 */
public abstract class $$AutoValue_InteractiveMap extends InteractiveMap {

  public final String type;
  public final String id;
  public final String title;
  public final Image map;
  public final List<Booth> booths;
  public final Map<String, Double> priority;

  /**
   * Stores each argument as given, with no null checks, so any of the six may be null.
   */
  public $$AutoValue_InteractiveMap(
      String type,
      String id,
      String title,
      Image map,
      List<Booth> booths,
      Map<String, Double> priority) {
    this.type = type;
    this.id = id;
    this.title = title;
    this.map = map;
    this.booths = booths;
    this.priority = priority;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public Image map() {
    return map;
  }

  @Override
  public List<Booth> booths() {
    return booths;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "InteractiveMap{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "map=" + map + ", "
        + "booths=" + booths + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InteractiveMap, not only this class, and reads the other side through its
    // accessors. A null field matches only a null value on the other side.
    if (o instanceof InteractiveMap) {
      InteractiveMap that = (InteractiveMap) o;
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.map == null) ? (that.map() == null) : this.map.equals(that.map()))
          && ((this.booths == null) ? (that.booths() == null) : this.booths.equals(that.booths()))
          && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six field hashes in declaration order: multiply by 1000003, then XOR in the
    // field's hash, with null counting as 0. The int wraps from the second multiply on, since
    // 1000003 squared is 1000006000009.
    int h = 1;
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (map == null) ? 0 : this.map.hashCode();
    h *= 1000003;
    h ^= (booths == null) ? 0 : this.booths.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : this.priority.hashCode();
    return h;
  }
}
