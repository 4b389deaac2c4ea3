/*
 * Makes ChatParticipant values Parcelable so they can pass through Android Parcels. writeToParcel
 * and CREATOR must write and read the same fields in the same order: four plain strings, three
 * nullable strings, a serializable Date, one more nullable string, and two booleans stored as
 * ints. Each nullable string is preceded by a flag int, 1 for null and 0 for present. The reader
 * checks that flag before reading the string.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AutoValue_ChatParticipant extends $AutoValue_ChatParticipant {

  public static final Parcelable.Creator<AutoValue_ChatParticipant> CREATOR
      = new Parcelable.Creator<AutoValue_ChatParticipant>() {
    @Override
    public AutoValue_ChatParticipant createFromParcel(Parcel in) {
      return new AutoValue_ChatParticipant(
          in.readString(),//id
          in.readString(),//name
          in.readString(),//firstName
          in.readString(),//lastName
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (Date) in.readSerializable(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1, //blocked
          in.readInt() == 1 //left
      );
    }

    @Override
    public AutoValue_ChatParticipant[] newArray(int size) {
      return new AutoValue_ChatParticipant[size];
    }
  };

  public AutoValue_ChatParticipant(
      String id,
      String name,
      String firstName,
      String lastName,
      String icon,
      String position,
      String company,
      Date joinedAt,
      String lastSeen,
      boolean blocked,
      boolean left) {
    super(
      id,
      name,
      firstName,
      lastName,
      icon,
      position,
      company,
      joinedAt,
      lastSeen,
      blocked,
      left);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(firstName());
    dest.writeString(lastName());

    // E.g. a null icon writes only the int 1, while icon "x" writes 0 and then "x".
    if (icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon());
    }

    if (position() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(position());
    }

    if (company() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(company());
    }

    dest.writeSerializable(joinedAt());

    if (lastSeen() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lastSeen());
    }

    dest.writeInt(blocked() ? 1 : 0);
    dest.writeInt(left() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
