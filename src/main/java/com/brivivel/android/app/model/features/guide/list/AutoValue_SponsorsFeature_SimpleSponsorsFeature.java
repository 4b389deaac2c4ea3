/*
 * Makes SponsorsFeature.SimpleSponsorsFeature passable in an Android Parcel. After five strings
 * and the priority map it writes the sponsors list and then the levels list, the same layout as
 * PartnersFeature.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of SponsorsFeature.SimpleSponsorsFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_SponsorsFeature_SimpleSponsorsFeature extends $AutoValue_SponsorsFeature_SimpleSponsorsFeature {

  /**
   * Reads sponsors before levels, in writeToParcel's order; any change to one side must be made on
   * the other. The outer SponsorsFeature's class loader lets readValue find the Sponsor and Group
   * classes inside the lists.
   */
  public static final Parcelable.Creator<AutoValue_SponsorsFeature_SimpleSponsorsFeature> CREATOR = new Parcelable.Creator<AutoValue_SponsorsFeature_SimpleSponsorsFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SponsorsFeature_SimpleSponsorsFeature createFromParcel(Parcel in) {
      return new AutoValue_SponsorsFeature_SimpleSponsorsFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(SponsorsFeature.class.getClassLoader()),
          (List<Sponsor>) in.readValue(SponsorsFeature.class.getClassLoader()),
          (List<Group>) in.readValue(SponsorsFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_SponsorsFeature_SimpleSponsorsFeature[] newArray(int size) {
      return new AutoValue_SponsorsFeature_SimpleSponsorsFeature[size];
    }
  };

  /**
   * Sponsors come before levels, matching the read order above.
   */
  public AutoValue_SponsorsFeature_SimpleSponsorsFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Sponsor> sponsors,
      List<Group> levels) {
    super(type, id, name, icon, sorting, priority, sponsors, levels);
  }

  /**
   * writeValue tags the map and lists with their types, and writeString accepts null, so null
   * fields survive the round trip.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    dest.writeValue(priority());
    dest.writeValue(sponsors());
    dest.writeValue(levels());
  }

  /**
   * Zero, because no file descriptor is written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
