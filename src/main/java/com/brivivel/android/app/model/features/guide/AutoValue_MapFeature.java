/*
 * Makes MapFeature values Parcelable. writeToParcel writes five strings followed by the priority
 * map, the places list and the groups list. CREATOR reads them back in the same order to call the
 * constructor.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of MapFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_MapFeature extends $AutoValue_MapFeature {

  public static final Parcelable.Creator<AutoValue_MapFeature> CREATOR = new Parcelable.Creator<AutoValue_MapFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_MapFeature createFromParcel(Parcel in) {
      // The read order must match writeToParcel exactly, because a Parcel stores values by
      // position only. The generic casts are unchecked, and the class loader passed to readValue
      // is the one used to load the element classes.
      return new AutoValue_MapFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(MapFeature.class.getClassLoader()),
          (List<Place>) in.readValue(MapFeature.class.getClassLoader()),
          (List<Group>) in.readValue(MapFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_MapFeature[] newArray(int size) {
      return new AutoValue_MapFeature[size];
    }
  };

  public AutoValue_MapFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Place> places,
      List<Group> groups) {
    super(type, id, name, icon, sorting, priority, places, groups);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    // writeValue records a type tag with each value, which lets readValue rebuild the map and the
    // lists without being told their types.
    dest.writeValue(priority());
    dest.writeValue(places());
    dest.writeValue(groups());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
