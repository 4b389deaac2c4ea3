/*
 * Moves an Exhibitor value across a Parcel. Its nineteen entries are, in order: twelve strings (id
 * through linkedin), the logo Image, the files list, the priority map, two feature strings, the
 * group list and a final groupName string. The constructor forwards them in that order to
 * $AutoValue_Exhibitor. Object-typed entries go through writeValue and readValue, and strings use
 * the dedicated string calls.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of Exhibitor; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Exhibitor extends $AutoValue_Exhibitor {

  public static final Parcelable.Creator<AutoValue_Exhibitor> CREATOR = new Parcelable.Creator<AutoValue_Exhibitor>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Exhibitor createFromParcel(Parcel in) {
      // The first twelve readString calls fill id through linkedin. Because they all share a type,
      // swapping two of them here or in writeToParcel would raise no error and would only mislabel
      // the data, so both lists must be edited together.
      return new AutoValue_Exhibitor(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readValue(Exhibitor.class.getClassLoader()),
          (List<FileItem>) in.readValue(Exhibitor.class.getClassLoader()),
          (Map<String, Double>) in.readValue(Exhibitor.class.getClassLoader()),
          in.readString(),
          in.readString(),
          (List<String>) in.readValue(Exhibitor.class.getClassLoader()),
          in.readString());
    }

    @Override
    public AutoValue_Exhibitor[] newArray(int size) {
      return new AutoValue_Exhibitor[size];
    }
  };

  public AutoValue_Exhibitor(
      String id,
      String type,
      String profile,
      String phone,
      String address,
      String booth,
      String website,
      String email,
      String company,
      String twitter,
      String facebook,
      String linkedin,
      Image logo,
      List<FileItem> files,
      Map<String, Double> priority,
      String featureId,
      String featureName,
      List<String> group,
      String groupName) {
    super(id, type, profile, phone, address, booth, website, email, company, twitter, facebook, linkedin, logo, files, priority, featureId, featureName, group, groupName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
    dest.writeString(profile());
    dest.writeString(phone());
    dest.writeString(address());
    dest.writeString(booth());
    dest.writeString(website());
    dest.writeString(email());
    dest.writeString(company());
    dest.writeString(twitter());
    dest.writeString(facebook());
    dest.writeString(linkedin());
    // logo, files and priority are each written with a type tag, so any of them may be null and
    // still read back in step.
    dest.writeValue(logo());
    dest.writeValue(files());
    dest.writeValue(priority());
    dest.writeString(featureId());
    dest.writeString(featureName());
    dest.writeValue(group());
    // groupName is the last item written, after the group list. createFromParcel must read it last
    // as well.
    dest.writeString(groupName());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
