/*
 * Holds the eight values of a companies list feature in one immutable object and gives it value
 * semantics. The constructor rejects any null argument before the object exists, so toString,
 * equals and hashCode can dereference every field without checks. equals and hashCode read the
 * same eight fields with the same notion of equality, so instances that compare equal also hash
 * alike.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;
import java.util.Map;

/**
 * Value fields of CompaniesFeature. No field may be null.
 */
public abstract class $$AutoValue_CompaniesFeature extends CompaniesFeature {

  public final String type;
  public final String id;
  public final String name;
  public final String icon;
  public final String sorting;
  public final Map<String, Double> priority;
  public final List<Group> levels;
  public final List<Sponsor> sponsors;

  /**
   * Checks and assigns fields in parameter order, so when two arguments are null the exception
   * names the earlier one: a null icon and a null levels give "Null icon". The map and lists are
   * stored as passed, not copied, so a caller that later mutates them changes what this instance
   * reports and hashes to.
   */
  public $$AutoValue_CompaniesFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Group> levels,
      List<Sponsor> sponsors) {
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
    if (levels == null) {
      throw new NullPointerException("Null levels");
    }
    this.levels = levels;
    if (sponsors == null) {
      throw new NullPointerException("Null sponsors");
    }
    this.sponsors = sponsors;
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
  public List<Group> levels() {
    return levels;
  }

  @Override
  public List<Sponsor> sponsors() {
    return sponsors;
  }

  /**
   * Uses the simple name CompaniesFeature and each field's own toString, so list elements and map
   * entries appear inline.
   */
  @Override
  public String toString() {
    return "CompaniesFeature{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "sorting=" + sorting + ", "
        + "priority=" + priority + ", "
        + "levels=" + levels + ", "
        + "sponsors=" + sponsors
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CompaniesFeature and reads the other side through its accessors, so another
    // subclass holding equal values counts as equal. Lists compare element by element in order,
    // and the priority map compares by entries whatever their iteration order.
    if (o instanceof CompaniesFeature) {
      CompaniesFeature that = (CompaniesFeature) o;
      return (this.type.equals(that.type()))
          && (this.id.equals(that.id()))
          && (this.name.equals(that.name()))
          && (this.icon.equals(that.icon()))
          && (this.sorting.equals(that.sorting()))
          && (this.priority.equals(that.priority()))
          && (this.levels.equals(that.levels()))
          && (this.sponsors.equals(that.sponsors()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, letting int
    // overflow wrap. Field order therefore matters: after type the value is 1000003 ^
    // type.hashCode(), and that value is multiplied again before id is mixed in.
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
    h ^= this.levels.hashCode();
    h *= 1000003;
    h ^= this.sponsors.hashCode();
    return h;
  }
}
