/*
 * Holds the position to open at and a required PhotoGalleryFeature as one unchangeable value,
 * compared and hashed over both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

public abstract class $AutoValue_FullscreenPhotoGalleryParams extends FullscreenPhotoGalleryParams {

  public final int openPosition;
  public final PhotoGalleryFeature photoGalleryFeature;

  public $AutoValue_FullscreenPhotoGalleryParams(
      int openPosition,
      PhotoGalleryFeature photoGalleryFeature) {
    // openPosition is stored without a range check, so any int, including a negative one, is
    // accepted.
    this.openPosition = openPosition;
    if (photoGalleryFeature == null) {
      throw new NullPointerException("Null photoGalleryFeature");
    }
    this.photoGalleryFeature = photoGalleryFeature;
  }

  @Override
  public int openPosition() {
    return openPosition;
  }

  @Override
  public PhotoGalleryFeature photoGalleryFeature() {
    return photoGalleryFeature;
  }

  @Override
  public String toString() {
    return "FullscreenPhotoGalleryParams{"
        + "openPosition=" + openPosition
        + ", photoGalleryFeature=" + photoGalleryFeature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullscreenPhotoGalleryParams) {
      FullscreenPhotoGalleryParams that = (FullscreenPhotoGalleryParams) o;
      // The cheap int comparison runs first, so the feature's equals is called only when the
      // positions match.
      return (this.openPosition == that.openPosition())
           && (this.photoGalleryFeature.equals(that.photoGalleryFeature()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int is XOR-ed in directly as its own hash: an openPosition of 3 turns 1000003 into
    // 1000000 before the next multiply.
    h$ ^= openPosition;
    h$ *= 1000003;
    h$ ^= photoGalleryFeature.hashCode();
    return h$;
  }

}
