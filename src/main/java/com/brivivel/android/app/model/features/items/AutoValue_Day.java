/*
 * Flattens a Day, made of an id string, a LocalDate and a list of Session values, into a Parcel
 * and rebuilds it through the constructor, which forwards to $AutoValue_Day.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Parcelable form of Day; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Day extends $AutoValue_Day {

  public static final Parcelable.Creator<AutoValue_Day> CREATOR = new Parcelable.Creator<AutoValue_Day>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Day createFromParcel(Parcel in) {
      // The id comes first as a plain string. The date and sessions then come back through
      // readValue and are cast. If their order drifts from writeToParcel, the failure shows up as
      // a ClassCastException on these casts.
      return new AutoValue_Day(
          in.readString(),
          (LocalDate) in.readValue(Day.class.getClassLoader()),
          (List<Session>) in.readValue(Day.class.getClassLoader()));
    }

    @Override
    public AutoValue_Day[] newArray(int size) {
      return new AutoValue_Day[size];
    }
  };

  public AutoValue_Day(
      String id,
      LocalDate date,
      List<Session> sessions) {
    super(id, date, sessions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeValue(date());
    dest.writeValue(sessions());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
