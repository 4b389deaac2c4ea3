/*
 * Makes CompaniesFeature passable in an Android Parcel: five strings, then the priority map, the
 * levels list and the sponsors list.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of CompaniesFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_CompaniesFeature extends $AutoValue_CompaniesFeature {

  /**
   * Reads the fields in the order writeToParcel writes them, with levels before sponsors; swapping
   * the two on either side alone would mix up the lists. CompaniesFeature's class loader lets
   * readValue find the Group and Sponsor classes.
   */
  public static final Parcelable.Creator<AutoValue_CompaniesFeature> CREATOR = new Parcelable.Creator<AutoValue_CompaniesFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CompaniesFeature createFromParcel(Parcel in) {
      return new AutoValue_CompaniesFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(CompaniesFeature.class.getClassLoader()),
          (List<Group>) in.readValue(CompaniesFeature.class.getClassLoader()),
          (List<Sponsor>) in.readValue(CompaniesFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_CompaniesFeature[] newArray(int size) {
      return new AutoValue_CompaniesFeature[size];
    }
  };

  /**
   * Levels come before sponsors here, the opposite order to PartnersFeature.
   */
  public AutoValue_CompaniesFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Group> levels,
      List<Sponsor> sponsors) {
    super(type, id, name, icon, sorting, priority, levels, sponsors);
  }

  /**
   * Must stay in step with createFromParcel. writeValue records the map's and lists' types so
   * readValue can rebuild them.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    dest.writeValue(priority());
    dest.writeValue(levels());
    dest.writeValue(sponsors());
  }

  /**
   * Zero, because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
