/*
 * Lets Rating values travel in an Android Parcel. writeToParcel writes id, average, ratesCount and
 * isRated as a string, a float, an int and an int of 1 or 0, and CREATOR reads them back in
 * exactly that order.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Rating; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Rating extends $AutoValue_Rating {

  public static final Parcelable.Creator<AutoValue_Rating> CREATOR = new Parcelable.Creator<AutoValue_Rating>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Rating createFromParcel(Parcel in) {
      return new AutoValue_Rating(
          in.readString(),
          in.readFloat(),
          in.readInt(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_Rating[] newArray(int size) {
      return new AutoValue_Rating[size];
    }
  };

  public AutoValue_Rating(
      String id,
      float average,
      int ratesCount,
      boolean isRated) {
    super(id, average, ratesCount, isRated);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeFloat(average());
    dest.writeInt(ratesCount());
    // The boolean goes out as an int because createFromParcel reads it with readInt and tests for
    // 1. Reordering these writes would break that read.
    dest.writeInt(isRated() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
