/*
 * Parcels a video gallery feature as five strings, then the priority map, then the list of videos.
 * writeToParcel and createFromParcel walk these seven values in the same order, and the
 * constructor passes them on to the superclass.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of VideoGalleryFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_VideoGalleryFeature extends $AutoValue_VideoGalleryFeature {

  public static final Parcelable.Creator<AutoValue_VideoGalleryFeature> CREATOR = new Parcelable.Creator<AutoValue_VideoGalleryFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_VideoGalleryFeature createFromParcel(Parcel in) {
      // type, id, name, icon and sorting are the first five strings, in that order. The videos
      // list is read last with readValue and cast to List<Video>. VideoGalleryFeature's class
      // loader lets the Video elements be found while they are read.
      return new AutoValue_VideoGalleryFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(VideoGalleryFeature.class.getClassLoader()),
          (List<Video>) in.readValue(VideoGalleryFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_VideoGalleryFeature[] newArray(int size) {
      return new AutoValue_VideoGalleryFeature[size];
    }
  };

  public AutoValue_VideoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Video> videos) {
    super(type, id, name, icon, sorting, priority, videos);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    dest.writeValue(priority());
    // Writing the list as a value keeps a null list as null. Each element is written through
    // writeValue, so every Video uses its own parcel form.
    dest.writeValue(videos());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
