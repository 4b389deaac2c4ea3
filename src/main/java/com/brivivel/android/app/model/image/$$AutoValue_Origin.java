/*
 * Immutable record of an image source: three source strings, a crop position and zoom, a crop link
 * and a nested CropResizeUrls. Equality compares all eight values in constructor order, and
 * hashCode mixes them in that same order, so the two stay consistent. The nested CropResizeUrls
 * takes part through its own equals and hashCode.
 */
package com.brivivel.android.app.model.image;


/**
 * Value fields of Origin. originId, originUrl, originFileName, cropUrl, cropResizeUrls may be null.
 */
public abstract class $$AutoValue_Origin extends Origin {

  public final String originId;
  public final String originUrl;
  public final String originFileName;
  /**
   * Crop position is stored as doubles. No range is enforced here, and any value, NaN included, is
   * kept as given.
   */
  public final double cropPosX;
  public final double cropPosY;
  public final int cropZoom;
  public final String cropUrl;
  public final CropResizeUrls cropResizeUrls;

  public $$AutoValue_Origin(
      String originId,
      String originUrl,
      String originFileName,
      double cropPosX,
      double cropPosY,
      int cropZoom,
      String cropUrl,
      CropResizeUrls cropResizeUrls) {
    this.originId = originId;
    this.originUrl = originUrl;
    this.originFileName = originFileName;
    this.cropPosX = cropPosX;
    this.cropPosY = cropPosY;
    this.cropZoom = cropZoom;
    this.cropUrl = cropUrl;
    this.cropResizeUrls = cropResizeUrls;
  }

  @Override
  public String originId() {
    return originId;
  }

  @Override
  public String originUrl() {
    return originUrl;
  }

  @Override
  public String originFileName() {
    return originFileName;
  }

  @Override
  public double cropPosX() {
    return cropPosX;
  }

  @Override
  public double cropPosY() {
    return cropPosY;
  }

  @Override
  public int cropZoom() {
    return cropZoom;
  }

  @Override
  public String cropUrl() {
    return cropUrl;
  }

  @Override
  public CropResizeUrls cropResizeUrls() {
    return cropResizeUrls;
  }

  @Override
  public String toString() {
    return "Origin{"
        + "originId=" + originId + ", "
        + "originUrl=" + originUrl + ", "
        + "originFileName=" + originFileName + ", "
        + "cropPosX=" + cropPosX + ", "
        + "cropPosY=" + cropPosY + ", "
        + "cropZoom=" + cropZoom + ", "
        + "cropUrl=" + cropUrl + ", "
        + "cropResizeUrls=" + cropResizeUrls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Origin) {
      Origin that = (Origin) o;
      // Strings and the nested value compare by equals, with null matching only null. The doubles
      // compare by bit pattern, so 0.0 and -0.0 differ while NaN equals NaN, which keeps equals
      // consistent with the bit-based hash below.
      return ((this.originId == null) ? (that.originId() == null) : this.originId.equals(that.originId()))
          && ((this.originUrl == null) ? (that.originUrl() == null) : this.originUrl.equals(that.originUrl()))
          && ((this.originFileName == null) ? (that.originFileName() == null) : this.originFileName.equals(that.originFileName()))
          && (Double.doubleToLongBits(this.cropPosX) == Double.doubleToLongBits(that.cropPosX()))
          && (Double.doubleToLongBits(this.cropPosY) == Double.doubleToLongBits(that.cropPosY()))
          && (this.cropZoom == that.cropZoom())
          && ((this.cropUrl == null) ? (that.cropUrl() == null) : this.cropUrl.equals(that.cropUrl()))
          && ((this.cropResizeUrls == null) ? (that.cropResizeUrls() == null) : this.cropResizeUrls.equals(that.cropResizeUrls()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, with null references counting as
    // 0.
    int h = 1;
    h *= 1000003;
    h ^= (originId == null) ? 0 : this.originId.hashCode();
    h *= 1000003;
    h ^= (originUrl == null) ? 0 : this.originUrl.hashCode();
    h *= 1000003;
    h ^= (originFileName == null) ? 0 : this.originFileName.hashCode();
    h *= 1000003;
    // Folds the 64 bits of the double into 32 by XORing the high half onto the low half. For 1.0
    // the bits are 0x3FF0000000000000, which gives 0x3FF00000, or 1072693248.
    h ^= (int) ((Double.doubleToLongBits(this.cropPosX) >>> 32) ^ Double.doubleToLongBits(this.cropPosX));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.cropPosY) >>> 32) ^ Double.doubleToLongBits(this.cropPosY));
    h *= 1000003;
    // The int zoom serves as its own hash and is XORed in directly.
    h ^= this.cropZoom;
    h *= 1000003;
    h ^= (cropUrl == null) ? 0 : this.cropUrl.hashCode();
    h *= 1000003;
    h ^= (cropResizeUrls == null) ? 0 : this.cropResizeUrls.hashCode();
    return h;
  }
}
