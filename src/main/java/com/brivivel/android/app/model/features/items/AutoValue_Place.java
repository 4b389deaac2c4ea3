/*
 * Moves a Place across a Parcel. The latitude and longitude come first as primitive doubles. They
 * are followed by five strings, the priority map, two more strings, the group id list and a nested
 * Group value. The constructor forwards all twelve values in that order to $AutoValue_Place.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of Place; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Place extends $AutoValue_Place {

  public static final Parcelable.Creator<AutoValue_Place> CREATOR = new Parcelable.Creator<AutoValue_Place>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Place createFromParcel(Parcel in) {
      // The two readDouble calls must come first and in lat, lng order, matching writeToParcel.
      // Since both are doubles, swapping them would raise no error and would only transpose the
      // coordinates.
      return new AutoValue_Place(
          in.readDouble(),
          in.readDouble(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Place.class.getClassLoader()),
          in.readString(),
          in.readString(),
          (List<String>) in.readValue(Place.class.getClassLoader()),
          (Group) in.readValue(Place.class.getClassLoader()));
    }

    @Override
    public AutoValue_Place[] newArray(int size) {
      return new AutoValue_Place[size];
    }
  };

  public AutoValue_Place(
      double lat,
      double lng,
      String address,
      String description,
      String name,
      String type,
      String id,
      Map<String, Double> priority,
      String featureId,
      String placeholderIcon,
      List<String> group,
      Group placeGroup) {
    super(lat, lng, address, description, name, type, id, priority, featureId, placeholderIcon, group, placeGroup);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // lat and lng are primitives, so they cannot be null. Whatever double the accessor returns is
    // written as is.
    dest.writeDouble(lat());
    dest.writeDouble(lng());
    dest.writeString(address());
    dest.writeString(description());
    dest.writeString(name());
    dest.writeString(type());
    dest.writeString(id());
    dest.writeValue(priority());
    dest.writeString(featureId());
    dest.writeString(placeholderIcon());
    dest.writeValue(group());
    // placeGroup, a Group object, is written last with a type tag. A Place without a group
    // therefore reads back with placeGroup null.
    dest.writeValue(placeGroup());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
