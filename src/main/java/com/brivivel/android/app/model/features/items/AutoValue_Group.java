/*
 * Carries a Group's name, id, type, priority map and integer icon id across a Parcel, and rebuilds
 * it through the constructor, which forwards to $AutoValue_Group.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Parcelable form of Group; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Group extends $AutoValue_Group {

  public static final Parcelable.Creator<AutoValue_Group> CREATOR = new Parcelable.Creator<AutoValue_Group>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Group createFromParcel(Parcel in) {
      // iconId is the fifth and final entry and is read with readInt. As a primitive it needs no
      // class loader and cannot be null, unlike the priority map read just before it.
      return new AutoValue_Group(
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Group.class.getClassLoader()),
          in.readInt());
    }

    @Override
    public AutoValue_Group[] newArray(int size) {
      return new AutoValue_Group[size];
    }
  };

  public AutoValue_Group(
      String name,
      String id,
      String type,
      Map<String, Double> priority,
      int iconId) {
    super(name, id, type, priority, iconId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(id());
    dest.writeString(type());
    dest.writeValue(priority());
    dest.writeInt(iconId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
