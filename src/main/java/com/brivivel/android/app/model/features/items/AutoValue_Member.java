/*
 * Moves a Member value across a Parcel. Unlike Company, the priority map is the first entry
 * written and read. It is followed by twelve strings from position to linkedin, then the photo
 * Image, the scheduleSessions and files lists, three strings (featureId, featureName, groupName)
 * and finally the group list. The constructor passes all twenty values straight to
 * $AutoValue_Member in that same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of Member; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Member extends $AutoValue_Member {

  /**
   * Android reads this public static field by name to rebuild Member values from a parcel.
   */
  public static final Parcelable.Creator<AutoValue_Member> CREATOR = new Parcelable.Creator<AutoValue_Member>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Member createFromParcel(Parcel in) {
      // The priority map must be read first because writeToParcel writes it first. The twelve
      // readString calls that follow are positionally bound to position through linkedin.
      // Reordering either side without the other would put a last name in the email slot, with no
      // error raised.
      return new AutoValue_Member(
          (Map<String, Double>) in.readValue(Member.class.getClassLoader()),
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
          (Image) in.readValue(Member.class.getClassLoader()),
          (List<String>) in.readValue(Member.class.getClassLoader()),
          (List<FileItem>) in.readValue(Member.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString(),
          (List<String>) in.readValue(Member.class.getClassLoader()));
    }

    @Override
    public AutoValue_Member[] newArray(int size) {
      return new AutoValue_Member[size];
    }
  };

  public AutoValue_Member(
      Map<String, Double> priority,
      String position,
      String phone,
      String type,
      String id,
      String firstName,
      String lastName,
      String email,
      String description,
      String company,
      String twitter,
      String facebook,
      String linkedin,
      Image photo,
      List<String> scheduleSessions,
      List<FileItem> files,
      String featureId,
      String featureName,
      String groupName,
      List<String> group) {
    super(priority, position, phone, type, id, firstName, lastName, email, description, company, twitter, facebook, linkedin, photo, scheduleSessions, files, featureId, featureName, groupName, group);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(priority());
    dest.writeString(position());
    dest.writeString(phone());
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(firstName());
    dest.writeString(lastName());
    dest.writeString(email());
    dest.writeString(description());
    dest.writeString(company());
    dest.writeString(twitter());
    dest.writeString(facebook());
    dest.writeString(linkedin());
    dest.writeValue(photo());
    dest.writeValue(scheduleSessions());
    dest.writeValue(files());
    dest.writeString(featureId());
    dest.writeString(featureName());
    // groupName is written before group here, the reverse of AutoValue_Exhibitor, so a Member
    // parcel cannot be read with that class's layout.
    dest.writeString(groupName());
    dest.writeValue(group());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
