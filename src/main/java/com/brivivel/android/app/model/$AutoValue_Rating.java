/*
 * Holds an immutable rating record of a required id, an average score, a count of rates and a
 * flag, with value equality and hashing.
 */
package com.brivivel.android.app.model;

public abstract class $AutoValue_Rating extends Rating {

  public final String id;
  public final float average;
  public final int ratesCount;
  public final boolean isRated;

  public $AutoValue_Rating(
      String id,
      float average,
      int ratesCount,
      boolean isRated) {
    // Only id is checked for null; the other three properties are primitives.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.average = average;
    this.ratesCount = ratesCount;
    this.isRated = isRated;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public float average() {
    return average;
  }

  @Override
  public int ratesCount() {
    return ratesCount;
  }

  @Override
  public boolean isRated() {
    return isRated;
  }

  @Override
  public String toString() {
    return "Rating{"
        + "id=" + id
        + ", average=" + average
        + ", ratesCount=" + ratesCount
        + ", isRated=" + isRated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rating) {
      Rating that = (Rating) o;
      // The average is compared by its bit pattern, which matches hashCode. Two NaN averages are
      // therefore equal, while 0.0f and -0.0f are not.
      return (this.id.equals(that.id()))
           && (Float.floatToIntBits(this.average) == Float.floatToIntBits(that.average()))
           && (this.ratesCount == that.ratesCount())
           && (this.isRated == that.isRated());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(this.average);
    h *= 1000003;
    h ^= this.ratesCount;
    h *= 1000003;
    // True and false mix in the constants 1231 and 1237, the values Boolean.hashCode returns.
    h ^= this.isRated ? 1231 : 1237;
    return h;
  }

}
