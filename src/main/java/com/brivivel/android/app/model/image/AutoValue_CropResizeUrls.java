/*
 * Carries a pair of strings, android and ios, through an Android Parcel. writeToParcel writes
 * android then ios, and createFromParcel passes the two strings it reads to the constructor in
 * that same order.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of CropResizeUrls; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_CropResizeUrls extends $AutoValue_CropResizeUrls {

  /**
   * Both values are plain strings with no tags in the parcel, so swapping the two reads would
   * silently exchange android and ios.
   */
  public static final Parcelable.Creator<AutoValue_CropResizeUrls> CREATOR = new Parcelable.Creator<AutoValue_CropResizeUrls>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CropResizeUrls createFromParcel(Parcel in) {
      return new AutoValue_CropResizeUrls(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_CropResizeUrls[] newArray(int size) {
      return new AutoValue_CropResizeUrls[size];
    }
  };

  public AutoValue_CropResizeUrls(
      String android,
      String ios) {
    super(android, ios);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(android());
    dest.writeString(ios());
  }

  @Override
  public int describeContents() {
    // Zero means nothing written here is a file descriptor or other special object.
    return 0;
  }
}
