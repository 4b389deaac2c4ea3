/*
 * Moves an InteractiveMap across a Parcel. Three strings (type, id, title) are followed by the map
 * Image, the list of Booth values and the priority map. The constructor passes them in that order
 * to $AutoValue_InteractiveMap.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of InteractiveMap; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_InteractiveMap extends $AutoValue_InteractiveMap {

  public static final Parcelable.Creator<AutoValue_InteractiveMap> CREATOR = new Parcelable.Creator<AutoValue_InteractiveMap>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_InteractiveMap createFromParcel(Parcel in) {
      // The map image, booth list and priority map are all read with InteractiveMap's class
      // loader. That loader is what lets readValue resolve the Image and Booth types nested
      // inside. Each cast assumes the value written in the same position by writeToParcel.
      return new AutoValue_InteractiveMap(
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readValue(InteractiveMap.class.getClassLoader()),
          (List<Booth>) in.readValue(InteractiveMap.class.getClassLoader()),
          (Map<String, Double>) in.readValue(InteractiveMap.class.getClassLoader()));
    }

    @Override
    public AutoValue_InteractiveMap[] newArray(int size) {
      return new AutoValue_InteractiveMap[size];
    }
  };

  public AutoValue_InteractiveMap(
      String type,
      String id,
      String title,
      Image map,
      List<Booth> booths,
      Map<String, Double> priority) {
    super(type, id, title, map, booths, priority);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(title());
    // Each object entry is written with a type tag, so a null map image or null booth list reads
    // back as null without shifting later entries.
    dest.writeValue(map());
    dest.writeValue(booths());
    dest.writeValue(priority());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
