/*
 * Moves a Company value across an Android Parcel so it can be passed between components or saved
 * and restored. writeToParcel writes eighteen properties through the superclass accessors. CREATOR
 * reads them back and passes them to the constructor, which hands them on unchanged to
 * $AutoValue_Company. Plain strings use writeString and readString. The priority map, the logo
 * Image and the two lists use writeValue and readValue, which tag each value with its type.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of Company; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Company extends $AutoValue_Company {

  /**
   * Android looks this field up by name when it unparcels a Company, so it must stay public,
   * static and named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_Company> CREATOR = new Parcelable.Creator<AutoValue_Company>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Company createFromParcel(Parcel in) {
      // The argument order here must match both the constructor and writeToParcel. If two
      // readString calls are swapped, nothing fails: the email silently lands in the phone slot. A
      // readValue that is out of step fails at its cast instead. Company's class loader lets
      // readValue resolve the nested Image and FileItem types.
      return new AutoValue_Company(
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Company.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readValue(Company.class.getClassLoader()),
          (List<FileItem>) in.readValue(Company.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (List<String>) in.readValue(Company.class.getClassLoader()));
    }

    @Override
    public AutoValue_Company[] newArray(int size) {
      return new AutoValue_Company[size];
    }
  };

  public AutoValue_Company(
      String id,
      String type,
      Map<String, Double> priority,
      String website,
      String email,
      String phone,
      String address,
      String twitter,
      String facebook,
      String linkedin,
      Image logo,
      List<FileItem> files,
      String featureId,
      String featureName,
      String processedLevel,
      String company,
      String profile,
      List<String> level) {
    super(id, type, priority, website, email, phone, address, twitter, facebook, linkedin, logo, files, featureId, featureName, processedLevel, company, profile, level);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
    // writeValue writes a type tag first, so a null priority map reads back as null instead of
    // breaking the reads that follow.
    dest.writeValue(priority());
    dest.writeString(website());
    dest.writeString(email());
    dest.writeString(phone());
    dest.writeString(address());
    dest.writeString(twitter());
    dest.writeString(facebook());
    dest.writeString(linkedin());
    dest.writeValue(logo());
    dest.writeValue(files());
    dest.writeString(featureId());
    dest.writeString(featureName());
    dest.writeString(processedLevel());
    dest.writeString(company());
    dest.writeString(profile());
    dest.writeValue(level());
  }

  /**
   * Zero means the flattened data holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
