/*
 * Holds the string ids of the four message types, which Message uses as its JSON subtype names.
 * MessageType marks String values meant to be one of these ids, and the annotation exists only in
 * source.
 */
package com.brivivel.android.app.model.chat.messages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

public final class MessageTypes {
    public static final String TEXT_MESSAGE = "text-message";
    public static final String JOIN_MESSAGE = "conversation-join";
    public static final String LEAVE_MESSAGE = "conversation-leave";
    public static final String EDIT_MESSAGE = "conversation-edit";

    /**
     * The list order (text, edit, join, leave) differs from the declaration order. Arrays.asList
     * gives a fixed-size list, so adding or removing elements throws.
     */
    public static List<String> all() {
        return Arrays.asList(
                TEXT_MESSAGE,
                EDIT_MESSAGE,
                JOIN_MESSAGE,
                LEAVE_MESSAGE
        );
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageType {}
}
