/*
 * Holds the eight values of the simple speakers feature, nested in SpeakersFeature, as one
 * immutable object. The constructor refuses null for every field, which lets equals, hashCode and
 * toString use the fields directly. Equality and hashing cover all eight fields alike, so equal
 * instances hash the same and can serve as keys in hash-based collections while their lists stay
 * unchanged.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;
import java.util.Map;

/**
 * Value fields of SpeakersFeature.SimpleSpeakersFeature. No field may be null.
 */
public abstract class $$AutoValue_SpeakersFeature_SimpleSpeakersFeature extends SpeakersFeature.SimpleSpeakersFeature {

  public final String type;
  public final String id;
  public final String name;
  public final String icon;
  public final String sorting;
  public final Map<String, Double> priority;
  public final List<Group> groups;
  public final List<Speaker> speakers;

  /**
   * Arguments are validated one at a time in parameter order, so a null speakers list is reported
   * only if none of the seven arguments before it is null. The lists and map are kept as the very
   * objects passed in, so the caller and this instance share them.
   */
  public $$AutoValue_SpeakersFeature_SimpleSpeakersFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Group> groups,
      List<Speaker> speakers) {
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
    if (speakers == null) {
      throw new NullPointerException("Null speakers");
    }
    this.speakers = speakers;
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
  public List<Speaker> speakers() {
    return speakers;
  }

  @Override
  public String toString() {
    // Only the inner name SimpleSpeakersFeature is printed, not the enclosing SpeakersFeature, so
    // log output does not show the nesting.
    return "SimpleSpeakersFeature{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "sorting=" + sorting + ", "
        + "priority=" + priority + ", "
        + "groups=" + groups + ", "
        + "speakers=" + speakers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object must be a SpeakersFeature.SimpleSpeakersFeature; any other type, including
    // null, gives false. Values are read through the other object's accessors, so any subclass
    // with equal values matches.
    if (o instanceof SpeakersFeature.SimpleSpeakersFeature) {
      SpeakersFeature.SimpleSpeakersFeature that = (SpeakersFeature.SimpleSpeakersFeature) o;
      return (this.type.equals(that.type()))
          && (this.id.equals(that.id()))
          && (this.name.equals(that.name()))
          && (this.icon.equals(that.icon()))
          && (this.sorting.equals(that.sorting()))
          && (this.priority.equals(that.priority()))
          && (this.groups.equals(that.groups()))
          && (this.speakers.equals(that.speakers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in a fixed order: multiply by 1000003, XOR the next field's hash, repeat,
    // with int overflow wrapping. Because lists hash by their elements, the same groups in a
    // different order generally give a different result.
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
    h ^= this.speakers.hashCode();
    return h;
  }
}
