/*
 * Maps any input to the attendee given at construction, ignoring what it receives; a null attendee
 * is returned as null.
 */
package app.profile.attendee;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

public final class AttendeeIdentityFunc implements Func1 {
    private final Attendee attendee;

    public AttendeeIdentityFunc(Attendee attendee) {
        this.attendee = attendee;
    }

    @Override
    public final Object call(Object ignored) {
        return attendee;
    }
}
