/*
 * Content params naming an attendee by id; the Attendee overload reads attendee.id() and defers to
 * the String factory, so both yield the same value type.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class AttendeeParams implements ContentParams {

    public static AttendeeParams create(Attendee attendee) {
        return create(attendee.id());
    }

    public static AttendeeParams create(String id) {
        return new AutoValue_AttendeeParams(id);
    }

    public abstract String attendeeId();
}
