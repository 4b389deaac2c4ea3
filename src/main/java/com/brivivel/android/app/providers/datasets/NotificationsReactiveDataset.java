/*
 * Keeps the notifications list as a dataset persisted in SharedPreferences under "notifications"
 * and refreshed through an ItemStreamer that is fed by the RPC notifications fetch. The base class
 * loads and saves the JSON list. fetchRemote passes the current list to the streamer, and the
 * updated list it returns is saved by the base update path. RPC-level failures become an empty
 * response, so a refresh does not error out on them.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;


import rx.Observable;
import rx.Single;

@AppStageScope
public class NotificationsReactiveDataset extends ReactivePersistentDataset<List<Notification>, Void> {

    public static final String NOTIFICATIONS = "notifications";

    public final ItemStreamer<Notification, NotificationListResponse> notificationStreamer;

    public NotificationsReactiveDataset(@ForApplication SharedPreferences preferences,
                                        ObjectMapper mapper,
                                        Handler writeHandler,
                                        RpcApi rpcApi) {
        // The Jackson type ArrayList<Notification> is what the base class uses to parse the stored
        // JSON back into a list.
        super(NOTIFICATIONS, preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Notification.class),
                mapper,
                writeHandler);

        // The streamer calls this lambda with a since value, and each call performs one
        // notifications fetch.
        notificationStreamer = ItemStreamer.createStreamer(since -> rpcApi.notifyFetch(since)
                .onErrorResumeNext(errorThrowable -> {
                    // rpc errors fall back to an empty response
                    if (errorThrowable instanceof JsonRpcException) {
                        NotificationListResponse emptyListResponse = NotificationListResponse.empty();
                        return Single.just(emptyListResponse);
                    } else {
                        return Single.error(errorThrowable);
                    }
                }));
    }

    @Override
    public Observable<List<Notification>> fetchRemote(List<Notification> currentData,
                                                      Void aVoid) {
        // The Void action is ignored; the refresh depends only on the current list.
        return applyNotifications(currentData);
    }

    public Observable<List<Notification>> applyNotifications(List<Notification> notifications) {
        // Both extra arguments are passed as null.
        return notificationStreamer.applyAction(notifications, null, null);
    }

}
