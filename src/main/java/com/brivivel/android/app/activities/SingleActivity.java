/*
 * Turns ModalActivity into a top-level screen that closes on a double back press. Each back press,
 * including a tap on the toolbar's navigation button, goes into backPressSubject. A switchMap
 * opens a two-second window on each press, and a second press inside that window calls exit. exit
 * starts MainActivity or GuideActivity, or the package's launcher activity when the last call to
 * the fromSplash factory stored true, with clear-top flags so that activity comes back to the
 * front. The subscription and the hint toast belong to mCreateSubscription, which onDestroy
 * unsubscribes.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

public class SingleActivity extends ModalActivity {

    /**
     * Key in the default shared preferences, not an intent extra, so its value stays across
     * launches until the fromSplash factory writes it again.
     */
    public static final String FROM_SPLASH_ARG = "fromSplashArg";

    /**
     * True while a second press would exit; it is read and written only inside the subscriber,
     * which runs on the main thread.
     */
    public boolean mExit;
    public PublishSubject<Void> backPressSubject = PublishSubject.create();

    public CompositeSubscription mCreateSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created again in each onCreate and released in onDestroy, so nothing outlives the
        // activity.
        mCreateSubscription = new CompositeSubscription();

        final Toast toast = Toast.makeText(this, R.string.press_again_to_exit,
                Toast.LENGTH_LONG);

        // Unsubscribing the composite also cancels the hint toast, so it does not stay on screen
        // after the activity is gone.
        mCreateSubscription.add(Subscriptions.create(toast::cancel));

        // Each back press emits true, then false after two seconds; a second press while true exits
        mCreateSubscription.add(backPressSubject.asObservable()
                .switchMap((ignored) -> Observable.interval(2L, 2L, TimeUnit.SECONDS)
                        .map(tick -> false)
                        .startWith(true)
                        .take(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pressed) -> {

                    // Only a press asks the fragments; the false emitted when the window ends
                    // keeps consumed true and only disarms mExit.
                    boolean consumed = true;

                    if(pressed) {
                        consumed = consumeBackPressInFragments();
                    }

                    // Checked before mExit is updated below. Example: a press at 0 s sets mExit, a
                    // press at 1.5 s finds it set and exits; a press at 3 s finds it cleared by
                    // the false at 2 s and only arms it again.
                    if(mExit && pressed) {
                        exit();
                    }

                    // A true result from the fragment check shows the hint and arms the next
                    // press; a false result shows nothing and leaves mExit false.
                    if (pressed && consumed) {
                        toast.show();
                    }

                    mExit = pressed && consumed;
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the back-press stream and cancels the toast together, since both are in the same
        // composite.
        mCreateSubscription.unsubscribe();
    }

    private void exit() {
        Timber.d("Exit");
        // Starts the activity that matches the app's mode; the component may be replaced just
        // below.
        Intent intent = new Intent(this, mAppMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the flag that the fromSplash factory stored, so an app started from the splash
        // screen returns to its own launcher activity.
        if (sharedPreferences.getBoolean(FROM_SPLASH_ARG, false)) {
            PackageManager packageManager = getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(getPackageName());
            intent.setComponent(launchIntent.getComponent());
        }
        putArgs(intent, appId, eventId);
        intent.setAction("exit");
        // Clear-top removes this activity and anything else above the target, and single-top sends
        // the intent to a running target through onNewIntent instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so back never finishes the activity directly; all presses go through
        // the double-press stream.
        backPressSubject.onNext((Void) null);
        Timber.d("on back pressed");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("on new intent");
    }

    @Override
    public void finish() {
        super.finish();
        Timber.d("finish");
    }

    public static Intent intent(Context context, String appId,
                                String eventId, BaseFragment fragment, boolean fromSplash) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply updates the in-memory preferences at once and writes to disk later, so exit reads
        // the new value even if the write has not finished.
        sharedPreferences.edit().putBoolean(FROM_SPLASH_ARG, fromSplash).apply();
        return intent(context, appId, eventId, fragment);
    }

    public static Intent intent(Context context, String appId,
                                String eventId, BaseFragment fragment) {
        // Sets navigateUp to true to show a back arrow, then moves the intent to this class; the
        // clear-top flags reuse an existing instance instead of stacking a new one.
        return ModalActivity.intent(context, appId, eventId, fragment, true).setClass(context, SingleActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * Leaves the stored fromSplash value as it is.
     */
    public static Intent intent(BaseAppActivity activity, BaseFragment fragment) {
        return intent(activity, activity.appId, activity.eventId, fragment);
    }

    /**
     * Uses the calling activity's app and event ids and stores fromSplash before building the
     * intent.
     */
    public static Intent intent(BaseAppActivity activity, BaseFragment fragment,
                                boolean fromSplash) {
        return intent(activity, activity.appId, activity.eventId, fragment, fromSplash);
    }

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
