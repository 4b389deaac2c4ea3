package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;
import rx.Single;

/**
 * Reads the user's attendee in the current event from the cursor and reloads it by dispatching
 * actions.
 */
public class UserAttendeeProvider {

    public final Dispatcher dispatcher;

    public final Cursor<UserAttendee.State> userAttendeeCursor;

    public UserAttendeeProvider(Dispatcher dispatcher, Cursor<UserAttendee.State> userAttendeeCursor) {
        this.dispatcher = dispatcher;
        this.userAttendeeCursor = userAttendeeCursor;
    }

    public void reload() {
        // Only dispatches; the result shows in attendee and attendeeObservable.
        dispatcher.dispatch(UserAttendee.actionsCreator.reload());
    }

    /**
     * Null while no attendee is loaded.
     */
    public Attendee attendee() {
        return userAttendeeCursor.getState().attendee();
    }

    /**
     * Starts with the current attendee; emits null while none is loaded.
     */
    public Observable<Attendee> attendeeObservable() {
        return RxUtils.asObservable(userAttendeeCursor)
                .map(UserAttendee.State::attendee);
    }

    /**
     * The first attendee that is loaded, the current one if there is one.
     */
    public Single<Attendee> nonNullAttendeeSingle() {
        return attendeeObservable()
                .filter(attendee -> attendee != null)
                .first()
                .toSingle();
    }
}
