/*
 * Holds the eight values of an exhibitors list feature as one immutable object, with equality and
 * hashing over all of them. Every field is non-null once the constructor returns, because each
 * argument is checked before it is assigned, and no other method guards against null. equals and
 * hashCode use the same fields in the same order, so equal instances always produce the same hash.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;

import java.util.List;
import java.util.Map;

/**
 * Value fields of ExhibitorsFeature. No field may be null.
 */
public abstract class $$AutoValue_ExhibitorsFeature extends ExhibitorsFeature {

  public final String type;
  public final String id;
  public final String name;
  public final String icon;
  public final String sorting;
  public final Map<String, Double> priority;
  public final List<Group> groups;
  public final List<Exhibitor> exhibitors;

  /**
   * A null argument throws NullPointerException with the field name, for example "Null groups",
   * and the first null in parameter order is the one reported. The groups and exhibitors lists and
   * the priority map are kept by reference, so later changes made through the caller's references
   * show up here.
   */
  public $$AutoValue_ExhibitorsFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Group> groups,
      List<Exhibitor> exhibitors) {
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
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    this.groups = groups;
    if (exhibitors == null) {
      throw new NullPointerException("Null exhibitors");
    }
    this.exhibitors = exhibitors;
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
  public List<Group> groups() {
    return groups;
  }

  @Override
  public List<Exhibitor> exhibitors() {
    return exhibitors;
  }

  @Override
  public String toString() {
    // Output lists fields in declaration order under the simple name ExhibitorsFeature, with
    // nested lists printed by their own toString.
    return "ExhibitorsFeature{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "sorting=" + sorting + ", "
        + "priority=" + priority + ", "
        + "groups=" + groups + ", "
        + "exhibitors=" + exhibitors
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ExhibitorsFeature qualifies, and its values are read through accessors, so a different
    // subclass with matching values compares equal. An object of another type or null returns
    // false.
    if (o instanceof ExhibitorsFeature) {
      ExhibitorsFeature that = (ExhibitorsFeature) o;
      return (this.type.equals(that.type()))
          && (this.id.equals(that.id()))
          && (this.name.equals(that.name()))
          && (this.icon.equals(that.icon()))
          && (this.sorting.equals(that.sorting()))
          && (this.priority.equals(that.priority()))
          && (this.groups.equals(that.groups()))
          && (this.exhibitors.equals(that.exhibitors()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is folded in by multiplying by 1000003 and then XORing its hash,
    // with silent int overflow. For example, swapping the contents of groups and exhibitors would
    // normally change the result, because each hash is multiplied a different number of times.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.icon.hashCode();
    h *= 1000003;
    h ^= this.sorting.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    h *= 1000003;
    h ^= this.groups.hashCode();
    h *= 1000003;
    h ^= this.exhibitors.hashCode();
    return h;
  }
}
