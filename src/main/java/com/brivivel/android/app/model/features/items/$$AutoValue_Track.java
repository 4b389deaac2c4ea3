/*
 * Holds a track's colour, title, type, id and priority map in public final fields fixed at
 * construction. It exposes them through the accessors Track declares and builds equals, hashCode
 * and toString from those five values.
 */
package com.brivivel.android.app.model.features.items;

import java.util.Map;

/**
 * Value fields of Track. color, title, type, id, priority may be null.
 */
public abstract class $$AutoValue_Track extends Track {

  public final String color;
  public final String title;
  public final String type;
  public final String id;
  public final Map<String, Double> priority;

  public $$AutoValue_Track(
      String color,
      String title,
      String type,
      String id,
      Map<String, Double> priority) {
    this.color = color;
    this.title = title;
    this.type = type;
    this.id = id;
    this.priority = priority;
  }

  @Override
  public String color() {
    return color;
  }

  @Override
  public String title() {
    return title;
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
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public String toString() {
    // Null fields print as null rather than being left out, so the text always lists all five
    // names.
    return "Track{"
        + "color=" + color + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is by value against any Track, using the other object's accessors, so a different
    // Track subclass with the same five values is equal. Two null fields count as equal.
    if (o instanceof Track) {
      Track that = (Track) o;
      return ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
          && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With every field null, each XOR with 0 leaves h unchanged, so the result is 1000003 to the
    // fifth power in wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (color == null) ? 0 : this.color.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : this.priority.hashCode();
    return h;
  }
}
