/*
 * Moves a list of chat participants through a Parcel, using writeList on the way out and
 * readArrayList on the way in.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.List;

public final class AutoValue_CreateConversationParams extends $AutoValue_CreateConversationParams {
    public static final Creator<AutoValue_CreateConversationParams> CREATOR = new Creator<AutoValue_CreateConversationParams>() {
        // readArrayList returns an untyped ArrayList, so the cast to a List of ChatParticipant is
        // unchecked; the restored list is an ArrayList whatever List type was passed in, and its
        // elements are rebuilt with the CreateConversationParams class loader.
        @SuppressWarnings("unchecked")
        @Override public AutoValue_CreateConversationParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_CreateConversationParams(
                    in.readArrayList(CreateConversationParams.class.getClassLoader()));
        }

        @Override public AutoValue_CreateConversationParams[] newArray(int size) {
            return new AutoValue_CreateConversationParams[size];
        }
    };

    public AutoValue_CreateConversationParams(
            List<ChatParticipant> participants) {
        super(participants);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeList(participants);
    }

    @Override public int describeContents() {
        return 0;
    }
}
