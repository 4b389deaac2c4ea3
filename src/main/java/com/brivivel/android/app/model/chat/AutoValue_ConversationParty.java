/*
 * Writes a ConversationParty's three string lists, groups, include and exclude, to a Parcel and
 * rebuilds it from them.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of ConversationParty; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_ConversationParty extends $AutoValue_ConversationParty {

  public static final Parcelable.Creator<AutoValue_ConversationParty> CREATOR = new Parcelable.Creator<AutoValue_ConversationParty>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ConversationParty createFromParcel(Parcel in) {
      // readValue rebuilds each list as an ArrayList whatever list class was written, so the cast
      // to List<String> is unchecked and the restored list matches the original in content, not
      // necessarily in class.
      return new AutoValue_ConversationParty(
          (List<String>) in.readValue(ConversationParty.class.getClassLoader()),
          (List<String>) in.readValue(ConversationParty.class.getClassLoader()),
          (List<String>) in.readValue(ConversationParty.class.getClassLoader()));
    }

    @Override
    public AutoValue_ConversationParty[] newArray(int size) {
      return new AutoValue_ConversationParty[size];
    }
  };

  public AutoValue_ConversationParty(
      List<String> groups,
      List<String> include,
      List<String> exclude) {
    super(groups, include, exclude);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags every element with its own type; a null list is written as null and read
    // back as null.
    dest.writeValue(groups());
    dest.writeValue(include());
    dest.writeValue(exclude());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
