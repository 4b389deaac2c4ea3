/*
 * Moves a Session across a Parcel. The entries are the start and end LocalDateTime values, then
 * the track, speakers and files lists. Five strings follow (location, title, type, id,
 * description), then the priority map and a nested Settings value. The constructor passes all
 * twelve to $AutoValue_Session in that order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

/**
 * Parcelable form of Session; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Session extends $AutoValue_Session {

  public static final Parcelable.Creator<AutoValue_Session> CREATOR = new Parcelable.Creator<AutoValue_Session>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Session createFromParcel(Parcel in) {
      // Both LocalDateTime values and all three lists come back through readValue with Session's
      // class loader and are cast. The cast types must match what writeToParcel put in each
      // position, or reading throws a ClassCastException.
      return new AutoValue_Session(
          (LocalDateTime) in.readValue(Session.class.getClassLoader()),
          (LocalDateTime) in.readValue(Session.class.getClassLoader()),
          (List<String>) in.readValue(Session.class.getClassLoader()),
          (List<String>) in.readValue(Session.class.getClassLoader()),
          (List<FileItem>) in.readValue(Session.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Session.class.getClassLoader()),
          (Settings) in.readValue(Session.class.getClassLoader()));
    }

    @Override
    public AutoValue_Session[] newArray(int size) {
      return new AutoValue_Session[size];
    }
  };

  public AutoValue_Session(
      LocalDateTime startTime,
      LocalDateTime endTime,
      List<String> track,
      List<String> speakers,
      List<FileItem> files,
      String location,
      String title,
      String type,
      String id,
      String description,
      Map<String, Double> priority,
      Settings settings) {
    super(startTime, endTime, track, speakers, files, location, title, type, id, description, priority, settings);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Start and end times have no dedicated Parcel method, so they go through the generic
    // writeValue path with a type tag. A null time reads back as null.
    dest.writeValue(startTime());
    dest.writeValue(endTime());
    dest.writeValue(track());
    dest.writeValue(speakers());
    dest.writeValue(files());
    dest.writeString(location());
    dest.writeString(title());
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(description());
    dest.writeValue(priority());
    // The nested Settings is written last. Its own field layout is the one in
    // AutoValue_Session_Settings.
    dest.writeValue(settings());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
