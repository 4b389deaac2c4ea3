/*
 * Lets a Booth be passed through an Android Parcel. writeToParcel writes the twelve fields in
 * constructor order, with color as an int, left, width, top and height as floats, and the priority
 * map and links list as generic values, and CREATOR reads them back in that same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of Booth; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Booth extends $AutoValue_Booth {

  public static final Parcelable.Creator<AutoValue_Booth> CREATOR = new Parcelable.Creator<AutoValue_Booth>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Booth createFromParcel(Parcel in) {
      // The read order must match writeToParcel exactly; the four floats come back as left, width,
      // top and height, and reordering them would swap booth coordinates without any error.
      return new AutoValue_Booth(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          (Map<String, Double>) in.readValue(Booth.class.getClassLoader()),
          in.readFloat(),
          in.readFloat(),
          in.readFloat(),
          in.readFloat(),
          (List<String>) in.readValue(Booth.class.getClassLoader()),
          in.readString());
    }

    @Override
    public AutoValue_Booth[] newArray(int size) {
      return new AutoValue_Booth[size];
    }
  };

  public AutoValue_Booth(
      String type,
      String id,
      String name,
      String number,
      int color,
      Map<String, Double> priority,
      float left,
      float width,
      float top,
      float height,
      List<String> links,
      String featureId) {
    super(type, id, name, number, color, priority, left, width, top, height, links, featureId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(number());
    dest.writeInt(color());
    // The map and the list go through writeValue, and the matching readValue calls use Booth's
    // class loader before the unchecked casts.
    dest.writeValue(priority());
    dest.writeFloat(left());
    dest.writeFloat(width());
    dest.writeFloat(top());
    dest.writeFloat(height());
    dest.writeValue(links());
    dest.writeString(featureId());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
