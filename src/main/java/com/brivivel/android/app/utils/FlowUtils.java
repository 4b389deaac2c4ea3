package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertController;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams2;

import d.b.k.j_2;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;

/**
 * Decides which login or profile step the user still needs, and runs protected actions only once
 * login is complete.
 */
public class FlowUtils {

    public enum LoginAction {
        Signup, AddEmail, VerifyEmail, ComleteProfileSingleEvent,
        ComleteProfileMultiEvent, EditProfile
    }

    public final boolean isSingle;
    public final UserAttendeeProvider userAttendeeProvider;
    public final UserProfileProvider userProfileProvider;

    public FlowUtils(@IsSingle boolean isSingle, UserAttendeeProvider userAttendeeProvider, UserProfileProvider userProfileProvider) {
        this.isSingle = isSingle;
        this.userAttendeeProvider = userAttendeeProvider;
        this.userProfileProvider = userProfileProvider;
    }

    public boolean isUserAttendeeBaned() {
        return attendeeBaned(userAttendeeProvider.attendee());
    }

    /**
     * Deferred, so the profile is read when the Single is subscribed, not when it is created.
     */
    public Single<LoginAction> loginActionRequired() {
        return Single.a(this::userProfileLoginAction);
    }

    public LoginAction userProfileLoginAction() {
        return loginAction(userProfileProvider.profile());
    }

    /**
     * Runs the action once the user is logged in with a complete profile,
     * otherwise shows the banned or sign-up dialog.
     */
    public Subscription loginedAction(final Action0 action, final BaseAppActivity activity) {
        // Combines attendee and profile streams. The action runs only for a non-banned, non-null
        // attendee whose profile state is EditProfile. A banned attendee gets the banned dialog
        // even when the profile is complete. The caller owns the returned Subscription.
        return Observable.b(
                userAttendeeProvider.attendeeObservable(),
                userProfileProvider.profileUpdates(), Pair::create)
                .j()
                .a(p.o.c.a.a())
                .a(activityState -> {
                    final Attendee attendee = activityState.first;
                    final boolean attendeeBaned = attendeeBaned(attendee);
                    final LoginAction loginAction = loginAction(activityState.second);

                    // A complete profile alone is not enough: a null attendee falls through to the
                    // sign-up dialog.
                    if (!attendeeBaned && loginComplete(loginAction) && attendee != null) {
                        action.call();
                    } else if (attendeeBaned) {
                        showBannedDialog(activity);
                    } else {
                        final SwitcherParams<?> params = resolveLoginAction(loginAction);
                        showCreateProfileFragment(params, activity);
                    }
                }, e -> Utils.userError(activity, e, "Error", "login flow error")
                );
    }

    public Single<Boolean> loginedState() {
        return loginActionRequired()
                .c(FlowUtils::loginComplete);
    }

    /**
     * Checks run in order, so the first missing step wins. A null profile means Signup, then
     * unverified email, then a missing "brivivel" social entry, then an incomplete profile. Only
     * a complete profile yields EditProfile.
     */
    public LoginAction loginAction(Profile profile) {
        if (profile == null) {
            return LoginAction.Signup;
        } else if (profile.verified() == ProfileUtils.EmailVerified.unverified) {
            return LoginAction.VerifyEmail;
        } else if (TextUtils.isEmpty((CharSequence) profile.social().get("brivivel"))) {
            return LoginAction.AddEmail;
        } else if (profile.isComplete()) {
            return LoginAction.EditProfile;
        } else {
            return isSingle ? LoginAction.ComleteProfileSingleEvent :
                    LoginAction.ComleteProfileMultiEvent;
        }
    }

    private boolean attendeeBaned(Attendee attendee) {
        return attendee != null && attendee.isBanned();
    }

    /**
     * EditProfile is the only state that counts as logged in.
     */
    public static boolean loginComplete(LoginAction action) {
        return LoginAction.EditProfile == action;
    }

    /**
     * Signup and VerifyEmail both open the sign-up screen. Both incomplete-profile variants open
     * the editor in complete mode.
     */
    public static SwitcherParams<?> resolveLoginAction(LoginAction action) {
        switch (action) {
            case Signup:
            case VerifyEmail:
                return SwitcherParams.create(ContentTypes.SIGN_UP, SignUpParams.create(), TransitionParams2.builder().build());
            case AddEmail:
                return SwitcherParams.create(ContentTypes.ADD_EMAIL, Empty.create());
            case ComleteProfileSingleEvent:
            case ComleteProfileMultiEvent:
                return SwitcherParams.create(ContentTypes.EDIT_PROFILE, EditProfileParams.complete());
            case EditProfile:
                return SwitcherParams.create(ContentTypes.EDIT_PROFILE, EditProfileParams.edit());
            default:
                return SwitcherParams.create(ContentTypes.EDIT_PROFILE, EditProfileParams.edit());
        }
    }

    public static void showBannedDialog(Context context) {
        j_2.a builder = new j_2.a(context)
                .b(R.string.profile_restricted)
                .a(R.string.profile_restricted_info_message);
        AlertController.b params = builder.a;
        // Sets the positive button's text and dismiss handler directly on the dialog params.
        params.o = params.a.getText(android.R.string.ok);
        params.q = (dialog, i) -> dialog.dismiss();
        builder.a().show();
    }

    /**
     * Asks before navigating: the content switch happens only when the user taps continue.
     */
    public static void showCreateProfileFragment(final SwitcherParams<?> params, BaseAppActivity activity) {
        new j_2.a(activity)
                .b(R.string.sign_up)
                .a(R.string.create_profile_info_message)
                .b(R.string.continue_verb, (dialog, i) ->
                        activity.contentSwitcher().switchContent(params))
                .a(android.R.string.cancel, (dialog, i) -> dialog.cancel()).a().show();
    }

    private boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
