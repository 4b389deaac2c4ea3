/*
 * Flattens a chat participant and a flag for whether chatting is allowed into a Parcel; CREATOR
 * reads the two values back in the same order that writeToParcel writes them.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;

public final class AutoValue_ChatParticipantParams extends $AutoValue_ChatParticipantParams {
    public static final Creator<AutoValue_ChatParticipantParams> CREATOR = new Creator<AutoValue_ChatParticipantParams>() {
        @Override public AutoValue_ChatParticipantParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_ChatParticipantParams(
                    in.<ChatParticipant>readParcelable(ChatParticipantParams.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override public AutoValue_ChatParticipantParams[] newArray(int size) {
            return new AutoValue_ChatParticipantParams[size];
        }
    };

    public AutoValue_ChatParticipantParams(
            ChatParticipant chatParticipant,
            boolean ableToChat) {
        super(chatParticipant, ableToChat);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(chatParticipant, flags);
        // The int must come after the participant, because that is the order in which CREATOR
        // reads them.
        dest.writeInt(ableToChat ? 1 : 0);
    }

    @Override public int describeContents() {
        return 0;
    }
}
