/*
 * Lets a ProfileSession travel in a Parcel: writeToParcel writes current as an int, then name,
 * token and platform as strings and latestActivity as a generic value, and CREATOR reads them back
 * in that order.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of ProfileSession; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_ProfileSession extends $AutoValue_ProfileSession {

  public static final Parcelable.Creator<AutoValue_ProfileSession> CREATOR = new Parcelable.Creator<AutoValue_ProfileSession>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ProfileSession createFromParcel(Parcel in) {
      return new AutoValue_ProfileSession(
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(ProfileSession.class.getClassLoader()));
    }

    @Override
    public AutoValue_ProfileSession[] newArray(int size) {
      return new AutoValue_ProfileSession[size];
    }
  };

  public AutoValue_ProfileSession(
      boolean current,
      String name,
      String token,
      String platform,
      Date latestActivity) {
    super(current, name, token, platform, latestActivity);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Stored as 1 or 0 because the reader compares against 1, so a session that is not current
    // writes 0 and reads back false.
    dest.writeInt(current() ? 1 : 0);
    dest.writeString(name());
    dest.writeString(token());
    dest.writeString(platform());
    // The nullable date goes through writeValue, which also records a null, so readValue returns
    // null for it.
    dest.writeValue(latestActivity());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
