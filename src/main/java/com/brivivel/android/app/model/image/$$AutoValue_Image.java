/*
 * Immutable pair of an Origin and a string id, compared and hashed by both values in constructor
 * order.
 */
package com.brivivel.android.app.model.image;


/**
 * Value fields of Image. origin, id may be null.
 */
public abstract class $$AutoValue_Image extends Image {

  public final Origin origin;
  public final String id;

  public $$AutoValue_Image(
      Origin origin,
      String id) {
    this.origin = origin;
    this.id = id;
  }

  @Override
  public Origin origin() {
    return origin;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "Image{"
        + "origin=" + origin + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Image) {
      Image that = (Image) o;
      // Null fields match only null, Origin equality decides the first half, and any Image whose
      // accessors return equal values counts as equal.
      return ((this.origin == null) ? (that.origin() == null) : this.origin.equals(that.origin()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same mix as the other value types: multiply by 1000003, then XOR in a field hash
    // with null as 0, so the Origin hash feeds the result.
    int h = 1;
    h *= 1000003;
    h ^= (origin == null) ? 0 : this.origin.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    return h;
  }
}
