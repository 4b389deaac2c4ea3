/*
 * Moves a Session.Settings value across a Parcel. The entries are a ZoneId, two feature strings, a
 * list of Track values and two booleans. The constructor forwards them to
 * $AutoValue_Session_Settings in that order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.threeten.bp.ZoneId;

/**
 * Parcelable form of Session.Settings; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Session_Settings extends $AutoValue_Session_Settings {

  public static final Parcelable.Creator<AutoValue_Session_Settings> CREATOR = new Parcelable.Creator<AutoValue_Session_Settings>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Session_Settings createFromParcel(Parcel in) {
      // Session's class loader is passed here to resolve the ZoneId and Track types. The two final
      // readInt comparisons turn the stored ints back into booleans.
      return new AutoValue_Session_Settings(
          (ZoneId) in.readValue(Session.class.getClassLoader()),
          in.readString(),
          in.readString(),
          (List<Track>) in.readValue(Session.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_Session_Settings[] newArray(int size) {
      return new AutoValue_Session_Settings[size];
    }
  };

  public AutoValue_Session_Settings(
      ZoneId zoneId,
      String featureId,
      String featureName,
      List<Track> trackList,
      boolean multiTracks,
      boolean personalized) {
    super(zoneId, featureId, featureName, trackList, multiTracks, personalized);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(zoneId());
    dest.writeString(featureId());
    dest.writeString(featureName());
    dest.writeValue(trackList());
    // Booleans are stored as ints, 1 for true and 0 for false. CREATOR treats only 1 as true, so
    // any other stored int reads back as false.
    dest.writeInt(multiTracks() ? 1 : 0);
    dest.writeInt(personalized() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
