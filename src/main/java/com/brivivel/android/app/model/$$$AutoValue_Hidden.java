/*
 * Holds an immutable Hidden value made of a status flag, an optional reason string and an optional
 * by string, with value-based equality, hashing and a readable toString. Both strings may be null,
 * and nothing here checks them.
 */
package com.brivivel.android.app.model;

public abstract class $$$AutoValue_Hidden extends Hidden {
  public final boolean status;
  public final String reason;
  public final String by;

  public $$$AutoValue_Hidden(
      boolean status,
      String reason,
      String by) {
    this.status = status;
    this.reason = reason;
    this.by = by;
  }

  @Override public boolean status() {
    return status;
  }

  @Override public String reason() {
    return reason;
  }

  @Override public String by() {
    return by;
  }

  @Override
  public String toString() {
    return "Hidden{"
        + "status=" + status
        + ", reason=" + reason
        + ", by=" + by
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Hidden implementation can be equal to this one, since the other side is read through its
    // accessors; reason and by count as equal when both are null.
    if (o instanceof Hidden) {
      Hidden that = (Hidden) o;
      return (this.status == that.status())
          && ((this.reason == null) ? (that.reason() == null) : this.reason.equals(that.reason()))
          && ((this.by == null) ? (that.by() == null) : this.by.equals(that.by()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // True and false mix in the constants 1231 and 1237, the same values Boolean.hashCode returns.
    int h = 1;
    h *= 1000003;
    h ^= this.status ? 1231 : 1237;
    h *= 1000003;
    h ^= (reason == null) ? 0 : this.reason.hashCode();
    h *= 1000003;
    h ^= (by == null) ? 0 : this.by.hashCode();
    return h;
  }

}
