/*
 * Makes StaffFeature passable in an Android Parcel by writing five strings, the priority map, the
 * groups list and the speakers list, then reading them back in that order.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of StaffFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_StaffFeature extends $AutoValue_StaffFeature {

  /**
   * Parcel data has no field names, so this read order must mirror writeToParcel. StaffFeature's
   * class loader lets readValue rebuild the Group and Speaker elements, and the casts are
   * unchecked because readValue returns Object.
   */
  public static final Parcelable.Creator<AutoValue_StaffFeature> CREATOR = new Parcelable.Creator<AutoValue_StaffFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_StaffFeature createFromParcel(Parcel in) {
      return new AutoValue_StaffFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(StaffFeature.class.getClassLoader()),
          (List<Group>) in.readValue(StaffFeature.class.getClassLoader()),
          (List<Speaker>) in.readValue(StaffFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_StaffFeature[] newArray(int size) {
      return new AutoValue_StaffFeature[size];
    }
  };

  /**
   * Takes its arguments in the order createFromParcel reads them.
   */
  public AutoValue_StaffFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Group> groups,
      List<Speaker> speakers) {
    super(type, id, name, icon, sorting, priority, groups, speakers);
  }

  /**
   * Keep in step with createFromParcel when adding or moving a field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    dest.writeValue(priority());
    dest.writeValue(groups());
    dest.writeValue(speakers());
  }

  /**
   * Zero, because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
