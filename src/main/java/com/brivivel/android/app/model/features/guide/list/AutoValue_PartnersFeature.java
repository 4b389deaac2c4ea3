/*
 * Makes PartnersFeature passable in an Android Parcel. Unlike CompaniesFeature, it writes the
 * sponsors list before the levels list, after the five strings and the priority map.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of PartnersFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_PartnersFeature extends $AutoValue_PartnersFeature {

  /**
   * Reads sponsors before levels to match writeToParcel. Reading them in CompaniesFeature's order
   * would put Group items where Sponsor items are expected. PartnersFeature's class loader lets
   * readValue find both element classes.
   */
  public static final Parcelable.Creator<AutoValue_PartnersFeature> CREATOR = new Parcelable.Creator<AutoValue_PartnersFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PartnersFeature createFromParcel(Parcel in) {
      return new AutoValue_PartnersFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(PartnersFeature.class.getClassLoader()),
          (List<Sponsor>) in.readValue(PartnersFeature.class.getClassLoader()),
          (List<Group>) in.readValue(PartnersFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_PartnersFeature[] newArray(int size) {
      return new AutoValue_PartnersFeature[size];
    }
  };

  /**
   * The constructor takes sponsors first, then levels.
   */
  public AutoValue_PartnersFeature(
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
   * Must stay in the same order as createFromParcel.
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
   * Zero, because nothing here holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
