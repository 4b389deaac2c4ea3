/*
 * Lets Hidden values travel in an Android Parcel. writeToParcel writes status as an int 1 or 0,
 * then reason, then by, and CREATOR reads them back in that same order.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Hidden; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Hidden extends $$AutoValue_Hidden {

  public static final Parcelable.Creator<AutoValue_Hidden> CREATOR = new Parcelable.Creator<AutoValue_Hidden>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Hidden createFromParcel(Parcel in) {
      // Only 1 reads back as true; any other int gives false.
      return new AutoValue_Hidden(
          in.readInt() == 1,
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Hidden[] newArray(int size) {
      return new AutoValue_Hidden[size];
    }
  };

  public AutoValue_Hidden(
      boolean status,
      String reason,
      String by) {
    super(status, reason, by);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(status() ? 1 : 0);
    dest.writeString(reason());
    dest.writeString(by());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final Hidden withStatus(boolean status) {
    // Copies reason and by into a new instance, leaving this one unchanged.
    return new AutoValue_Hidden(
        status,
        reason(),
        by());
  }
}
