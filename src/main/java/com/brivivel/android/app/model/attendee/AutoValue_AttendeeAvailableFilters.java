/*
 * Moves an AttendeeAvailableFilters value through an Android Parcel as the tag list followed by
 * four availability flags.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of AttendeeAvailableFilters; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_AttendeeAvailableFilters extends $AutoValue_AttendeeAvailableFilters {

  public static final Parcelable.Creator<AutoValue_AttendeeAvailableFilters> CREATOR = new Parcelable.Creator<AutoValue_AttendeeAvailableFilters>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AttendeeAvailableFilters createFromParcel(Parcel in) {
      // Reads in constructor order, with chatter before linkedin, which is also the write order;
      // the argument order here and the write order must change together.
      return new AutoValue_AttendeeAvailableFilters(
          (List<String>) in.readValue(AttendeeAvailableFilters.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_AttendeeAvailableFilters[] newArray(int size) {
      return new AutoValue_AttendeeAvailableFilters[size];
    }
  };

  public AutoValue_AttendeeAvailableFilters(
      List<String> tags,
      boolean twitterAvailable,
      boolean facebookAvailable,
      boolean chatterAvailable,
      boolean linkedinAvailable) {
    super(tags, twitterAvailable, facebookAvailable, chatterAvailable, linkedinAvailable);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag with the list, so a null tags list comes back as null.
    dest.writeValue(tags());
    // Each flag takes one int, 1 for true and 0 for false.
    dest.writeInt(twitterAvailable() ? 1 : 0);
    dest.writeInt(facebookAvailable() ? 1 : 0);
    dest.writeInt(chatterAvailable() ? 1 : 0);
    dest.writeInt(linkedinAvailable() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
