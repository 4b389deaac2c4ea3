/*
 * Forwards each emitted BaseSocialContentAdapter.UpdateRequest to
 * AttendeeProfileFragment.updateRequestFrom and maps it to null, so only the side effect matters
 * downstream; another type fails the cast.
 */
package app.profile.attendee;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;

import rx.functions.Func1;

public final class ProfileUpdateFunc implements Func1 {
    public static final ProfileUpdateFunc INSTANCE = new ProfileUpdateFunc();

    private ProfileUpdateFunc() {
    }

    @Override
    public final Object call(Object request) {
        AttendeeProfileFragment.updateRequestFrom((BaseSocialContentAdapter.UpdateRequest) request);
        return null;
    }
}
