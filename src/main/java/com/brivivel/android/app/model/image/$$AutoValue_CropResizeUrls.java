/*
 * Immutable holder of two nullable strings, with value equality and a hash built over both in
 * constructor order.
 */
package com.brivivel.android.app.model.image;


/**
 * Value fields of CropResizeUrls. android, ios may be null.
 */
public abstract class $$AutoValue_CropResizeUrls extends CropResizeUrls {

  public final String android;
  public final String ios;

  public $$AutoValue_CropResizeUrls(
      String android,
      String ios) {
    this.android = android;
    this.ios = ios;
  }

  @Override
  public String android() {
    return android;
  }

  @Override
  public String ios() {
    return ios;
  }

  @Override
  public String toString() {
    return "CropResizeUrls{"
        + "android=" + android + ", "
        + "ios=" + ios
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CropResizeUrls) {
      CropResizeUrls that = (CropResizeUrls) o;
      // Null matches only null, and the other side is read through its accessors, so any
      // CropResizeUrls with equal strings counts as equal.
      return ((this.android == null) ? (that.android() == null) : this.android.equals(that.android()))
          && ((this.ios == null) ? (that.ios() == null) : this.ios.equals(that.ios()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field hash, with null counting as 0. With both
    // fields null, 1000003 squared wraps to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (android == null) ? 0 : this.android.hashCode();
    h *= 1000003;
    h ^= (ios == null) ? 0 : this.ios.hashCode();
    return h;
  }
}
