/*
 * Stores the seven values of a news feature in final fields set once by the constructor: type, id,
 * name, icon, sorting, a priority map and a list of Feed items. The constructor rejects a null
 * argument with a NullPointerException that names it. toString, equals and hashCode all use those
 * same fields, so equal values give equal objects and equal hashes.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.items.Feed;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_NewsFeature extends NewsFeature {

  public final String type;

  public final String id;

  public final String name;

  public final String icon;

  public final String sorting;

  /**
   * Stored as passed with no copy, so a caller that later edits this map changes what equals and
   * hashCode see.
   */
  public final Map<String, Double> priority;

  /**
   * The feeds list is also kept by reference, and List equality, element by element in order,
   * decides whether two features match on this field.
   */
  public final List<Feed> feeds;

  public $$AutoValue_NewsFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Feed> feeds) {
    // Only the first null in parameter order is reported; for example, a null name and null feeds
    // gives "Null name".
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
    if (feeds == null) {
      throw new NullPointerException("Null feeds");
    }
    this.feeds = feeds;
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
  public List<Feed> feeds() {
    return feeds;
  }

  @Override
  public String toString() {
    return "NewsFeature{"
        + "type=" + type
        + ", id=" + id
        + ", name=" + name
        + ", icon=" + icon
        + ", sorting=" + sorting
        + ", priority=" + priority
        + ", feeds=" + feeds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NewsFeature and compares through its accessors, so equality does not depend on
    // the concrete class.
    if (o instanceof NewsFeature) {
      NewsFeature that = (NewsFeature) o;
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.icon.equals(that.icon()))
           && (this.sorting.equals(that.sorting()))
           && (this.priority.equals(that.priority()))
           && (this.feeds.equals(that.feeds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each field in declaration order by multiplying by 1000003 and then XORing the
    // field's hash, with int overflow wrapping; because order matters, swapping two fields' values
    // usually changes the result.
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
    h ^= feeds.hashCode();
    return h;
  }

}
