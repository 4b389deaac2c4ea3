/*
 * Holds a required image Uri, X and Y aspect ratio values and a flag for whether that ratio is
 * fixed. All four values take part in equals and hashCode, combined in the order they are
 * declared.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;

public abstract class $AutoValue_ImageCropParams extends ImageCropParams {

  public final Uri imageUri;
  public final int aspectRatioX;
  public final int aspectRatioY;
  public final boolean aspectRatioFixed;

  public $AutoValue_ImageCropParams(
      Uri imageUri,
      int aspectRatioX,
      int aspectRatioY,
      boolean aspectRatioFixed) {
    if (imageUri == null) {
      throw new NullPointerException("Null imageUri");
    }
    this.imageUri = imageUri;
    // Both ratio parts are stored unchecked, so zero or negative values get through construction.
    this.aspectRatioX = aspectRatioX;
    this.aspectRatioY = aspectRatioY;
    this.aspectRatioFixed = aspectRatioFixed;
  }

  @Override
  public Uri imageUri() {
    return imageUri;
  }

  @Override
  public int aspectRatioX() {
    return aspectRatioX;
  }

  @Override
  public int aspectRatioY() {
    return aspectRatioY;
  }

  @Override
  public boolean aspectRatioFixed() {
    return aspectRatioFixed;
  }

  @Override
  public String toString() {
    return "ImageCropParams{"
        + "imageUri=" + imageUri
        + ", aspectRatioX=" + aspectRatioX
        + ", aspectRatioY=" + aspectRatioY
        + ", aspectRatioFixed=" + aspectRatioFixed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageCropParams) {
      ImageCropParams that = (ImageCropParams) o;
      // The Uri is compared first; the three primitive fields are compared with == only while the
      // earlier ones match.
      return (this.imageUri.equals(that.imageUri()))
           && (this.aspectRatioX == that.aspectRatioX())
           && (this.aspectRatioY == that.aspectRatioY())
           && (this.aspectRatioFixed == that.aspectRatioFixed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= imageUri.hashCode();
    h$ *= 1000003;
    // Each int is XOR-ed in as its own hash after a multiply by 1000003, and the flag later adds
    // 1231 for true or 1237 for false.
    h$ ^= aspectRatioX;
    h$ *= 1000003;
    h$ ^= aspectRatioY;
    h$ *= 1000003;
    h$ ^= aspectRatioFixed ? 1231 : 1237;
    return h$;
  }

}
