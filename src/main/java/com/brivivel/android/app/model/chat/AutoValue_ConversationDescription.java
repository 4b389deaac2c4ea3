/*
 * Writes a ConversationDescription's title and picture to a Parcel as two strings and rebuilds it
 * from them.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ConversationDescription; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_ConversationDescription extends $AutoValue_ConversationDescription {

  public static final Parcelable.Creator<AutoValue_ConversationDescription> CREATOR = new Parcelable.Creator<AutoValue_ConversationDescription>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ConversationDescription createFromParcel(Parcel in) {
      // Both reads are plain strings, so a changed order would not fail: title and picture would
      // just trade places silently.
      return new AutoValue_ConversationDescription(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_ConversationDescription[] newArray(int size) {
      return new AutoValue_ConversationDescription[size];
    }
  };

  public AutoValue_ConversationDescription(
      String title,
      String picture) {
    super(title, picture);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString takes null and readString returns it as null, so a missing title or picture
    // survives the round trip.
    dest.writeString(title());
    dest.writeString(picture());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
