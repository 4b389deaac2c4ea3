/*
 * Lets a simple sponsor cross component boundaries inside a Parcel. writeToParcel puts the
 * eighteen fields in one fixed sequence. CREATOR's createFromParcel reads them back in that same
 * sequence and passes them to the constructor, which hands them unchanged to the superclass.
 * Strings go through writeString and readString, while the priority map, logo, file list and level
 * list go through writeValue and readValue.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of Sponsor.SimpleSponsor; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Sponsor_SimpleSponsor extends $AutoValue_Sponsor_SimpleSponsor {

  public static final Parcelable.Creator<AutoValue_Sponsor_SimpleSponsor> CREATOR = new Parcelable.Creator<AutoValue_Sponsor_SimpleSponsor>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Sponsor_SimpleSponsor createFromParcel(Parcel in) {
      // Each read takes the next entry, so this argument list must match writeToParcel entry for
      // entry. For example, priority is the third value both written and read; moving it in only
      // one place would shift every later field onto the wrong parameter. readValue returns
      // Object, hence the unchecked casts, and Sponsor's class loader lets it find the app's
      // classes inside these values.
      return new AutoValue_Sponsor_SimpleSponsor(
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Sponsor.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readValue(Sponsor.class.getClassLoader()),
          (List<FileItem>) in.readValue(Sponsor.class.getClassLoader()),
          in.readString(),
          in.readString(),
          (List<String>) in.readValue(Sponsor.class.getClassLoader()),
          in.readString());
    }

    @Override
    public AutoValue_Sponsor_SimpleSponsor[] newArray(int size) {
      return new AutoValue_Sponsor_SimpleSponsor[size];
    }
  };

  public AutoValue_Sponsor_SimpleSponsor(
      String id,
      String type,
      Map<String, Double> priority,
      String company,
      String website,
      String email,
      String phone,
      String address,
      String profile,
      String twitter,
      String facebook,
      String linkedin,
      Image logo,
      List<FileItem> files,
      String featureId,
      String featureName,
      List<String> level,
      String processedLevel) {
    super(id, type, priority, company, website, email, phone, address, profile, twitter, facebook, linkedin, logo, files, featureId, featureName, level, processedLevel);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
    // writeValue tags each value with its kind, so a null map or list is written and read back as
    // null.
    dest.writeValue(priority());
    dest.writeString(company());
    dest.writeString(website());
    dest.writeString(email());
    dest.writeString(phone());
    dest.writeString(address());
    dest.writeString(profile());
    dest.writeString(twitter());
    dest.writeString(facebook());
    dest.writeString(linkedin());
    dest.writeValue(logo());
    dest.writeValue(files());
    dest.writeString(featureId());
    dest.writeString(featureName());
    dest.writeValue(level());
    dest.writeString(processedLevel());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the contents mask is 0.
    return 0;
  }
}
