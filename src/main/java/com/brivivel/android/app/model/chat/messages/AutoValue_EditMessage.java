/*
 * Lets an edit message travel in an Android Parcel: writeToParcel writes nine fields in one fixed
 * order and CREATOR reads them back in the same order. The conversation description goes in as a
 * nested Parcelable, and status travels as its enum name.
 */
package com.brivivel.android.app.model.chat.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.chat.ConversationDescription;

import java.util.Date;

public final class AutoValue_EditMessage extends $AutoValue_EditMessage {

    public AutoValue_EditMessage(final String id, final String rev, final String type, final String ownerId, final String conversationId, final Date createdAt, final boolean seen, final Status status, final ConversationDescription content) {
        super(id, rev, type, ownerId, conversationId, createdAt, seen, status, content);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The read in createFromParcel takes values in exactly this order, so both sides must
        // change together.
        dest.writeString(id());
        dest.writeString(rev());
        dest.writeString(type());
        dest.writeString(ownerId());
        dest.writeString(conversationId());
        // The Date is stored as a Serializable and cast back to Date on read.
        dest.writeSerializable(createdAt());
        // A boolean is stored as 1 or 0; on read only 1 counts as true.
        dest.writeInt(seen() ? 1 : 0);
        // status must be set, since its name is written; renaming an enum constant breaks reading
        // of parcels made with the old name.
        dest.writeString(status().name());
        dest.writeParcelable(content(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_EditMessage> CREATOR = new Parcelable.Creator<AutoValue_EditMessage>() {
        public AutoValue_EditMessage createFromParcel(final Parcel in) {
            // Java evaluates the arguments left to right, which matches the write order: id, rev,
            // type, ownerId, conversationId, createdAt, seen, status, content.
            return new AutoValue_EditMessage(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (Date) in.readSerializable(), in.readInt() == 1, Status.valueOf(TextMessage.Status.class, in.readString()), in.readParcelable(EditMessage.class.getClassLoader()));
        }

        public AutoValue_EditMessage[] newArray(final int size) {
            return new AutoValue_EditMessage[size];
        }
    };
}
