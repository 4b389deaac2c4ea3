/*
 * Wraps one required image Uri as a value compared and hashed through the Uri's own equals and
 * hashCode.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;

public abstract class $AutoValue_ImagePreviewParams extends ImagePreviewParams {

  public final Uri imageUri;

  public $AutoValue_ImagePreviewParams(
      Uri imageUri) {
    // A null Uri is refused here, so imageUri() never returns null and equals and hashCode can use
    // it without checks.
    if (imageUri == null) {
      throw new NullPointerException("Null imageUri");
    }
    this.imageUri = imageUri;
  }

  @Override
  public Uri imageUri() {
    return imageUri;
  }

  @Override
  public String toString() {
    // The Uri is printed inside the braces through its own toString.
    return "ImagePreviewParams{"
        + "imageUri=" + imageUri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImagePreviewParams) {
      ImagePreviewParams that = (ImagePreviewParams) o;
      return (this.imageUri.equals(that.imageUri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is 1000003 XOR-ed with the Uri's hash.
    h$ ^= imageUri.hashCode();
    return h$;
  }

}
