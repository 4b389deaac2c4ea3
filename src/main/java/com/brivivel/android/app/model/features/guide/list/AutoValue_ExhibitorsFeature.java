/*
 * Makes ExhibitorsFeature passable in an Android Parcel by writing five strings, the priority map,
 * the groups list and the exhibitors list, then reading them back in the same sequence.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of ExhibitorsFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_ExhibitorsFeature extends $AutoValue_ExhibitorsFeature {

  /**
   * The position of each read decides which field it fills, so this must mirror writeToParcel line
   * for line. The casts are unchecked because readValue returns Object, and ExhibitorsFeature's
   * class loader resolves the Group and Exhibitor elements.
   */
  public static final Parcelable.Creator<AutoValue_ExhibitorsFeature> CREATOR = new Parcelable.Creator<AutoValue_ExhibitorsFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ExhibitorsFeature createFromParcel(Parcel in) {
      return new AutoValue_ExhibitorsFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(ExhibitorsFeature.class.getClassLoader()),
          (List<Group>) in.readValue(ExhibitorsFeature.class.getClassLoader()),
          (List<Exhibitor>) in.readValue(ExhibitorsFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_ExhibitorsFeature[] newArray(int size) {
      return new AutoValue_ExhibitorsFeature[size];
    }
  };

  /**
   * Receives arguments in the same order createFromParcel reads them.
   */
  public AutoValue_ExhibitorsFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Group> groups,
      List<Exhibitor> exhibitors) {
    super(type, id, name, icon, sorting, priority, groups, exhibitors);
  }

  /**
   * writeString also handles null. writeValue tags the map and lists so that readValue can restore
   * them.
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
    dest.writeValue(exhibitors());
  }

  /**
   * Zero, because no field carries a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
