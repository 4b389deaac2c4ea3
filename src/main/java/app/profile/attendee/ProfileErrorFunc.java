/*
 * Hands a stream error to AttendeeProfileFragment.badgeTagsErrorFallback and returns null in its
 * place; a non-Throwable argument fails the cast.
 */
package app.profile.attendee;

import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;

import rx.functions.Func1;

public final class ProfileErrorFunc implements Func1 {
    public static final ProfileErrorFunc INSTANCE = new ProfileErrorFunc();

    private ProfileErrorFunc() {
    }

    @Override
    public final Object call(Object error) {
        AttendeeProfileFragment.badgeTagsErrorFallback((Throwable) error);
        return null;
    }
}
