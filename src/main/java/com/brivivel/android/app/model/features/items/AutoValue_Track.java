/*
 * Flattens a track's color, title, type, id and priority into a Parcel and restores it through
 * CREATOR. The four strings are read first and the map last, the same order writeToParcel writes
 * them.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Parcelable form of Track; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Track extends $AutoValue_Track {

  public static final Parcelable.Creator<AutoValue_Track> CREATOR = new Parcelable.Creator<AutoValue_Track>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Track createFromParcel(Parcel in) {
      // The four strings arrive as color, title, type and id, in that order, then the priority
      // map, matching writeToParcel. Reordering either side alone would put, say, the title into
      // color.
      return new AutoValue_Track(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Track.class.getClassLoader()));
    }

    @Override
    public AutoValue_Track[] newArray(int size) {
      return new AutoValue_Track[size];
    }
  };

  public AutoValue_Track(
      String color,
      String title,
      String type,
      String id,
      Map<String, Double> priority) {
    super(color, title, type, id, priority);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(color());
    dest.writeString(title());
    dest.writeString(type());
    dest.writeString(id());
    dest.writeValue(priority());
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors among the contents.
    return 0;
  }
}
