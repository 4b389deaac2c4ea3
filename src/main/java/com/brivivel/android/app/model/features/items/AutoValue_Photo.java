/*
 * Carries a Photo's id, its Image, a description, a type and the priority map across a Parcel, and
 * rebuilds it through the constructor, which forwards to $AutoValue_Photo.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.Map;

/**
 * Parcelable form of Photo; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Photo extends $AutoValue_Photo {

  public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Photo createFromParcel(Parcel in) {
      // The Image sits second, between the id and description strings, so it must be read with
      // readValue in exactly that position. Reading a string there would consume the Image's
      // tagged bytes and misalign everything after it.
      return new AutoValue_Photo(
          in.readString(),
          (Image) in.readValue(Photo.class.getClassLoader()),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Photo.class.getClassLoader()));
    }

    @Override
    public AutoValue_Photo[] newArray(int size) {
      return new AutoValue_Photo[size];
    }
  };

  public AutoValue_Photo(
      String id,
      Image file,
      String description,
      String type,
      Map<String, Double> priority) {
    super(id, file, description, type, priority);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeValue(file());
    dest.writeString(description());
    dest.writeString(type());
    // The priority map is written last with a type tag, so it may be null.
    dest.writeValue(priority());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
