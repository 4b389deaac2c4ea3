/*
 * Makes Conversation values Parcelable: writeToParcel writes thirteen values in a fixed order, and
 * CREATOR reads them back in that same order to rebuild an AutoValue_Conversation. The event and
 * description are written as Parcelables, and the lists go through writeList and are read back
 * with Conversation's class loader. The type travels as its enum name, the dates as Serializables,
 * and lastCleared behind a null flag.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.chat.messages.Message;

import java.util.Date;
import java.util.List;

public final class AutoValue_Conversation extends $AutoValue_Conversation {

  public static final Parcelable.Creator<AutoValue_Conversation> CREATOR
      = new Parcelable.Creator<AutoValue_Conversation>() {
      @Override
      public AutoValue_Conversation createFromParcel(Parcel in) {
          return new AutoValue_Conversation(
              in.readString(),
              in.readString(),
              in.readParcelable(Conversation.class.getClassLoader()),
              in.readParcelable(Conversation.class.getClassLoader()),
              Enum.valueOf(ConversationType.class, in.readString()),
              in.readArrayList(Conversation.class.getClassLoader()),
              in.readArrayList(Conversation.class.getClassLoader()),
              in.readInt(),
              in.readInt() == 1 ? true : false,
              in.readArrayList(Conversation.class.getClassLoader()),
              (Date) in.readSerializable(),
              (Date) in.readSerializable(),
              in.readInt() == 0 ? in.readString() : null);
      }

      @Override
      public AutoValue_Conversation[] newArray(int size) {
          return new AutoValue_Conversation[size];
      }
  };

  public AutoValue_Conversation(
          String id,
          String rev,
          ConversationEvent event,
          ConversationDescription description,
          ConversationType type,
          List<ChatParticipant> participants,
          List<Message> messages,
          int unread, boolean muted,
          List<String> permissions,
          Date createdAt, Date updatedAt, String lastCleared) {
      super(id, rev, event, description, type, participants, messages, unread, muted, permissions, createdAt, updatedAt, lastCleared);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(id());
      dest.writeString(rev());
      dest.writeParcelable(event(), flags);
      dest.writeParcelable(description(), flags);
      // type() must be non-null here, because name() is called on it.
      dest.writeString(type().name());
      dest.writeList(participants());
      dest.writeList(messages());

      dest.writeInt(unread());
      dest.writeInt(muted() ? 1 : 0);

      dest.writeList(permissions());
      dest.writeSerializable(createdAt());
      dest.writeSerializable(updatedAt());

      // E.g. a null lastCleared writes just 1, while a value writes 0 followed by the string,
      // matching the reader's check.
      if (lastCleared() == null) {
          dest.writeInt(1);
      } else {
          dest.writeInt(0);
          dest.writeString(lastCleared());
      }
  }

  @Override
  public int describeContents() {
      return 0;
  }

}
