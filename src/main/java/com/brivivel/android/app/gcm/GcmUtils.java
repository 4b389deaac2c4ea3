/*
 * Creates this app's notification channels on Android O and later, checks that Google Play
 * services can be used, and registers the device for push. attemptToRegisterGCM calls
 * checkPlayServices first and starts registration only when it returns null. Registration fetches
 * an instance token on an IO thread and passes it to the server's deviceSubscribe call. The value
 * that call emits is then written, together with the current version code, into default shared
 * preferences. When Play services cannot be used, a GcmError hands the caller a message and, for
 * recoverable cases, a button label and a resolution PendingIntent to show.
 */
package com.brivivel.android.app.gcm;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class GcmUtils {
    /**
     * Preference keys under which the registration id and the version code that was current at
     * save time are stored.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String PROPERTY_APP_VERSION = "appVersion";
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * Channel ids shared by channel creation here and by notification builders elsewhere. Android
     * identifies a channel by its id, so changing a value makes a separate new channel on devices
     * that already have the old one.
     */
    public static final String CHAT_CHANNEL = "channel_chat";
    public static final String ANNOUNCEMENT_CHANNEL = "channel_announcement";
    public static final String SOCIAL_STORY_CHANNEL = "channel_social_story";
    /**
     * Request code attached to the Play services resolution PendingIntent.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Explains why push cannot be set up. For an error the user cannot recover from, only
     * errorMessage is set, and the button label and intent are null.
     */
    public static class GcmError {
        public String errorMessage;
        public String recoverActionString;
        public PendingIntent recoverPendingIntent;

        public GcmError(String errorMessage, String recoverActionString, PendingIntent recoverPendingIntent) {
            this.errorMessage = errorMessage;
            this.recoverActionString = recoverActionString;
            this.recoverPendingIntent = recoverPendingIntent;
        }
    }

    /**
     * Does nothing below Android O, which has no channels. Repeating the call with the same id
     * does not create a second channel.
     */
    public static void registerChatChannel(Context context) {
        if (Utils.isAtLeastO()) {
            final String channelName = context.getString(R.string.notification_channel_chat);
            // High importance lets chat messages appear as heads-up notifications, unlike the
            // other two channels, which use default importance.
            final int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel(CHAT_CHANNEL, channelName, importance);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLightColor(context.getColor(R.color.ocean_blue));
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Same setup as the chat channel, but with default importance and no light colour.
     */
    public static void registerAnnouncementChannel(Context context) {
        if (Utils.isAtLeastO()) {
            final String channelName = context.getString(R.string.notification_channel_announcement);
            final int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(ANNOUNCEMENT_CHANNEL, channelName, importance);
            channel.enableLights(true);
            channel.enableVibration(true);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void registerSocialChannel(Context context) {
        if (Utils.isAtLeastO()) {
            final String channelName = context.getString(R.string.notification_channel_social_story);
            final int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(SOCIAL_STORY_CHANNEL, channelName, importance);
            channel.enableLights(true);
            channel.enableVibration(true);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns a Subscription so the caller can cancel registration. When Play services is unusable
     * it returns an empty subscription rather than null, so unsubscribe is always safe to call.
     * retry(3) resubscribes the whole chain, token fetch included, so there are at most four
     * attempts. The ten-minute timeout covers all of them together.
     */
    public static Subscription attemptToRegisterGCM(Activity context, RpcApi provider) {
        Subscription resultSubscription;

        GcmError gcmError = checkPlayServices(context);

        if (null == gcmError) {
            final Context appContext = context.getApplicationContext();
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // raw chain: the value emitted by deviceSubscribe is stored as the registration id
            resultSubscription = registerGCMObservable(appContext).flatMap((Func1) new Func1<String, Single>() {
                @Override
                public Single call(String regId) {
                    // The token is registered under the type "gcm".
                    return provider.deviceSubscribe("gcm", regId);
                }
            }).retry(3).timeout(10, TimeUnit.MINUTES).subscribe(new Action1<String>() {
                @Override
                public void call(String regId) {
                    // Runs only on success. apply() writes in the background, and the version code
                    // is read at the moment of saving.
                    prefs.edit().putInt(PROPERTY_APP_VERSION, getAppVersion(context)).putString(PROPERTY_REG_ID, regId).apply();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Called once retries are used up or the timeout fires. The error is only
                    // logged, and the previously stored id and version stay as they were.
                    Timber.e(throwable, "Can not register GCM");
                }
            });
        } else {
            Timber.w("No valid Google Play Services APK found.");

            resultSubscription = Subscriptions.empty();
        }
        return resultSubscription;
    }

    /**
     * Returns null only when the status is SUCCESS. For a recoverable code the text and button are
     * chosen per case. For example, SERVICE_MISSING gives the "missing" message with an "install"
     * button, while any other recoverable code keeps the generic problem text with OK.
     */
    public static GcmError checkPlayServices(Activity context) {
        GoogleApiAvailability g = GoogleApiAvailability.getInstance();
        int resultCode = g.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                String errorString = context.getString(R.string.problems_with_play_services);
                String positiveButtonString = context.getString(android.R.string.ok);

                if (resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    errorString = context.getString(R.string.play_services_needs_to_be_updated);
                    positiveButtonString = context.getString(R.string.update);

                } else if (resultCode == ConnectionResult.SERVICE_MISSING) {
                    errorString = context.getString(R.string.google_play_services_missing);
                    positiveButtonString = context.getString(R.string.install);

                } else if (resultCode == ConnectionResult.SERVICE_DISABLED) {
                    errorString = context.getString(R.string.play_services_disabled);
                    positiveButtonString = context.getString(R.string.enable);
                }
                // The resolution intent is built from the application context with request code
                // 9000, so tapping the button starts the fix that Play services offers for this
                // code.
                PendingIntent errorDialogClick = g.getErrorResolutionPendingIntent(context.getApplicationContext(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST, null);
                return new GcmError(errorString, positiveButtonString, errorDialogClick);
            } else {
                // A non-recoverable status yields a generic message with no action and no intent.
                Timber.e("This device is not supported.");

                return new GcmError(context.getString(R.string.play_services_error_message), null, null);
            }
        }
        return null;
    }

    /**
     * Reads the versionCode of the app's own package. The checked lookup failure is rethrown as an
     * unchecked RuntimeException, so callers need no try block.
     */
    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * The blocking getToken call is handed to RxUtils.singleAsync with the IO scheduler. An
     * IOException is wrapped so that it reaches subscribers as an error of the Single, which is
     * what attemptToRegisterGCM's retry acts on.
     */
    public static Single<String> registerGCMObservable(final Context context) {
        return RxUtils.singleAsync(() -> {
            try {
                return FirebaseInstanceId.getInstance().getToken("YOUR_GCM_SENDER_ID", "FCM");
            } catch (final IOException e) {
              throw new RuntimeException(e);
            }
        }, Schedulers.io());
    }
}
