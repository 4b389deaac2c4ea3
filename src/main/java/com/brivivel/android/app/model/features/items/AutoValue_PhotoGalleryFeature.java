/*
 * Moves a PhotoGalleryFeature across a Parcel. Five strings (type, id, name, icon, sorting) are
 * followed by the priority map and the list of Photo values. The constructor passes all seven to
 * $AutoValue_PhotoGalleryFeature in that order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of PhotoGalleryFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_PhotoGalleryFeature extends $AutoValue_PhotoGalleryFeature {

  public static final Parcelable.Creator<AutoValue_PhotoGalleryFeature> CREATOR = new Parcelable.Creator<AutoValue_PhotoGalleryFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PhotoGalleryFeature createFromParcel(Parcel in) {
      // The first five readString calls map positionally to type, id, name, icon and sorting. The
      // two readValue calls that follow use this class's loader so that the nested Photo entries
      // can be resolved and cast.
      return new AutoValue_PhotoGalleryFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(PhotoGalleryFeature.class.getClassLoader()),
          (List<Photo>) in.readValue(PhotoGalleryFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_PhotoGalleryFeature[] newArray(int size) {
      return new AutoValue_PhotoGalleryFeature[size];
    }
  };

  public AutoValue_PhotoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Photo> photos) {
    super(type, id, name, icon, sorting, priority, photos);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    dest.writeValue(priority());
    // photos is the last entry. Each Photo in the list goes through the same generic value path,
    // which is why reading it needs a class loader that can see the Photo type.
    dest.writeValue(photos());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
