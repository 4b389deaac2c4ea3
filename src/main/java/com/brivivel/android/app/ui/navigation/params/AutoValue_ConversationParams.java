/*
 * Carries one Conversation through a Parcel: writeToParcel writes it with writeParcelable, and
 * CREATOR reads it back with the ConversationParams class loader.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.Conversation;

public final class AutoValue_ConversationParams extends $AutoValue_ConversationParams {
    public static final Creator<AutoValue_ConversationParams> CREATOR = new Creator<AutoValue_ConversationParams>() {
        @Override public AutoValue_ConversationParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_ConversationParams(
                    in.<Conversation>readParcelable(ConversationParams.class.getClassLoader()));
        }

        @Override public AutoValue_ConversationParams[] newArray(int size) {
            return new AutoValue_ConversationParams[size];
        }
    };

    public AutoValue_ConversationParams(
            Conversation conversationInfo) {
        super(conversationInfo);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        // Passes the caller's flags on so the Conversation can honor them when it writes itself; a
        // null conversationInfo is written as a null marker and read back as null.
        dest.writeParcelable(conversationInfo, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
