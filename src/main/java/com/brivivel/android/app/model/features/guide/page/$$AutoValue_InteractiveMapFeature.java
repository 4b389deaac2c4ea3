/*
 * Stores the seven values of an interactive-map feature in final fields, set once by the
 * constructor, which throws a NullPointerException naming the first null argument it meets.
 * Accessors hand back the stored references. toString, equals and hashCode are all derived from
 * the same seven fields, so instances with equal values are equal and hash alike.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_InteractiveMapFeature extends InteractiveMapFeature {

  public final String type;

  public final String id;

  public final String name;

  public final String icon;

  public final String sorting;

  /**
   * The map reference is kept as passed, without copying, so later changes to the caller's map are
   * visible here and alter equals and hashCode.
   */
  public final Map<String, Double> priority;

  public final List<InteractiveMap> maps;

  public $$AutoValue_InteractiveMapFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<InteractiveMap> maps) {
    // Checks run in parameter order, so with both id and maps null the message is "Null id";
    // because every field is checked, the methods below call methods on the fields without null
    // checks of their own.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    if (sorting == null) {
      throw new NullPointerException("Null sorting");
    }
    this.sorting = sorting;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (maps == null) {
      throw new NullPointerException("Null maps");
    }
    this.maps = maps;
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
  public String name() {
    return name;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String sorting() {
    return sorting;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public List<InteractiveMap> maps() {
    return maps;
  }

  @Override
  public String toString() {
    return "InteractiveMapFeature{"
        + "type=" + type
        + ", id=" + id
        + ", name=" + name
        + ", icon=" + icon
        + ", sorting=" + sorting
        + ", priority=" + priority
        + ", maps=" + maps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any InteractiveMapFeature and reads its values through the accessors, so another
    // subclass holding the same seven values is also equal.
    if (o instanceof InteractiveMapFeature) {
      InteractiveMapFeature that = (InteractiveMapFeature) o;
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.icon.equals(that.icon()))
           && (this.sorting.equals(that.sorting()))
           && (this.priority.equals(that.priority()))
           && (this.maps.equals(that.maps()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in
    // that field's hash, with int overflow wrapping; after the first field h is 1000003 ^
    // type.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= icon.hashCode();
    h *= 1000003;
    h ^= sorting.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    h *= 1000003;
    h ^= maps.hashCode();
    return h;
  }

}
