/*
 * Stores the six AttendeeStripped values and gives them value semantics, with equality and hashing
 * over every field and id as the only required value.
 */
package com.brivivel.android.app.model.attendee;

import java.util.Date;

/**
 * Value fields of AttendeeStripped. name, company, position, icon, createdAt may be null.
 */
public final class AutoValue_AttendeeStripped extends AttendeeStripped {

  public final String id;
  public final String name;
  public final String company;
  public final String position;
  public final String icon;
  public final Date createdAt;

  public AutoValue_AttendeeStripped(
      String id,
      String name,
      String company,
      String position,
      String icon,
      Date createdAt) {
    // id is the only value checked, so equals and hashCode can call methods on id without a null
    // test.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
    this.company = company;
    this.position = position;
    this.icon = icon;
    this.createdAt = createdAt;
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
  public String company() {
    return company;
  }

  @Override
  public String position() {
    return position;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "AttendeeStripped{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "company=" + company + ", "
        + "position=" + position + ", "
        + "icon=" + icon + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AttendeeStripped, not only this class, by comparing through the other object's
    // accessors; a null field equals only a null field.
    if (o instanceof AttendeeStripped) {
      AttendeeStripped that = (AttendeeStripped) o;
      return (this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
          && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
          && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
          && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in turn: multiply by 1000003, then xor in the field's hash, using 0 for
    // null. If every field but id is null and id hashes to 5, h becomes 1000003 ^ 5 = 1000006,
    // then 1000006 * 1000003 and so on; int overflow wraps, which does no harm here. Equal objects
    // hash alike because equals compares the same six fields.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (company == null) ? 0 : this.company.hashCode();
    h *= 1000003;
    h ^= (position == null) ? 0 : this.position.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    return h;
  }
}
