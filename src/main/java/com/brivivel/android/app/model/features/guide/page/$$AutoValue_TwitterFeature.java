/*
 * Stores a Twitter feature's seven values, the last being a list of Query items, in final fields.
 * The constructor checks each argument for null before setting it and throws a
 * NullPointerException carrying that field's name. The accessors, toString, equals and hashCode
 * all work from these fields, which keeps equality and hashing consistent with each other.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.items.Query;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_TwitterFeature extends TwitterFeature {

  public final String type;

  public final String id;

  public final String name;

  public final String icon;

  public final String sorting;

  /**
   * The priority map and the queries list are both kept as the caller's own references, so edits
   * to them after construction show up in this object.
   */
  public final Map<String, Double> priority;

  public final List<Query> queries;

  public $$AutoValue_TwitterFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Query> queries) {
    // The throw leaves the constructor at the first null found, so a failed construction reports
    // only one field, the earliest in parameter order.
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
    if (queries == null) {
      throw new NullPointerException("Null queries");
    }
    this.queries = queries;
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
  public List<Query> queries() {
    return queries;
  }

  @Override
  public String toString() {
    // Output looks like TwitterFeature{type=..., id=..., ..., queries=[...]}, with the map and
    // list shown through their own toString.
    return "TwitterFeature{"
        + "type=" + type
        + ", id=" + id
        + ", name=" + name
        + ", icon=" + icon
        + ", sorting=" + sorting
        + ", priority=" + priority
        + ", queries=" + queries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TwitterFeature with the same seven values is equal, whatever its concrete class, because
    // the other object is read through its accessors.
    if (o instanceof TwitterFeature) {
      TwitterFeature that = (TwitterFeature) o;
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.icon.equals(that.icon()))
           && (this.sorting.equals(that.sorting()))
           && (this.priority.equals(that.priority()))
           && (this.queries.equals(that.queries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, h becomes (h * 1000003) ^ fieldHash, starting from h = 1, with
    // overflow wrapping.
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
    h ^= queries.hashCode();
    return h;
  }

}
