/*
 * Makes ScheduleFeature values Parcelable. writeToParcel writes five strings, then the priority
 * map, tracks, days, registration and settings. CREATOR reads them back in that order and passes
 * them to the constructor, which hands them to the parent class. Settings goes through writeValue
 * and readValue, so it must itself be something Parcel can write, as
 * AutoValue_ScheduleFeature_Settings is.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.registration.Registration;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of ScheduleFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_ScheduleFeature extends $AutoValue_ScheduleFeature {

  public static final Parcelable.Creator<AutoValue_ScheduleFeature> CREATOR = new Parcelable.Creator<AutoValue_ScheduleFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ScheduleFeature createFromParcel(Parcel in) {
      // The order here must match writeToParcel field by field. Swapping, for example, the days
      // and tracks reads would cast a list of one element type to the other without any error at
      // that point.
      return new AutoValue_ScheduleFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(ScheduleFeature.class.getClassLoader()),
          (List<Track>) in.readValue(ScheduleFeature.class.getClassLoader()),
          (List<Day>) in.readValue(ScheduleFeature.class.getClassLoader()),
          (Registration) in.readValue(ScheduleFeature.class.getClassLoader()),
          (ScheduleFeature.Settings) in.readValue(ScheduleFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScheduleFeature[] newArray(int size) {
      return new AutoValue_ScheduleFeature[size];
    }
  };

  public AutoValue_ScheduleFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Track> tracks,
      List<Day> days,
      Registration registration,
      ScheduleFeature.Settings settings) {
    super(type, id, name, icon, sorting, priority, tracks, days, registration, settings);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    // Each writeValue stores a type tag and the value. readValue later uses ScheduleFeature's
    // class loader to recreate the nested types.
    dest.writeValue(priority());
    dest.writeValue(tracks());
    dest.writeValue(days());
    dest.writeValue(registration());
    dest.writeValue(settings());
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are included.
    return 0;
  }
}
