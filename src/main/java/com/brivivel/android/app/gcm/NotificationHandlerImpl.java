/*
 * Turns an incoming push payload into a story notification. process reads the story id from the
 * "notify" key and announces it to the rest of the app through a local broadcast. It then
 * refreshes the notifications dataset and looks up the story with that id. A matching story
 * becomes a notification on the social story channel that opens the story when tapped. A missing
 * id or a missing story yields a not-processed result.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.mvp.notifications.StoryContentHelper;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.push.BasePushMessageHandler;
import rx.Observable;
import rx.Single;

import timber.log.Timber;

public class NotificationHandlerImpl extends BasePushMessageHandler {

    public static final String ITEM_ID = "itemId";
    public static final String ACTION_NOTIFICATION = "COM.BRIVIVEL.LIKE_REPLY_UPDATE";
    /**
     * Payload key holding the story id.
     */
    public static String ARG_NOTIFICATION_ID = "notify";

    public final Context context;
    public final AppMetadataHelper appMetadataHelper;
    public final NotificationsReactiveDataset notificationsReactiveDataset;
    public final LocalBroadcastManager localBroadcastManager;
    public final StoryContentHelper contentHelper;

    /**
     * The preferences are only passed to the base class and are not kept here.
     */
    public NotificationHandlerImpl(Context context,
                                   @ForApplication SharedPreferences appPreferences,
                                   AppMetadataHelper appMetadataHelper,
                                   NotificationsReactiveDataset notificationsReactiveDataset) {
        super(context, appPreferences);

        this.context = context;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        contentHelper = new StoryContentHelper(context);
    }

    /**
     * Example: data {"notify":"42"} sends a broadcast with itemId 42, then searches the refreshed
     * list for the story whose id is "42". If found, the result is processed with id 98 and tag
     * "42". The broadcast goes out before the lookup, so listeners hear of the push even when no
     * story matches. firstOrDefault(null) turns "no match" into a null, which maps to
     * not-processed instead of an error. The timeout and update() failures are logged and then
     * surface as an error of the Single.
     */
    @Override
    public Single<PushHandlingResult> process(Map<String, String> data) {
        String storyId = data.get(ARG_NOTIFICATION_ID);
        if (TextUtils.isEmpty(storyId)) {
            return Single.just(PushHandlingResult.createNotProcessed());
        } else {
            sendBroadcast(storyId);

            return notificationsReactiveDataset.update()
                    .flatMap(Observable::from)
                    .ofType(AbstractStory.class)
                    .filter(story -> storyId.equals(story.id()))
                    .firstOrDefault(null)
                    .timeout(1, TimeUnit.MINUTES)
                    .map(story -> {
                        if (story != null) {
                            return PushHandlingResult.createProcessed(PushMessageHandler.DEFAULT_NOTIFICATION_ID,
                                    story.id(), createNotification(story));
                        } else {
                            return PushHandlingResult.createNotProcessed();
                        }
                    })
                    .doOnError(throwable -> Timber.w(throwable, "error while processing story push (notifications)"))
                    .toSingle();
        }
    }

    /**
     * The broadcast is delivered only to receivers inside this app.
     */
    private void sendBroadcast(String storyId) {
        Intent intent = new Intent(ACTION_NOTIFICATION);
        intent.putExtra(ITEM_ID, storyId);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * The title is the app name. BigTextStyle lets a long story message expand instead of being
     * cut to one line.
     */
    private Notification createNotification(AbstractStory story) {
        final CharSequence storyMessage = contentHelper.createStoryMessage(story);

        NotificationCompat.Builder builder = createNotification(appMetadataHelper.getApplicationName(),
                storyMessage, GcmUtils.SOCIAL_STORY_CHANNEL);
        builder.setSmallIcon(R.drawable.ic_statusbar_notification)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(storyMessage))
                .setContentIntent(createStoryIntent(story));

        return builder.build();
    }

    /**
     * Intents that differ only in extras share one PendingIntent under request code 98.
     * FLAG_UPDATE_CURRENT replaces its extras with those of the latest story.
     */
    private PendingIntent createStoryIntent(AbstractStory story) {
        Intent intent = contentHelper.createStoryIntent(story);

        return PendingIntent.getActivity(context, 98, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
