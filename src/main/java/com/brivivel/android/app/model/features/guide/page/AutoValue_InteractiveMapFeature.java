/*
 * Carries an InteractiveMapFeature across an Android Parcel: writeToParcel flattens the five
 * strings, then the priority map and the map list, and CREATOR rebuilds an instance by reading the
 * same seven values back and passing them through this class's constructor to the superclass.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of InteractiveMapFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_InteractiveMapFeature extends $AutoValue_InteractiveMapFeature {

  public static final Parcelable.Creator<AutoValue_InteractiveMapFeature> CREATOR = new Parcelable.Creator<AutoValue_InteractiveMapFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_InteractiveMapFeature createFromParcel(Parcel in) {
      // Arguments are read by position, so this list must stay in step with writeToParcel: type,
      // id, name, icon, sorting, priority, maps. The casts check only that the values are a Map
      // and a List, not their element types.
      return new AutoValue_InteractiveMapFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(InteractiveMapFeature.class.getClassLoader()),
          (List<InteractiveMap>) in.readValue(InteractiveMapFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_InteractiveMapFeature[] newArray(int size) {
      return new AutoValue_InteractiveMapFeature[size];
    }
  };

  public AutoValue_InteractiveMapFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<InteractiveMap> maps) {
    super(type, id, name, icon, sorting, priority, maps);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    // writeValue tags each value with its kind, which lets readValue on the other side restore the
    // map and the list without naming their classes.
    dest.writeValue(priority());
    dest.writeValue(maps());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
