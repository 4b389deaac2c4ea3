/*
 * Base for login screens: it shows or hides the access-code field from the access state and hub
 * settings, runs a sign-in or sign-up Single, and after success reloads user data and decides
 * where the flow goes next. Subclasses pass their request to subscribeLogin, implement
 * hideProgress and showAccessCodeField, and may override handleRpcError. After a successful login,
 * loginedAction reloads the profile, events and attendee providers and syncs the briefcase. It
 * then waits for a settled profile before finishing the host activity with RESULT_OK. Sub-screens
 * opened through openModalFragment report back through onActivityResult, which closes this
 * activity too when they succeed. Every subscription here is tied to the view lifetime through
 * addOnDestroyView.
 */
package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.OnClick;
import butterknife.Optional;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.search.SoftKeyboardWatchdog;
import com.yheriatovych.reductor.Cursor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Single;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

@SuppressWarnings("ConstantConditions")
public abstract class BaseLoginFragment extends BaseAppFragment implements
        AppStageInjectable,
        SoftKeyboardWatchdog.SoftKeyboardListener {

    @Inject public RpcApi rpcApi;

    @Inject public AppSettingsProvider settingsProvider;

    /**
     * Access state stream; only a change in its access flag makes onViewCreated re-evaluate the
     * access-code field.
     */
    @Inject public Cursor<AccessSettings.State> accessCursor;

    @Inject public EventsProvider eventsProvider;

    @Inject public UserProfileProvider userProfileProvider;

    @Inject public UserAttendeeProvider userAttendeeProvider;

    @Inject public FlowUtils flowUtils;

    /**
     * Started in onResume and stopped in onPause, so keyboard callbacks arrive only while the
     * fragment is resumed.
     */
    public final SoftKeyboardWatchdog keyboardWatchdog = new SoftKeyboardWatchdog();

    /**
     * Called on every login error and again when the post-login profile wait ends, before any
     * message or navigation.
     */
    public abstract void hideProgress();

    public abstract void showAccessCodeField(boolean show);

    /**
     * Fallback value for failed profile updates.
     */
    public static @Nullable Profile profileFromError(Throwable throwable) {
        return null;
    }

    /**
     * Hook for subclasses: return true when the RPC error has already been shown to the user. The
     * base returns false, so subscribeLogin falls through to the generic unknown-error message.
     */
    public boolean handleRpcError(JsonRpcException error) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardWatchdog.stopWatching();
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardWatchdog.startWatching(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // withLatestFrom drops access emissions that arrive before settings have emitted once.
        // distinctUntilChanged on access means a change to the hash alone does not re-run the
        // check.
        addOnDestroyView(RxUtils.asObservable(accessCursor)
                .distinctUntilChanged(AccessSettings.State::access)
                // combine access state with settings state
                .withLatestFrom(settingsProvider.settingsUpdates(), Pair::new)
                // wait until settings are loaded
                .filter(pair -> pair.second.settings() != null)
                .subscribe(pair -> {
                    final AccessSettings.State access = pair.first;
                    final HubSettings hubSettings = pair.second.settings();

                    final boolean notEmpty = !TextUtils.isEmpty(access.accessHash());
                    // Worked cases: access false shows the field whatever the settings. Access
                    // true, settings requiring a code and an empty hash also shows it. Access true
                    // with a non-empty hash, or settings not requiring a code, hides it.
                    showAccessCodeField(!access.access() || (hubSettings.accessCode && !notEmpty));
                }));
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 27 is the request code openModalFragment uses. When that modal returns RESULT_OK, this
        // activity also reports RESULT_OK and closes; any other result leaves it open, and other
        // request codes go to the superclass.
        switch (requestCode) {
            case 27:
                if (resultCode == Activity.RESULT_OK) {
                    getBaseActivity().setResult(Activity.RESULT_OK);
                    getBaseActivity().finish();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onKeyboardShown() {

    }

    @Override
    public void onKeyboardHidden() {

    }

    /**
     * need_help may be missing from a subclass layout, in which case no click is bound. The
     * positive button opens a support email using the help message and address from the hub
     * settings read when the dialog is built.
     */
    @Optional
    @OnClick(R.id.need_help)
    public void showHelpDialog() {
        final HubSettings hubSettings = settingsProvider.getHubSettings();
        new MaterialDialog.Builder(getActivity())
                .title(R.string.event_id)
                .content(R.string.an_event_id_is_assigned_to_registered_attendees)
                .positiveText(R.string.contact_support)
                .negativeText(R.string.close)
                .onPositive((dialog, which) -> IntentUtils.sendEmailToSupport(getContext(), hubSettings.accessCodeHelpMsg, hubSettings.accessCodeHelpEmail))
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The Boolean only selects which analytics event is logged, true for sign-up and false for
     * sign-in; both then go to loginedAction on the main thread. Errors first hide progress. A
     * SecurityApiException clears the stored access code and shows the field. A JsonRpcException
     * goes to handleRpcError, and anything else, or an RPC error the hook leaves unhandled, shows
     * the generic error.
     */
    public void subscribeLogin(Single<Boolean> loginObs) {
        addOnDestroyView(loginObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSignup -> {
                    if (isSignup) Logbook.logSignUp();
                    else Logbook.logSignIn();
                    loginedAction();
                }, error -> {
                    hideProgress();

                    if (error instanceof SecurityApiException) {
                        handleSecurityApiException();
                    } else if (error instanceof JsonRpcException && handleRpcError((JsonRpcException)error)) {
                        // handled
                    } else {
                        // unknown error
                        final String msg = "Problem while signin/signup";
                        Utils.userError(getBaseActivity(), error, getString(R.string.unknown_error), msg);
                    }
                })
        );
    }

    /**
     * Setting the stored code to null makes the user enter it again; the field is forced visible
     * at once rather than waiting for the access stream.
     */
    private void handleSecurityApiException() {
        settingsProvider.setAccessCode(null);
        showAccessCodeField(true);
    }

    /**
     * All three providers are reloaded, and the briefcases synced, before the profile stream is
     * subscribed. The stream then waits until the profile has been still for three seconds and is
     * non-null, with a one-minute limit. A timeout maps to a null profile
     * through profileFromError, so the handler still hides progress and decides from the current
     * profile.
     */
    private void loginedAction() {
        userProfileProvider.reload();

        eventsProvider.reload();

        userAttendeeProvider.reload();

        // All of the user's favourites and notes (log out forgot them), before the app saves new
        // ones: a sync only asks for what is newer than the newest one here.
        getBaseActivity().getBriefcaseHelper().sync();

        // debounce example: profile updates at 0 s and 1 s let only the 1 s value through, at 4 s,
        // and first accepts it only if it is non-null.
        addOnDestroyView(userProfileProvider.profileUpdates()
                .debounce(3, TimeUnit.SECONDS)

                .first(RxUtils.notNull)
                .timeout(1, TimeUnit.MINUTES)
                .onErrorReturn(BaseLoginFragment::profileFromError)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((profile) -> {
                    hideProgress();
                    // The decision reads the provider's current profile, not the emitted value, so
                    // after a timeout, where the emitted value is null, it still uses whatever
                    // profile has loaded by then.
                    final FlowUtils.LoginAction loginAction = flowUtils.loginAction(userProfileProvider.profile());

                    Timber.d("Sign Up complete action %s", loginAction);

                    // A Signup action at this point is treated as a failure: it shows the generic
                    // error and leaves the activity open. Any other action sets RESULT_OK and
                    // finishes, after switching content first when the flow is not yet complete.
                    if (loginAction == FlowUtils.LoginAction.Signup) {
                        final String msg = "Sign Up / Log In failed";
                        Utils.userError(getBaseActivity(), new IllegalStateException(msg), getString(R.string.unknown_error), msg);
                    } else {
                        if (!FlowUtils.loginComplete(loginAction)) {
                            contentSwitcher().switchContent(FlowUtils.resolveLoginAction(loginAction));
                        }
                        getBaseActivity().setResult(Activity.RESULT_OK);
                        getBaseActivity().finish();
                    }
                }));
    }

    /**
     * Uses request code 27 so that onActivityResult closes this activity when the modal succeeds.
     */
    public void openModalFragment(BaseAppFragment fragment) {
        startActivityForResult(ModalActivity.intent(getBaseActivity(), fragment, true), 27);
    }
}
