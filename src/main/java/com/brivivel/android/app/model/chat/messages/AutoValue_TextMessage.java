/*
 * Lets a text message travel in an Android Parcel: writeToParcel writes twelve fields in a fixed
 * order and CREATOR reads them back in that same order. The fields id, rev, updatedAt and tag may
 * be null, so each is preceded by an int marker, and content is nested as a Parcelable.
 */
package com.brivivel.android.app.model.chat.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AutoValue_TextMessage extends $AutoValue_TextMessage {

    public AutoValue_TextMessage(final String type, final String ownerId, final String conversationId, final Date createdAt, final boolean seen, final Status status, final String id, final String rev, final Date updatedAt, final MessageContent content, final boolean deleted, final String tag) {
        super(type, ownerId, conversationId, createdAt, seen, status, id, rev, updatedAt, content, deleted, tag);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(type());
        dest.writeString(ownerId());
        dest.writeString(conversationId());
        // createdAt is written without a null marker, unlike updatedAt below.
        dest.writeSerializable(createdAt());
        dest.writeInt(seen() ? 1 : 0);
        dest.writeString(status().name());
        // Marker 1 means null and nothing follows; marker 0 is followed by the value, so a null id
        // writes just 1 and reads back as null. This is the reverse of the booleans, where 1 means
        // true.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        if (rev() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rev());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        dest.writeParcelable(content(), flags);
        // deleted travels as 1 or 0, and only 1 reads back as true.
        dest.writeInt(deleted() ? 1 : 0);
        if (tag() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tag());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TextMessage> CREATOR = new Parcelable.Creator<AutoValue_TextMessage>() {
        public AutoValue_TextMessage createFromParcel(final Parcel in) {
            // Arguments are evaluated left to right, so each marker is read just before its value;
            // for example a 0 marker and then "abc" yields id "abc". The order must match
            // writeToParcel exactly.
            return new AutoValue_TextMessage(in.readString(), in.readString(), in.readString(), (Date) in.readSerializable(), in.readInt() == 1, Status.valueOf(TextMessage.Status.class, in.readString()), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? (Date) in.readSerializable() : null, in.readParcelable(TextMessage.class.getClassLoader()), in.readInt() == 1, in.readInt() == 0 ? in.readString() : null);
        }

        public AutoValue_TextMessage[] newArray(final int size) {
            return new AutoValue_TextMessage[size];
        }
    };
}
