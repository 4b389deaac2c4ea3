/*
 * Routes incoming intents for the main screen by their action, and while resumed it watches shared
 * state for conditions that send the user elsewhere. Intents arrive through onPostCreate on a
 * fresh start and through onNewIntent afterwards, and both go to handleIntent. handleIntent opens
 * the first stage fragment, leaves for home, logout or exit, or rebuilds a named fragment.
 * onResume subscribes to the request error stream, the settings and access cursors and profile
 * updates, and acts only on the first matching value. The static intent builders write the action
 * and extras that handleIntent reads back, and subclasses decide which stage fragment to build and
 * how to show it.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.android.schedulers.AndroidSchedulers;


import rx.Observable;
import rx.internal.util.UtilityFunctions;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

public abstract class BaseMainActivity extends BaseAppActivity {

    /**
     * FRAGMENT_NAME and FRAGMENT_ARGS carry a fragment's class name and its argument bundle from
     * intent() to handleIntent, and each action string selects one branch of handleIntent.
     */
    public static final String FRAGMENT_ARGS = "PARAM.FragmentArgs";
    public static final String FRAGMENT_NAME = "PARAM.FragmentName";
    public static final String OPEN_FRAGMENT_ACTION = "openFragmentAction";
    public static final String OPEN_EVENT_ACTION = "open_event";
    public static final String OPEN_EVENT_SHORTCUT_ACTION = "open_event_shortcut";
    public static final String HOME_ACTION = "home";
    public static final String LOGOUT_ACTION = "logout";
    public static final String EXIT_ACTION = "exit";

    /**
     * These are the values emitted by the problem stream in onResume, where they are compared to
     * choose between sign-up and the access code screen.
     */
    public static final String PROBLEM_FORCE_LOGIN = "force_login";
    public static final String PROBLEM_ACCESS_CODE = "access_code";

    /**
     * BaseMainActivity_MembersInjector sets these after the base-class injections, and
     * onPostCreate and onResume use them, so they must be in place before either runs.
     */
    public AppMetadataHelper mAppMetadataHelper;
    public RequestManager requestManager;
    public UserProfileProvider userProfileProvider;
    public Cursor<AppSettings.State> settingStateCursor;
    public Cursor<AccessSettings.State> accessStateCursor;
    public NavigationProvider appNavigationProvider;
    public KeenHelper keenHelper;

    /**
     * handleIntent calls this with the first config from appStageConfigUpdates and passes the
     * result straight to showFragment.
     */
    public abstract BaseAppFragment createFragment(AppStageConfig appConfig);
    public abstract void showFragment(BaseAppFragment f);

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent == null) return;
        // A non-null savedInstanceState means the activity is being recreated, so the launch
        // intent is not handled again and the fragment is not reopened on top of the restored
        // state.
        if (savedInstanceState != null) return;

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String action = intent.getAction();

        // an intent without action is handled like opening the event
        if (TextUtils.isEmpty(action) || OPEN_EVENT_ACTION.equals(action) || OPEN_EVENT_SHORTCUT_ACTION.equals(action)) {

            // Analytics runs only when the screen is bound to an event, and the shortcut action
            // also logs an event_shortcut entry and reports the open with true.
            if (eventId != null) {
                if (OPEN_EVENT_SHORTCUT_ACTION.equals(action)) {
                    Logbook.logEventOpen("event_shortcut");
                    keenHelper.reportOpenEvent(eventId, true);
                } else {
                    keenHelper.reportOpenEvent(eventId, false);
                }
            }

            // This runs even when eventId is null, so the navigation provider must accept a null
            // id.
            appNavigationProvider.selectDefault(eventId);

            // first() takes one config and completes, so later config updates do not replace the
            // fragment, and the subscription is cancelled on destroy.
            addDestroySubscription(getAppConfigsProvider().appStageConfigUpdates()
                    .first()
                    .subscribe(conf -> showFragment(createFragment(conf)))
            );
        } else if (HOME_ACTION.equals(action) ||
                EXIT_ACTION.equals(action) ||
                LOGOUT_ACTION.equals(action)) {
            // All three actions close this activity, and because finish only schedules that, the
            // lines after it still run and can start the next screen.
            finish();

            if (HOME_ACTION.equals(action)) {
                Intent homeIntent = new Intent(this, MainActivity.class);

                // By the Android flag rules, CLEAR_TOP with SINGLE_TOP reuses an existing
                // MainActivity in the task, clears the activities above it and hands the intent to
                // onNewIntent.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Null is passed as the event id, so the new intent carries the app id only.
                putArgs(homeIntent, appId, null);

                startActivity(homeIntent);

                return;
            }

            // Event mode needs a social app, not single, bound to an event, and in that mode the
            // exit or logout action is forwarded unchanged to MainActivity to be handled there.
            boolean isEventMode = mAppMetadataHelper.isSocial()
                    && !mAppMetadataHelper.isSingle()
                    && eventId != null;

            Timber.d("Handle %s intent by %s: %s", action, isEventMode ? "EVENT" : "APP", this);

            if (isEventMode) {
                Intent homeIntent = new Intent(this, MainActivity.class);

                homeIntent.setAction(action);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                putArgs(homeIntent, appId, null);

                startActivity(homeIntent);
            } else if (LOGOUT_ACTION.equals(action)) {
                Intent homeIntent = new Intent();
                // This is an implicit intent, resolved by whichever activity declares the
                // package-specific SPLASH action.
                homeIntent.setAction(getPackageName() + ".SPLASH");

                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                putArgs(homeIntent, appId, null);
                startActivity(homeIntent);
            }

        } else if (OPEN_FRAGMENT_ACTION.equals(action)) {
            // The class name is instantiated reflectively with the FRAGMENT_ARGS bundle as its
            // arguments, and when the extras are missing the branch only logs a warning.
            if (intent.getExtras() != null && intent.hasExtra(FRAGMENT_NAME)) {
                showFragment(((BaseAppFragment) BaseAppFragment.instantiate(this,
                            intent.getStringExtra(FRAGMENT_NAME),
                            intent.getBundleExtra(FRAGMENT_ARGS))));
            } else {
                Timber.w("handle intent with no suitable extras: %s", intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The permission watch applies only when the screen is tied to an event in an app that is
        // not single.
        boolean appMode = mAppMetadataHelper.isSingle() || eventId == null;

        if (!appMode) {
            // The RxJava 2 stream is bridged into a v1 subscription so that pausing can cancel it,
            // and firstElement reacts only to the first JsonRpcException whose message is exactly
            // Permission denied.
            addPauseSubscription(RxJavaInterop.toV1Subscription(requestManager.errors()
                    .filter(e -> e instanceof JsonRpcException && "Permission denied".equals(((JsonRpcException) e).mRpcError.message))
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(e -> {
                        // The OK button and any dismissal both finish the activity.
                        AlertDialog permissionsDenied =
                                new AlertDialog.Builder(this)
                                        .setMessage(R.string.event_access_denied)
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                                        .setOnDismissListener(dialogInterface -> finish())
                                        .show();

                        // The dialog is dismissed when the pause subscriptions are cleared, and
                        // that dismissal also runs the dismiss listener and therefore finish.
                        addPauseSubscription(Subscriptions.create(() -> permissionsDenied.dismiss()));

                    })
            ));
        }

        // This emits true when force login is on in a social app and the current profile is null.
        // switchMap swaps in a new profile subscription for each qualifying settings value, and
        // onBackpressureLatest keeps only the newest state.
        Observable<Boolean> forceLogin = RxUtils.asObservable(settingStateCursor)
                .onBackpressureLatest()
                .map(AppSettings.State::settings)
                .filter(settings -> mAppMetadataHelper.isSocial() && settings != null && settings.forceLogin)
                .switchMap(settings -> userProfileProvider
                .profileUpdates()
                .map(profile -> profile == null)
        );

        // RxUtils.not flips the access flag, so this emits true when access is false.
        Observable<Boolean> access = RxUtils.asObservable(accessStateCursor)
                .map(AccessSettings.State::access)
                .map(RxUtils.not);

        // Only true values pass, each mapped to its problem string, and first() handles one
        // problem per resume. For example, access false becomes true, then access_code, and
        // AccessCodeActivity starts, after which the stream ends.
        addPauseSubscription(
            Observable.merge(
                access.filter(UtilityFunctions.identity())
                    .map(BaseMainActivity::problemAccessCode),
                forceLogin.filter(UtilityFunctions.identity())
                    .map(BaseMainActivity::problemForceLogin)
            )
            .first()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe((problem) -> {
                Timber.d("Problems: %s", problem);

                if (PROBLEM_FORCE_LOGIN.equals(problem)) {
                    contentSwitcher().switchContent(ContentTypes.SIGN_UP, SignUpParams.create());
                } else if (PROBLEM_ACCESS_CODE.equals(problem)) {
                    startActivity(AccessCodeActivity.intent(BaseMainActivity.this, false));
                }

            })
        );
    }

    /**
     * The intent is explicit and carries the fragment's class name and its arguments, and
     * handleIntent later builds a new instance from them, so the passed fragment object itself is
     * not delivered.
     */
    public static Intent intent(Context context, Class<? extends BaseMainActivity> mainActivityClass, String appId, String eventId, BaseFragment f) {
        Intent i = new Intent(OPEN_FRAGMENT_ACTION);

        i.setClass(context, mainActivityClass);

        putArgs(i, appId, eventId);

        return i.putExtra(FRAGMENT_NAME, f.getClass().getName()).putExtra(FRAGMENT_ARGS, f.getArguments());
    }

    /**
     * The app and event ids are taken from the calling activity.
     */
    public static Intent intent(Class<? extends BaseMainActivity> mainActivityClass, BaseAppActivity activity, BaseFragment f) {
        return intent(activity, mainActivityClass, activity.appId, activity.eventId, f);
    }

    /**
     * The argument is ignored, and the method serves as a map function that turns a true from the
     * access stream into the problem constant.
     */
    public static String problemAccessCode(Boolean u) {
        return PROBLEM_ACCESS_CODE;
    }

    /**
     * Like problemAccessCode, this discards the Boolean and lets the merged stream carry a string
     * that onResume compares.
     */
    public static String problemForceLogin(Boolean u) {
        return PROBLEM_FORCE_LOGIN;
    }
}
