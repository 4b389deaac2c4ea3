/*
 * Concrete TeamFeature that JacksonDeserializer builds and that Android can pass in a Parcel. The
 * parcel layout is the same as StaffFeature's: five strings, then the priority map, the groups
 * list and the speakers list.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of TeamFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_TeamFeature extends $AutoValue_TeamFeature {

  /**
   * Reads the fields in writeToParcel's order, since the parcel carries no names. TeamFeature's
   * class loader resolves the Group and Speaker elements within the lists.
   */
  public static final Parcelable.Creator<AutoValue_TeamFeature> CREATOR = new Parcelable.Creator<AutoValue_TeamFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_TeamFeature createFromParcel(Parcel in) {
      return new AutoValue_TeamFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(TeamFeature.class.getClassLoader()),
          (List<Group>) in.readValue(TeamFeature.class.getClassLoader()),
          (List<Speaker>) in.readValue(TeamFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_TeamFeature[] newArray(int size) {
      return new AutoValue_TeamFeature[size];
    }
  };

  /**
   * Takes its arguments in the order that both createFromParcel and the JSON deserializer pass
   * them.
   */
  public AutoValue_TeamFeature(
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
   * writeValue records the map's and lists' types for readValue, and writeString accepts null.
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
   * Zero, because nothing here holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
