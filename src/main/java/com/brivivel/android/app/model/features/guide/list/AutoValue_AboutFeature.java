/*
 * Makes AboutFeature passable between Android components in a Parcel by writing its seven fields
 * and rebuilding them through the constructor.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.AboutSection;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of AboutFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_AboutFeature extends $AutoValue_AboutFeature {

  /**
   * Parcel data carries no field names, so the reads here must follow writeToParcel's order
   * exactly. The map and list are read with AboutFeature's class loader so that the section
   * objects inside can be found.
   */
  public static final Parcelable.Creator<AutoValue_AboutFeature> CREATOR = new Parcelable.Creator<AutoValue_AboutFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AboutFeature createFromParcel(Parcel in) {
      return new AutoValue_AboutFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(AboutFeature.class.getClassLoader()),
          (List<AboutSection>) in.readValue(AboutFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_AboutFeature[] newArray(int size) {
      return new AutoValue_AboutFeature[size];
    }
  };

  public AutoValue_AboutFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<AboutSection> sections) {
    super(type, id, name, icon, sorting, priority, sections);
  }

  /**
   * Strings go through writeString, which also accepts null. The map and list go through
   * writeValue, which records each value's type for readValue.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    dest.writeValue(priority());
    dest.writeValue(sections());
  }

  /**
   * Zero, because nothing written here holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
