/*
 * Lets an AboutSection be passed through an Android Parcel. writeToParcel writes the seven fields
 * in constructor order and CREATOR reads them back in that same order, with priority written by
 * writeValue and read back with AboutSection's class loader.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Parcelable form of AboutSection; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_AboutSection extends $AutoValue_AboutSection {

  public static final Parcelable.Creator<AutoValue_AboutSection> CREATOR = new Parcelable.Creator<AutoValue_AboutSection>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AboutSection createFromParcel(Parcel in) {
      // Arguments are read in exactly the order writeToParcel writes them; five of the six strings
      // are adjacent, so swapping two would not fail but would put values in the wrong fields.
      return new AutoValue_AboutSection(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(AboutSection.class.getClassLoader()),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_AboutSection[] newArray(int size) {
      return new AutoValue_AboutSection[size];
    }
  };

  public AutoValue_AboutSection(
      String id,
      String title,
      String content,
      String type,
      Map<String, Double> priority,
      String featureId,
      String featureName) {
    super(id, title, content, type, priority, featureId, featureName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(title());
    dest.writeString(content());
    dest.writeString(type());
    // The priority map goes through writeValue, since Parcel has no typed map writer for it; the
    // matching readValue result is cast back unchecked.
    dest.writeValue(priority());
    dest.writeString(featureId());
    dest.writeString(featureName());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
