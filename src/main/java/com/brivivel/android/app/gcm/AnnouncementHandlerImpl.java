/*
 * Turns an announcement push into one notification after refreshing the app's notification list.
 * process rejects payloads without an announcement id. Otherwise it runs
 * notificationsReactiveDataset.update() and looks for an Announcement whose id starts with the
 * pushed id, falling back to the pushed id when nothing turns up. createNotification builds the
 * visible notification from the message text, and createAnnouncementIntent picks the screen it
 * opens from appMetadataHelper.isSocial().
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import androidx.core.app.NotificationCompat;

import app.push.BasePushMessageHandler;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import rx.Observable;
import rx.Single;

/**
 * Handles push messages that carry an "announcement" id and a "message" text.
 */
public class AnnouncementHandlerImpl extends BasePushMessageHandler {

    /**
     * Payload keys read by process; FcmIntentService also reads "message" directly for logging.
     */
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_ANNOUNCEMENT_ID = "announcement";

    public final Context context;
    public final AppMetadataHelper appMetadataHelper;
    public final NotificationsReactiveDataset notificationsReactiveDataset;

    public AnnouncementHandlerImpl(Context context,
                                   @ForApplication SharedPreferences sharedPreferences,
                                   AppMetadataHelper appMetadataHelper,
                                   NotificationsReactiveDataset notificationsReactiveDataset) {
        super(context, sharedPreferences);
        this.context = context;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
    }

    /**
     * Social apps get a ModalEventActivity hosting a NotificationsFragment; other apps open
     * GuideActivity, with the app id as arguments.
     */
    private PendingIntent createAnnouncementIntent() {
        String appId = context.getString(R.string.builder_app_id);
        Intent intent;

        if (appMetadataHelper.isSocial()) {
            intent = ModalEventActivity.intent(context, appId,
                    null, new NotificationsFragment());
        } else {
            intent = new Intent(context, GuideActivity.class);
            // REORDER_TO_FRONT brings an existing GuideActivity instance to the front of its task
            // instead of starting a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            BaseAppActivity.putArgs(intent, appId, null);
        }
        // all announcements share one request code
        return PendingIntent.getActivity(context, 98, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The title is the application name and the channel is GcmUtils.ANNOUNCEMENT_CHANNEL. The base
     * handler supplies the builder, and this method adds the icon, style and tap intent.
     */
    private Notification createNotification(String message) {
        final NotificationCompat.Builder builder =
                createNotification(
                        appMetadataHelper.getApplicationName(),
                        message,
                        GcmUtils.ANNOUNCEMENT_CHANNEL);

        builder.setSmallIcon(R.drawable.ic_statusbar_notification);
        // style carrying the full message text
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);
        builder.setContentIntent(createAnnouncementIntent());

        return builder.build();
    }

    @Override
    public Single<PushHandlingResult> process(Map<String, String> data) {
        final String message = data.get(ARG_MESSAGE);
        final String announcementId = data.get(ARG_ANNOUNCEMENT_ID);
        // TextUtils.isEmpty treats a missing key (null) and an empty value alike; such payloads
        // return not-processed without touching the dataset.
        if (TextUtils.isEmpty(announcementId)) {
            return Single.just(PushHandlingResult.createNotProcessed());
        } else {
            // Example: pushed id "a7" matches a stored Announcement "a7-1", so "a7-1" goes into
            // the result. If no announcement matches, or nothing is emitted within a minute, the
            // timeout completes empty instead of failing and defaultIfEmpty supplies "a7".
            return notificationsReactiveDataset.update()
                    .flatMap(list -> Observable.from(list)
                            .ofType(Announcement.class)
                            .filter(it -> it.getId().startsWith(announcementId))
                            .map(Announcement::id)
                    )
                    .timeout(1L, TimeUnit.MINUTES, Observable.empty())
                    .defaultIfEmpty(announcementId)
                    .map(it -> PushHandlingResult.createProcessed(
                            DEFAULT_NOTIFICATION_ID, it, createNotification(message)))
                    .doOnError(error -> {
                        // This only logs; the error still leaves the Single, and
                        // FcmIntentService's onErrorReturn turns it into not-processed.
                        Timber.e(error, "fail to update notifications");
                    }).toSingle();
        }
    }
}
