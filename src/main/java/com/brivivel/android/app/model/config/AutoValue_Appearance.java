/*
 * Adds Android Parcel support on top of the Jackson-enabled Appearance classes, keeping the same
 * six values.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.image.Image;

/**
 * Parcelable form of Appearance; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Appearance extends $AutoValue_Appearance {

  /**
   * Android looks this field up by its name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoValue_Appearance> CREATOR = new Parcelable.Creator<AutoValue_Appearance>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Appearance createFromParcel(Parcel in) {
      // readValue needs a class loader that can load Image, so Appearance's loader is used; a null
      // icon comes back as null.
      return new AutoValue_Appearance(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readValue(Appearance.class.getClassLoader()));
    }

    @Override
    public AutoValue_Appearance[] newArray(int size) {
      return new AutoValue_Appearance[size];
    }
  };

  public AutoValue_Appearance(
      String label,
      String headline,
      String subtitle,
      String location,
      String dates,
      Image icon) {
    super(label, headline, subtitle, location, dates, icon);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label());
    dest.writeString(headline());
    dest.writeString(subtitle());
    dest.writeString(location());
    dest.writeString(dates());
    // writeValue accepts null and records the value's type, so the icon needs no null check and
    // readValue can restore it.
    dest.writeValue(icon());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written.
    return 0;
  }
}
