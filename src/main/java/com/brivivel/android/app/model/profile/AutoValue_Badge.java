/*
 * Lets a Badge travel in a Parcel: writeToParcel stores id and then attrs, and CREATOR rebuilds an
 * AutoValue_Badge by reading them back in that same order, so the two methods must change
 * together.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Badge; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Badge extends $AutoValue_Badge {

  public static final Parcelable.Creator<AutoValue_Badge> CREATOR = new Parcelable.Creator<AutoValue_Badge>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Badge createFromParcel(Parcel in) {
      // readValue uses Badge's class loader so that the attributes object stored by writeValue can
      // be found and rebuilt.
      return new AutoValue_Badge(
          in.readString(),
          (BadgeAttributes) in.readValue(Badge.class.getClassLoader()));
    }

    @Override
    public AutoValue_Badge[] newArray(int size) {
      return new AutoValue_Badge[size];
    }
  };

  public AutoValue_Badge(
      String id,
      BadgeAttributes attrs) {
    super(id, attrs);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeValue(attrs());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
