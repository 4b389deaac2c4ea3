/*
 * Receives FCM data messages and offers each one to three handlers in a fixed order: general
 * notifications, then chat, then announcements. The chain stops at the first handler that reports
 * the payload processed. It runs synchronously inside onMessageReceived, and a processed result is
 * posted through NotificationManager. The handlers are injected in onCreate, which the service
 * lifecycle runs before any message arrives.
 */
package com.brivivel.android.app.gcm;

import android.app.NotificationManager;
import android.content.Context;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

import rx.Single;

public class FcmIntentService extends FirebaseMessagingService {

    public NotificationManager notificationManager;

    @Inject public NotificationHandlerImpl notificationHandler;
    @Inject public ChatMessageHandlerImpl chatMessageHandler;
    @Inject public AnnouncementHandlerImpl announcementHandler;

    /**
     * Example: if the chat handler returns processed, its result passes through and the
     * announcement handler is never called.
     */
    private Single<PushHandlingResult> processNextIfFailed(PushHandlingResult result, PushMessageHandler nextHandler, Map<String, String> data) {
        return result.processed() ? Single.just(result) : nextHandler.process(data);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Injection goes through the app-stage component for the builder app id; the handler
        // fields stay null until this runs.
        BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
                .inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();
        Map<String, String> data = message.getData();
        String messageText = data.get("message");

        Timber.d("FCM message received from %s", from);
        Timber.d("message = %s", messageText);
        Timber.d("extra = %s", data);

        // Any error, including a handler's timeout, ends as not-processed and shows no
        // notification. toBlocking waits for the whole chain on the callback thread.
        final PushHandlingResult handlingResult = notificationHandler.process(data)
                .flatMap(result -> processNextIfFailed(result, chatMessageHandler, data))
                .flatMap(result -> processNextIfFailed(result, announcementHandler, data))
                .onErrorReturn(error -> PushHandlingResult.createNotProcessed())
                .toBlocking()
                .value();

        if (handlingResult.processed()) {
            // Android replaces an existing notification that has the same tag and id.
            notificationManager.notify(
                    handlingResult.notificationTag(),
                    handlingResult.notificationId(),
                    handlingResult.notification());
        }
    }
}
