/*
 * Decides which login or profile step the current user still needs and guards actions behind it.
 * loginAction maps a profile to a LoginAction, and loginComplete treats only EditProfile as done.
 * resolveLoginAction turns a LoginAction into navigation params for the matching screen.
 * loginedAction combines the first attendee and profile values, then runs the action, shows the
 * banned dialog, or offers navigation to the missing step. The providers are read on each call, so
 * results follow their current state.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;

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
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;


import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class FlowUtils {

    /**
     * Only EditProfile counts as logged in; every other value names a step still to be taken.
     */
    public enum LoginAction {
        Signup, AddEmail, VerifyEmail, ComleteProfileSingleEvent,
        ComleteProfileMultiEvent, EditProfile
    }

    /**
     * Chooses between the single-event and multi-event complete-profile actions when the profile
     * is incomplete.
     */
    public final boolean isSingle;
    public final UserAttendeeProvider userAttendeeProvider;
    public final UserProfileProvider userProfileProvider;

    public FlowUtils(@IsSingle boolean isSingle, UserAttendeeProvider userAttendeeProvider, UserProfileProvider userProfileProvider) {
        this.isSingle = isSingle;
        this.userAttendeeProvider = userAttendeeProvider;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * False when there is no attendee; only a non-null attendee flagged as banned counts.
     */
    public boolean isUserAttendeeBaned() {
        return attendeeBaned(userAttendeeProvider.attendee());
    }

    public Single<LoginAction> loginActionRequired() {
        // fromCallable defers reading the profile until subscription, so each subscriber sees the
        // profile current at that moment rather than when the Single was built.
        return Single.fromCallable(this::userProfileLoginAction);
    }

    public LoginAction userProfileLoginAction() {
        return loginAction(userProfileProvider.profile());
    }

    /**
     * Runs the action once the user is logged in with a complete profile,
     * otherwise shows the banned or sign-up dialog.
     */
    public Subscription loginedAction(final Action0 action, final BaseAppActivity activity) {
        // zip pairs the first attendee value with the first profile update, and first() ends the
        // stream after that one pair, so later updates do not re-run the action. Results are
        // handled on the main thread because they can show dialogs. The returned Subscription lets
        // the caller unsubscribe before the pair arrives.
        return Observable.zip(
                userAttendeeProvider.attendeeObservable(),
                userProfileProvider.profileUpdates(), Pair::create)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityState -> {
                    final Attendee attendee = activityState.first;
                    final boolean attendeeBaned = attendeeBaned(attendee);
                    final LoginAction loginAction = loginAction(activityState.second);

                    // The action needs all three: not banned, a complete login, and a non-null
                    // attendee. A complete profile with no attendee falls to the last branch,
                    // which resolves EditProfile and offers the edit screen.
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
        // True only when the resolved action is EditProfile; for example, a null profile yields
        // Signup and so false.
        return loginActionRequired()
                .map(FlowUtils::loginComplete);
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
            // Which incomplete-profile action is returned depends only on isSingle; both lead to
            // the same complete-profile screen.
            return isSingle ? LoginAction.ComleteProfileSingleEvent :
                    LoginAction.ComleteProfileMultiEvent;
        }
    }

    private boolean attendeeBaned(Attendee attendee) {
        return attendee != null && attendee.isBanned();
    }

    public static boolean loginComplete(LoginAction action) {
        return LoginAction.EditProfile == action;
    }

    /**
     * Signup and VerifyEmail share the sign-up screen. Both complete-profile actions open the
     * profile editor in complete mode, and EditProfile opens it in edit mode. The default branch
     * matches EditProfile for any other value.
     */
    public static SwitcherParams<?> resolveLoginAction(LoginAction action) {
        switch (action) {
            case Signup:
            case VerifyEmail:
                return SwitcherParams.create(ContentTypes.SIGN_UP, SignUpParams.create(), TransitionParams.builder().build());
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

    /**
     * Shows a single-button dialog; OK only dismisses it, with no navigation.
     */
    public static void showBannedDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.profile_restricted)
                .setMessage(R.string.profile_restricted_info_message);
        // Sets the neutral button's text and dismiss handler.
        builder.setNeutralButton(android.R.string.ok, (dialog, i) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Navigation happens only on the positive button, through the activity's content switcher with
     * the given params; cancel just closes the dialog.
     */
    public static void showCreateProfileFragment(final SwitcherParams<?> params, BaseAppActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sign_up)
                .setMessage(R.string.create_profile_info_message)
                .setPositiveButton(R.string.continue_verb, (dialog, i) ->
                        activity.contentSwitcher().switchContent(params))
                .setNegativeButton(android.R.string.cancel, (dialog, i) -> dialog.cancel()).create().show();
    }

    private boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
