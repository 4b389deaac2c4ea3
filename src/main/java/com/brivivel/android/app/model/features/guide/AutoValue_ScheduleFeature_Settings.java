/*
 * Makes Settings values Parcelable by writing the time zone as a string and each boolean as an
 * int. CREATOR reads them back in the same order to rebuild the value.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ScheduleFeature.Settings; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_ScheduleFeature_Settings extends $AutoValue_ScheduleFeature_Settings {

  public static final Parcelable.Creator<AutoValue_ScheduleFeature_Settings> CREATOR = new Parcelable.Creator<AutoValue_ScheduleFeature_Settings>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ScheduleFeature_Settings createFromParcel(Parcel in) {
      // Each boolean is read back as int == 1, so the 1 or 0 written by writeToParcel gives true
      // or false, and any other int would also give false.
      return new AutoValue_ScheduleFeature_Settings(
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_ScheduleFeature_Settings[] newArray(int size) {
      return new AutoValue_ScheduleFeature_Settings[size];
    }
  };

  public AutoValue_ScheduleFeature_Settings(
      String timeZone,
      boolean multiTrack,
      boolean isPersonalized,
      boolean forRegistration) {
    super(timeZone, multiTrack, isPersonalized, forRegistration);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(timeZone());
    // Each boolean is written as an int, 1 for true and 0 for false, in the order the CREATOR
    // reads them.
    dest.writeInt(multiTrack() ? 1 : 0);
    dest.writeInt(isPersonalized() ? 1 : 0);
    dest.writeInt(forRegistration() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written.
    return 0;
  }
}
