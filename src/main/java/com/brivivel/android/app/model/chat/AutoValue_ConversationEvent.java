/*
 * Writes a ConversationEvent's id, name and icon to a Parcel as three strings and rebuilds it from
 * them.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ConversationEvent; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_ConversationEvent extends $AutoValue_ConversationEvent {

  public static final Parcelable.Creator<AutoValue_ConversationEvent> CREATOR = new Parcelable.Creator<AutoValue_ConversationEvent>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ConversationEvent createFromParcel(Parcel in) {
      // Reads are positional: the first string is the id, then the name, then the icon, with
      // nothing in the parcel marking which is which.
      return new AutoValue_ConversationEvent(
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_ConversationEvent[] newArray(int size) {
      return new AutoValue_ConversationEvent[size];
    }
  };

  public AutoValue_ConversationEvent(
      String id,
      String name,
      String icon) {
    super(id, name, icon);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Keep this order in step with createFromParcel; null strings are written and read back as
    // null.
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
