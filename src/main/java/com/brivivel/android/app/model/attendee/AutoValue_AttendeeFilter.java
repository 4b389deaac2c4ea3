/*
 * Moves an AttendeeFilter through an Android Parcel: the tags list, then the twitter, facebook,
 * linkedin and chatter flags as ints.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of AttendeeFilter; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_AttendeeFilter extends $AutoValue_AttendeeFilter {

  /**
   * Android reads this public static field by the name CREATOR when it unparcels a filter.
   */
  public static final Parcelable.Creator<AutoValue_AttendeeFilter> CREATOR = new Parcelable.Creator<AutoValue_AttendeeFilter>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AttendeeFilter createFromParcel(Parcel in) {
      // Each readInt() == 1 turns a stored 1 back into true; if these reads and the writes are
      // reordered, the flags swap without any error.
      return new AutoValue_AttendeeFilter(
          (List<String>) in.readValue(AttendeeFilter.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_AttendeeFilter[] newArray(int size) {
      return new AutoValue_AttendeeFilter[size];
    }
  };

  public AutoValue_AttendeeFilter(
      List<String> tags,
      boolean twitter,
      boolean facebook,
      boolean linkedin,
      boolean chatter) {
    super(tags, twitter, facebook, linkedin, chatter);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(tags());
    dest.writeInt(twitter() ? 1 : 0);
    dest.writeInt(facebook() ? 1 : 0);
    dest.writeInt(linkedin() ? 1 : 0);
    dest.writeInt(chatter() ? 1 : 0);
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
