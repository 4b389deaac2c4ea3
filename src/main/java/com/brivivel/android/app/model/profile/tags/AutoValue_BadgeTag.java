/*
 * Lets a BadgeTag travel in a Parcel: id, rev and name are written as strings and addedAt as a
 * generic value, and CREATOR reads them back in the same order into the constructor, so the two
 * methods must change together.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of BadgeTag; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_BadgeTag extends $AutoValue_BadgeTag {

  public static final Parcelable.Creator<AutoValue_BadgeTag> CREATOR = new Parcelable.Creator<AutoValue_BadgeTag>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_BadgeTag createFromParcel(Parcel in) {
      // addedAt is read with BadgeTag's class loader and cast back to Date.
      return new AutoValue_BadgeTag(
          in.readString(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(BadgeTag.class.getClassLoader()));
    }

    @Override
    public AutoValue_BadgeTag[] newArray(int size) {
      return new AutoValue_BadgeTag[size];
    }
  };

  public AutoValue_BadgeTag(
      String id,
      String rev,
      String name,
      Date addedAt) {
    super(id, rev, name, addedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(rev());
    dest.writeString(name());
    dest.writeValue(addedAt());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }
}
