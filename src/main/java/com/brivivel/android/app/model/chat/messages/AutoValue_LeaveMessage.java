/*
 * Lets a leave message travel in an Android Parcel: writeToParcel writes eight fields in a fixed
 * order and CREATOR reads them back in that same order.
 */
package com.brivivel.android.app.model.chat.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AutoValue_LeaveMessage extends $AutoValue_LeaveMessage {

    public AutoValue_LeaveMessage(final String id, final String rev, final String type, final String ownerId, final String conversationId, final Date createdAt, final boolean seen, final Status status) {
        super(id, rev, type, ownerId, conversationId, createdAt, seen, status);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id());
        dest.writeString(rev());
        dest.writeString(type());
        dest.writeString(ownerId());
        dest.writeString(conversationId());
        // createdAt is written as a Serializable and cast back to Date on read.
        dest.writeSerializable(createdAt());
        // seen travels as 1 or 0, and only 1 reads back as true.
        dest.writeInt(seen() ? 1 : 0);
        // status must be set; it travels by enum name, so renaming a constant breaks old parcels.
        dest.writeString(status().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_LeaveMessage> CREATOR = new Parcelable.Creator<AutoValue_LeaveMessage>() {
        public AutoValue_LeaveMessage createFromParcel(final Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the write order above:
            // id, rev, type, ownerId, conversationId, createdAt, seen, status.
            return new AutoValue_LeaveMessage(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (Date) in.readSerializable(), in.readInt() == 1, Status.valueOf(TextMessage.Status.class, in.readString()));
        }

        public AutoValue_LeaveMessage[] newArray(final int size) {
            return new AutoValue_LeaveMessage[size];
        }
    };
}
