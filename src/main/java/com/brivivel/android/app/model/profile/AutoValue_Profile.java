/*
 * Lets a Profile travel in a Parcel: writeToParcel writes id, rev and inviteStatus as strings,
 * isBanned as an int and the remaining fields as generic values, and CREATOR reads them back in
 * the same order into the constructor. The reads go by position, so both methods must change
 * together.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.ProfileUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Parcelable form of Profile; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Profile extends $AutoValue_Profile {

  public static final Parcelable.Creator<AutoValue_Profile> CREATOR = new Parcelable.Creator<AutoValue_Profile>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Profile createFromParcel(Parcel in) {
      // The generic values are read with Profile's class loader so that the app types inside them,
      // such as the badge and the session list, can be rebuilt; the casts are unchecked.
      return new AutoValue_Profile(
          in.readString(),
          in.readString(),
          in.readString(),
          (ProfileUtils.EmailVerified) in.readValue(Profile.class.getClassLoader()),
          in.readInt() == 1,
          (Date) in.readValue(Profile.class.getClassLoader()),
          (Badge) in.readValue(Profile.class.getClassLoader()),
          (Map<String, String>) in.readValue(Profile.class.getClassLoader()),
          (Map<String, String>) in.readValue(Profile.class.getClassLoader()),
          (List<ProfileSession>) in.readValue(Profile.class.getClassLoader()));
    }

    @Override
    public AutoValue_Profile[] newArray(int size) {
      return new AutoValue_Profile[size];
    }
  };

  public AutoValue_Profile(
      String id,
      String rev,
      String inviteStatus,
      ProfileUtils.EmailVerified verified,
      boolean isBanned,
      Date createdAt,
      Badge badge,
      Map<String, String> social,
      Map<String, String> settings,
      List<ProfileSession> activeSessions) {
    super(id, rev, inviteStatus, verified, isBanned, createdAt, badge, social, settings, activeSessions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(rev());
    dest.writeString(inviteStatus());
    dest.writeValue(verified());
    // The boolean travels as 1 or 0, and the reader treats only 1 as true, so a banned profile
    // writes 1 and reads back true.
    dest.writeInt(isBanned() ? 1 : 0);
    dest.writeValue(createdAt());
    dest.writeValue(badge());
    dest.writeValue(social());
    dest.writeValue(settings());
    dest.writeValue(activeSessions());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
