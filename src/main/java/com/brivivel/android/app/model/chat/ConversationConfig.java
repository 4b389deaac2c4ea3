/*
 * Parameters for creating a conversation: its type, description and the party of participants.
 * Each factory fixes the type.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConversationConfig implements Parcelable {

    /**
     * One-to-one chat with an empty description, usually with a party from
     * ConversationParty.single.
     */
    public static ConversationConfig direct(ConversationParty party) {
        return new AutoValue_ConversationConfig(
                ConversationType.DIRECT,
                ConversationDescription.empty(),
                party
        );
    }

    /**
     * Private group, also with an empty description.
     */
    public static ConversationConfig privateGroup(ConversationParty participants) {
        return new AutoValue_ConversationConfig(
                ConversationType.PRIVATE,
                ConversationDescription.empty(),
                participants
        );
    }

    /**
     * Public group. This is the only factory that takes a caller-supplied description.
     */
    public static ConversationConfig publicGroup(ConversationDescription description,
                                                 ConversationParty participants) {
        return new AutoValue_ConversationConfig(
                ConversationType.PUBLIC,
                description,
                participants
        );
    }

    public abstract ConversationType type();

    public abstract ConversationDescription description();

    public abstract ConversationParty participants();

}
