/*
 * Lets a ConversationConfig be written to an Android Parcel and rebuilt from it, passing its type,
 * description and participants back through the superclass constructor.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ConversationConfig; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_ConversationConfig extends $AutoValue_ConversationConfig {

  public static final Parcelable.Creator<AutoValue_ConversationConfig> CREATOR = new Parcelable.Creator<AutoValue_ConversationConfig>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ConversationConfig createFromParcel(Parcel in) {
      // Each readValue resolves classes with this model's class loader; a value written as null
      // comes back as null.
      return new AutoValue_ConversationConfig(
          (ConversationType) in.readValue(ConversationConfig.class.getClassLoader()),
          (ConversationDescription) in.readValue(ConversationConfig.class.getClassLoader()),
          (ConversationParty) in.readValue(ConversationConfig.class.getClassLoader()));
    }

    @Override
    public AutoValue_ConversationConfig[] newArray(int size) {
      return new AutoValue_ConversationConfig[size];
    }
  };

  public AutoValue_ConversationConfig(
      ConversationType type,
      ConversationDescription description,
      ConversationParty participants) {
    super(type, description, participants);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue puts a type tag before each value, which is how readValue restores it without
    // being told the type; moving one of these writes without the matching read makes the casts in
    // createFromParcel fail.
    dest.writeValue(type());
    dest.writeValue(description());
    dest.writeValue(participants());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
