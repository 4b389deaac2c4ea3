/*
 * Lets a NewsFeature travel in an Android Parcel: writeToParcel writes type, id, name, icon and
 * sorting as strings, then the priority map and the feed list, and CREATOR reads them back in that
 * order to call the constructor.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Feed;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of NewsFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_NewsFeature extends $AutoValue_NewsFeature {

  public static final Parcelable.Creator<AutoValue_NewsFeature> CREATOR = new Parcelable.Creator<AutoValue_NewsFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_NewsFeature createFromParcel(Parcel in) {
      // Reading must match the write order exactly; since all five leading values are strings,
      // swapping two readString calls would silently swap those fields.
      return new AutoValue_NewsFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(NewsFeature.class.getClassLoader()),
          (List<Feed>) in.readValue(NewsFeature.class.getClassLoader()));
    }

    // Parcel calls newArray when it reads an array of these entries; it only sizes the array and
    // leaves each slot null.
    @Override
    public AutoValue_NewsFeature[] newArray(int size) {
      return new AutoValue_NewsFeature[size];
    }
  };

  public AutoValue_NewsFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Feed> feeds) {
    super(type, id, name, icon, sorting, priority, feeds);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    dest.writeValue(priority());
    dest.writeValue(feeds());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
