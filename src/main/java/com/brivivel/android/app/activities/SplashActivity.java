/*
 * Runs the launch screen. onCreate resolves the app id, builds or reuses the app stage component,
 * injects dependencies, shows a splash image and fires one-time install and device reports. Each
 * resume checks Play Services, waits for configs, settings and access state to settle, then routes
 * to sign-up, access code entry, the main or guide screen, or a retry dialog. Work started during
 * a resume, including dialogs, is collected in resumeSubscription and torn down in onPause, so
 * leaving the screen stops pending routing.
 */
package com.brivivel.android.app.activities;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.yheriatovych.reductor.Cursor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {

    /**
     * Used as the debounce window in milliseconds, so routing happens no sooner than 2 s after the
     * last change in configs, settings or access state.
     */
    public static final int SPLASH_SCREEN_TIMEOUT = 2000;

    /**
     * Read from the builder_app_id string resource in onCreate. It is passed to the stage
     * component and to every screen this activity starts.
     */
    public String mAppId;

    @Inject
    public KeenHelper mKeenHelper;

    @Inject
    public RpcApi rpcApi;

    @Inject
    public AppMetadataHelper mAppMetadataHelper;

    @Inject
    public FlowUtils flowUtils;

    @Inject
    public AppSettingsProvider appSettingsProvider;

    @Inject
    public AppConfigsProvider appConfigsProvider;

    @Inject
    public Cursor<AccessSettings.State> accessCursor;

    @BindView(R.id.splash_image_view)
    public ImageView splashImageView;

    @BindView(R.id.loading_textview)
    public TextView loadingTextView;

    /**
     * Kept, together with appStageComponent, so checkLogin can build a LogoutHelper against the
     * same application and stage component used for injection.
     */
    public BaseBrivivelApplication application;

    public AppStageComponent appStageComponent;

    /**
     * Holds everything tied to the current resume: the routing stream and any dialog shown. It is
     * replaced on each onResume and unsubscribed in onPause, which relies on onResume having run
     * first.
     */
    public CompositeSubscription resumeSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        mAppId = getString(R.string.builder_app_id);
        application = BaseBrivivelApplication.getApp(this);
        appStageComponent = application.getOrCreateAppStageComponent(mAppId, null);

        // Injection must come before the next lines, which use appConfigsProvider and
        // mAppMetadataHelper; until then those fields are null.
        appStageComponent.createFlavourAppComponent().inject(this);

        // Reloads configs here so the configsUpdates stream, which postSplashTimeout subscribes to
        // after onResume, can deliver them.
        appConfigsProvider.reload();

        loadSplash();

        attemptReportInstall();
        attemptReportDescribe();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with action "exit" delivered to this running activity closes it. Any other
        // intent gets only the superclass handling.
        if ("exit".equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the routing stream and dismisses any dialog registered during this resume, so no
        // navigation fires while paused.
        resumeSubscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops subscriptions from an earlier resume before a fresh CompositeSubscription is made.
        // A new instance is needed because an already unsubscribed CompositeSubscription
        // unsubscribes anything added to it.
        checkAndClearSubscription();
        resumeSubscription = new CompositeSubscription();
        GcmUtils.attemptToRegisterGCM(this, rpcApi);
        GcmUtils.GcmError gcmError = GcmUtils.checkPlayServices(this);
        // A dialog appears only when the error carries a recovery intent. With no error, or an
        // error without one, routing starts straight away.
        if (gcmError != null && gcmError.recoverPendingIntent != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(gcmError.errorMessage);
            builder.setMessage(R.string.some_feature_may_not_work_message);
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> postSplashTimeout());
            // The positive button only launches the Play Services recovery and does not start
            // routing; routing then waits for the next onResume.
            builder.setPositiveButton(gcmError.recoverActionString, (dialog, which) -> {
                try {
                    gcmError.recoverPendingIntent.send();

                } catch (PendingIntent.CanceledException e) {
                    Timber.e(e, "can not launch play services pending intent");
                }
            });
            builder.setOnCancelListener(dialog -> postSplashTimeout());
            final AlertDialog dialog = builder.create();
            dialog.show();

            // Ties the dialog to this resume so that onPause dismisses it.
            resumeSubscription.add(Subscriptions.create(() -> dialog.dismiss()));
        } else {
            postSplashTimeout();
        }
    }

    private void checkAndClearSubscription() {
        if (resumeSubscription != null) {
            resumeSubscription.unsubscribe();
        }
    }

    private void postSplashTimeout() {
        // combineLatest pairs the latest value of all three streams into a Triple. debounce waits
        // until 2000 ms pass with no new combination, first keeps the earliest settled one whose
        // settings() is non-null, and timeout fails if none arrives within 20 s of subscribing.
        // For example, updates at 0 ms and 500 ms followed by silence give one candidate at 2500
        // ms. If its settings are null the chain keeps waiting, and with no usable value in time
        // the error branch shows the retry dialog.
        resumeSubscription.add(Observable.combineLatest(appConfigsProvider.configsUpdates(),
                appSettingsProvider.settingsUpdates(),
                RxUtils.asObservable(accessCursor),
                Triple::create)
                .debounce(SPLASH_SCREEN_TIMEOUT, TimeUnit.MILLISECONDS)
                .first(tuple -> tuple.second.settings() != null)
                .timeout(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tuple -> {
                    AppConfigs.State config = tuple.first;
                    AppSettings.State settings = tuple.second;
                    AccessSettings.State access = tuple.third;
                    HubSettings hubSettings = settings.settings();

                    // Forced login applies only to social apps whose hub settings ask for it; all
                    // other cases go straight to the access check.
                    if (mAppMetadataHelper.isSocial() && hubSettings.forceLogin) {
                        checkLogin(settings, access, config);
                    } else {
                        checkAccess(settings, access, config);
                    }
                }, throwable -> {
                    // Lands here on a timeout, on first finding no match before the sources
                    // complete, or on an exception thrown by the routing code above.
                    Timber.e(throwable, "Splash start failed");
                    splashRetryDialog();
                }));
    }

    private void splashRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.internet_connection_required);
        // Cancel ends the splash, and Retry resubscribes the routing stream into the same
        // resumeSubscription. Back press and outside touches cannot dismiss this dialog.
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> finish());
        builder.setPositiveButton(getString(R.string.retry), (dialog, which) -> postSplashTimeout());
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();

        // cancel still works programmatically on a non-cancelable dialog, so onPause can close it.
        resumeSubscription.add(Subscriptions.create(dialog::cancel));
    }

    private void checkLogin(AppSettings.State settings, AccessSettings.State access,
                            AppConfigs.State config) {
        // Signup and VerifyEmail both send the user to the sign-up fragment; any other action
        // falls through to the access check.
        FlowUtils.LoginAction action = flowUtils.userProfileLoginAction();

        if (action == FlowUtils.LoginAction.Signup||
                action == FlowUtils.LoginAction.VerifyEmail) {
            if (action == FlowUtils.LoginAction.Signup) {
                // Only the Signup case wipes the stored app state first, so the VerifyEmail case
                // keeps it.
                LogoutHelper logoutHelper = LogoutHelper.create(application, appStageComponent);
                logoutHelper.clearAppState();
            }

            Timber.d("Force to login");

            // Zero enter and exit animation resources make the transition instant.
            final Bundle bundle = ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle();

            // The splash is not finished here, so it stays beneath the sign-up screen.
            startActivity(
                    SingleActivity.intent(
                            this,
                            mAppId,
                            null,
                            ContentSwitcherCompat.asFragment(
                                    SignUpParams.create(),
                                    SignupFragment.class
                            ),
                            true
                    ), bundle);
        } else {
            checkAccess(settings, access, config);
        }
    }

    private void checkAccess(AppSettings.State settings, AccessSettings.State access,
                             AppConfigs.State config) {
        boolean accessState = access.access();

        HubSettings hubSettings = settings.settings();

        // Access code entry is required when access is not granted, or when the hub demands a code
        // and no access hash is stored. Routing continues only with access granted and either no
        // code required or a hash present.
        if (!accessState || (hubSettings.accessCode && TextUtils.isEmpty(access.accessHash()))) {
            Timber.d("Access code");

            final Bundle bundle = ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle();

            startActivity(AccessCodeActivity.intent(this, mAppId, null, true), bundle);
        } else {
            checkSnapshot(config);
        }

    }

    private void checkSnapshot(AppConfigs.State config) {
        // Without an appConfig the snapshot is missing, so routing cannot go further and the user
        // is offered a retry.
        if (config.appConfig() == null) {
            Timber.d("Couldn't proceed without snapshot file");
            splashRetryDialog();
        } else {
            openNextActivity();
        }
    }

    private void loadSplash() {
        String splashUrl = mAppMetadataHelper.getSplashUrl();
        // getIdentifier returns 0 when this package has no drawable named splash.
        int splashImageId = getResources().getIdentifier("splash", "drawable", getPackageName());
        RequestCreator splashImage = null;

        // Priority is a non-empty remote splash URL first, then the bundled splash drawable. With
        // neither, no image load starts at all.
        if (!TextUtils.isEmpty(splashUrl)) {
            splashImage = PicassoProvider.get().load(splashUrl);
        } else if (splashImageId != 0) {
            splashImage = PicassoProvider.get().load(splashImageId);
        }

        if (splashImage != null) {
            try {
                // bg_splash shows while loading and on failure. The loading text is hidden once
                // the image arrives and shown if it fails.
                splashImage.fit()
                        .centerInside()
                        .error(R.drawable.bg_splash)
                        .placeholder(R.drawable.bg_splash)
                        .into(splashImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                loadingTextView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                loadingTextView.setVisibility(View.VISIBLE);
                            }
                        });
            } catch (OutOfMemoryError e) {
                // An out-of-memory error while setting up the load is logged and swallowed, so the
                // splash flow continues without the image.
                Timber.w(e, "OOM while showing splash screen");
            }
        }
    }

    private void openNextActivity() {
        Intent intent;

        // Social apps go to MainActivity and all others to GuideActivity. Both get the app id
        // through putArgs, and the splash then finishes.
        if (mAppMetadataHelper.isSocial()) {
            intent = new Intent(SplashActivity.this, MainActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, GuideActivity.class);
        }

        BaseAppActivity.putArgs(intent, mAppId, null);
        startActivity(intent);
        this.finish();
    }

    private void attemptReportInstall() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // firstRun defaults to true, so the install is reported once and the flag stays false
        // afterwards in the default preferences.
        if (preferences.getBoolean("firstRun", true)) {
            mKeenHelper.reportInstall();
            preferences.edit().putBoolean("firstRun", false).apply();
        }
    }

    private void attemptReportDescribe() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The flag is cleared right after the request starts, not on success, so the describe call
        // is made once whatever its outcome. Its subscription is not added to resumeSubscription,
        // so onPause does not cancel it.
        if (preferences.getBoolean("deviceDescribe", true)) {
            rpcApi.deviceDescribe(DeviceInfo.create()).subscribe(
                    response -> Timber.d("Device describe response: %s", response),
                    error -> Timber.d("Device describe error: %s", error));

            preferences.edit().putBoolean("deviceDescribe", false).apply();
        }
    }
}
