/*
 * Packs the first three values of a four-way combine into a Triple of attendee, hub settings and
 * set, keeping their order. The unchecked casts throw ClassCastException when an input has another
 * type.
 */
package app.profile.attendee;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.Set;

import rx.functions.Func4;

public final class AttendeeSettingsTripleFunc implements Func4 {
    public static final AttendeeSettingsTripleFunc INSTANCE = new AttendeeSettingsTripleFunc();

    private AttendeeSettingsTripleFunc() {
    }

    @Override
    public final Object call(Object first, Object second, Object third, Object fourth) {
        Attendee attendee = (Attendee) first;
        HubSettings settings = (HubSettings) second;
        Set set = (Set) third;
        return Triple.create(attendee, settings, set);
    }
}
