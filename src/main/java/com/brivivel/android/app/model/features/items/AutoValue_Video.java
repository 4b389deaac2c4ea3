/*
 * Copies a video's id, urls, description, duration, type and priority into a Parcel and back. The
 * constructor takes the values in the order that writeToParcel writes them and CREATOR reads them,
 * so the three must stay aligned.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Parcelable form of Video; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Video extends $AutoValue_Video {

  public static final Parcelable.Creator<AutoValue_Video> CREATOR = new Parcelable.Creator<AutoValue_Video>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Video createFromParcel(Parcel in) {
      // readLong sits sixth because duration is the sixth value written. Unlike the strings, it is
      // a primitive and never comes back null. A mismatch here would misalign every later read,
      // including type and priority.
      return new AutoValue_Video(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readLong(),
          in.readString(),
          (Map<String, Double>) in.readValue(Video.class.getClassLoader()));
    }

    @Override
    public AutoValue_Video[] newArray(int size) {
      return new AutoValue_Video[size];
    }
  };

  public AutoValue_Video(
      String id,
      String url,
      String previewUrl,
      String previewUrlHighRes,
      String description,
      long duration,
      String type,
      Map<String, Double> priority) {
    super(id, url, previewUrl, previewUrlHighRes, description, duration, type, priority);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(url());
    dest.writeString(previewUrl());
    dest.writeString(previewUrlHighRes());
    dest.writeString(description());
    // duration is a primitive long, so it goes through writeLong rather than writeValue.
    dest.writeLong(duration());
    dest.writeString(type());
    dest.writeValue(priority());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
