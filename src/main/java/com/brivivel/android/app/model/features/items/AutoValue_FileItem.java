/*
 * Carries a FileItem's name, url, priority map, byte size and id across a Parcel, and rebuilds it
 * through the constructor, which forwards to $AutoValue_FileItem.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Parcelable form of FileItem; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_FileItem extends $AutoValue_FileItem {

  public static final Parcelable.Creator<AutoValue_FileItem> CREATOR = new Parcelable.Creator<AutoValue_FileItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FileItem createFromParcel(Parcel in) {
      // size is a primitive long, read with readLong in the fourth slot, between the priority map
      // and the id. Because it is primitive it has no null form, and it takes exactly the eight
      // bytes that writeLong wrote.
      return new AutoValue_FileItem(
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(FileItem.class.getClassLoader()),
          in.readLong(),
          in.readString());
    }

    @Override
    public AutoValue_FileItem[] newArray(int size) {
      return new AutoValue_FileItem[size];
    }
  };

  public AutoValue_FileItem(
      String name,
      String url,
      Map<String, Double> priority,
      long size,
      String id) {
    super(name, url, priority, size, id);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(url());
    dest.writeValue(priority());
    dest.writeLong(size());
    dest.writeString(id());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
