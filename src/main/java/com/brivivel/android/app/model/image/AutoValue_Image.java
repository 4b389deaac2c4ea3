/*
 * Moves an Image, made of an Origin and an id, through an Android Parcel. The origin goes first
 * through writeValue, which records its type along with its content, and the id follows as a
 * string.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Image; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Image extends $AutoValue_Image {

  public static final Parcelable.Creator<AutoValue_Image> CREATOR = new Parcelable.Creator<AutoValue_Image>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Image createFromParcel(Parcel in) {
      // readValue needs a class loader that can find the nested Origin type to rebuild it; Image's
      // loader is used, and the result is cast to Origin.
      return new AutoValue_Image(
          (Origin) in.readValue(Image.class.getClassLoader()),
          in.readString());
    }

    @Override
    public AutoValue_Image[] newArray(int size) {
      return new AutoValue_Image[size];
    }
  };

  public AutoValue_Image(
      Origin origin,
      String id) {
    super(origin, id);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(origin());
    dest.writeString(id());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
