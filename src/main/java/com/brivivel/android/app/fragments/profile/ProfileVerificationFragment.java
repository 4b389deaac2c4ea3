/*
 * Shows an email-verification screen during login and moves on to subscribeLogin once the user's
 * profile reports the email as verified. While the fragment is resumed, it reloads the profile
 * every 60 seconds, starting with a reload right away. It also watches profile updates and starts
 * login on each change from unverified to verified. The Continue button forces an immediate reload
 * and arms checkStatusManually, so if that reload still shows the profile unverified, a
 * verification email is resent to the resolved address. Pressing back logs out and clears app
 * state.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Single;
import rx.internal.util.UtilityFunctions;

public class ProfileVerificationFragment extends BaseLoginFragment
    implements ParametrizedFragment<SignUpParams> {

    /**
     * Armed by onContinueClick and consumed with compareAndSet in checkProfileVerified, so one
     * Continue tap triggers at most one resend. It is cleared on resume and after each checked
     * update, so an unused request is dropped rather than firing on a later update.
     */
    public final AtomicBoolean checkStatusManually = new AtomicBoolean();
    public String email;

    public ProgressLayout progressLayout;
    public TextView messageTV;

    public EmailVerificationHelper emailVerificationHelper;

    public ProfileVerificationFragment() {}

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_verify_email;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.email_confirmation_caption);
    }

    @Override
    public void showAccessCodeField(boolean isPrivateApp) {
        if (isPrivateApp) {
            startActivity(AccessCodeActivity.intent(getBaseActivity()));
        }
    }

    @Override
    public void hideProgress() {
        progressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty email in the params falls back to the profile's "brivivel" social entry. If
        // there is no profile, email stays empty.
        SignUpParams params = getContentParams(this);
        this.email = params.email();
        if (Utils.isEmpty(email)) {
            Profile profile = userProfileProvider.profile();
            if (profile != null) {
                email = (String) profile.social().get("brivivel");
            }
        }
    }

    public void onOpenEmailClick() {
        IntentUtils.openMailClient(getContext());
    }

    public void onContinueClick() {
        showProgress();
        // The flag must be set before reload so that the update produced by this reload sees it in
        // checkProfileVerified.
        checkStatusManually.set(true);
        userProfileProvider.reload();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears a Continue request left over from before the pause so it cannot cause a resend in
        // the new subscription.
        checkStatusManually.set(false);

        //if profile verified - continue logging in
        addOnPause(userProfileProvider
                .profileUpdates()
                .map(this::checkProfileVerified)
                .onErrorReturn(t -> false)
                .repeat()
                .doOnEach(notification -> {
                    // This runs after map, which has already consumed the flag when a resend
                    // happened. It also clears the flag when the profile was null or verified,
                    // where checkProfileVerified leaves it untouched.
                    checkStatusManually.set(false);
                })
                .distinctUntilChanged()
                .filter(UtilityFunctions.identity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verified -> {
                    // distinctUntilChanged plus the identity filter let through only changes to
                    // true, so the results false, false, true, true start login once. Errors
                    // become false and repeat resubscribes, so the watch keeps going after a
                    // failure.
                    showProgress();
                    subscribeLogin(Single.just(true));
                }));

        //refresh profile every 60 seconds
        addOnPause(Observable
                .interval(0L, 60L, TimeUnit.SECONDS)
                .subscribe(tick -> userProfileProvider.reload()));
    }

    public void showProgress() {
        progressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The helper reports its own progress through this callback; attach here and detach in
        // onStop keep the callback limited to the started state.
        emailVerificationHelper.attach(getContext(), showProgress -> {
            progressLayout.switchState(showProgress ? ProgressLayout.State.PROGRESS
                : ProgressLayout.State.CONTENT);
        });
    }

    @Override
    public void onStop() {
        emailVerificationHelper.detach();
        super.onStop();
    }

    /**
     * A null profile counts as unverified and never consumes the flag, and a verified profile
     * returns true also without consuming it. Only an unverified profile with an armed flag
     * resends the email, and it disarms the flag in the same atomic step.
     */
    private boolean checkProfileVerified(Profile profile) {
        if (profile == null) {
            return false;
        }
        if (profile.verified() == ProfileUtils.EmailVerified.verified) {
            return true;
        }

        if (checkStatusManually.compareAndSet(true, false)) {
            emailVerificationHelper.resendVerificationTo(email);
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The email is formatted into the message, then styled bold by textSpan.
        messageTV.setText(getString(R.string.email_verification_message, email));
        Utils.textSpan(messageTV, email, new StyleSpan(Typeface.BOLD));
    }

    @Override
    public boolean onBackPressed() {
        // The logout request is started without waiting for or handling its result; local app
        // state is cleared immediately afterwards, and false is returned to the caller.
        rpcApi.logout().subscribe(RxUtils.nop());
        LogoutHelper.create(getBaseActivity()).clearAppState();
        return false;
    }
}
