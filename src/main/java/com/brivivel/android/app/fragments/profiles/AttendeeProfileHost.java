package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.Observable;

/**
 * The screen that shows one attendee's profile, to the controllers and rows inside it.
 */
public interface AttendeeProfileHost {

    /**
     * The attendee shown, again on every update.
     */
    Observable<Attendee> getAttendeeObservable();

    /**
     * Whether the attendee shown is the signed-in user.
     */
    Observable<Boolean> isMe();
}
