/*
 * Moves an Attendee through an Android Parcel. The parent class holds the twelve values, and this
 * class only encodes and decodes them.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;

import java.util.Date;
import java.util.List;

/**
 * Parcelable form of Attendee; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Attendee extends $AutoValue_Attendee {

  /**
   * Android finds this field by the name CREATOR when it rebuilds an instance, so it must stay
   * public static and keep that name.
   */
  public static final Parcelable.Creator<AutoValue_Attendee> CREATOR = new Parcelable.Creator<AutoValue_Attendee>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Attendee createFromParcel(Parcel in) {
      // A Parcel carries no field names, so adding or moving a field means changing writeToParcel
      // and this call together; otherwise every later read picks up the wrong data.
      return new AutoValue_Attendee(
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1,
          (Date) in.readValue(Attendee.class.getClassLoader()),
          (Date) in.readValue(Attendee.class.getClassLoader()),
          in.readInt() == 1,
          (List<String>) in.readValue(Attendee.class.getClassLoader()),
          (Badge) in.readValue(Attendee.class.getClassLoader()),
          (Profile) in.readValue(Attendee.class.getClassLoader()),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Attendee[] newArray(int size) {
      return new AutoValue_Attendee[size];
    }
  };

  public AutoValue_Attendee(
      String id,
      String type,
      boolean banned,
      boolean verified,
      Date createdAt,
      Date checkedAt,
      boolean checkedIn,
      List<String> labels,
      Badge badge,
      Profile profile,
      String inviteStatus,
      String barcodeUrl) {
    super(id, type, banned, verified, createdAt, checkedAt, checkedIn, labels, badge, profile, inviteStatus, barcodeUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
    // Booleans travel as ints, 1 for true and 0 for false, and the reader takes only 1 as true.
    dest.writeInt(banned() ? 1 : 0);
    dest.writeInt(verified() ? 1 : 0);
    // writeValue tags each value with its type, so a null date, list, badge or profile comes back
    // as null. readValue needs Attendee's class loader to rebuild the app's own classes.
    dest.writeValue(createdAt());
    dest.writeValue(checkedAt());
    dest.writeInt(checkedIn() ? 1 : 0);
    dest.writeValue(labels());
    dest.writeValue(badge());
    dest.writeValue(profile());
    dest.writeString(inviteStatus());
    dest.writeString(barcodeUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
