/*
 * Combines three stream values into one Triple of attendee, hub settings and flag. The second and
 * third inputs swap places in the result, and the casts throw ClassCastException if the inputs
 * arrive in a different order.
 */
package app.profile.attendee;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import rx.functions.Func3;

public final class AttendeeHubTripleFunc implements Func3 {
    public static final AttendeeHubTripleFunc INSTANCE = new AttendeeHubTripleFunc();

    private AttendeeHubTripleFunc() {
    }

    @Override
    public final Object call(Object first, Object second, Object third) {
        Attendee attendee = (Attendee) first;
        Boolean flag = (Boolean) second;
        HubSettings settings = (HubSettings) third;
        return Triple.create(attendee, settings, flag);
    }
}
