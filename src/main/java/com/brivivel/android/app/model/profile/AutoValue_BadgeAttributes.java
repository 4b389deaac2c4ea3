/*
 * Lets a BadgeAttributes travel in a Parcel: writeToParcel writes eleven strings, from name to
 * bio, then the tags list, and CREATOR reads them back in exactly that order into the constructor.
 * The reads go by position, so adding, removing or reordering a field means changing both methods
 * the same way, since a mismatch shifts every later value.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.List;

/**
 * Parcelable form of BadgeAttributes; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_BadgeAttributes extends $AutoValue_BadgeAttributes {

  public static final Parcelable.Creator<AutoValue_BadgeAttributes> CREATOR = new Parcelable.Creator<AutoValue_BadgeAttributes>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_BadgeAttributes createFromParcel(Parcel in) {
      // Each readString takes the next string in written order; a null written by writeString
      // reads back as null, so empty fields survive the round trip.
      return new AutoValue_BadgeAttributes(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (List<BadgeTag>) in.readValue(BadgeAttributes.class.getClassLoader()));
    }

    @Override
    public AutoValue_BadgeAttributes[] newArray(int size) {
      return new AutoValue_BadgeAttributes[size];
    }
  };

  public AutoValue_BadgeAttributes(
      String name,
      String firstName,
      String lastName,
      String icon,
      String company,
      String position,
      String phone,
      String email,
      String website,
      String address,
      String bio,
      List<BadgeTag> tags) {
    super(name, firstName, lastName, icon, company, position, phone, email, website, address, bio, tags);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(firstName());
    dest.writeString(lastName());
    dest.writeString(icon());
    dest.writeString(company());
    dest.writeString(position());
    dest.writeString(phone());
    dest.writeString(email());
    dest.writeString(website());
    dest.writeString(address());
    dest.writeString(bio());
    // The list is written as a generic value, so the reader restores it with readValue and an
    // unchecked cast to a list of BadgeTag.
    dest.writeValue(tags());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
