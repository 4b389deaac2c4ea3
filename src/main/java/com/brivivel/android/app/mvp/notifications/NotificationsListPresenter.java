package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.Presenter;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The notifications screen: notifications grouped per event, refreshed on demand and synced in the
 * background while the screen is shown, a group cleared at a time.
 */
public interface NotificationsListPresenter extends Presenter<NotificationsListPresenter.View> {

    void refresh();

    /**
     * Pairs with stopAutoSync. The background sync runs only between the two calls, while the
     * screen is shown.
     */
    void startAutoSync();

    void stopAutoSync();

    /**
     * Clears a single group, the one keyed by this container in onNotificationsReceived.
     */
    void clearNotifications(NotificationContainer container);

    interface View {

        void setAppColors(AppearanceSettings.Colors colors);

        /**
         * The groups, newest first, and the time of the last read notification: the ones after it
         * are new.
         */
        void onNotificationsReceived(Map<NotificationContainer, List<Notification>> notifications,
                                     Date lastReadMark);

        void onRefreshed();

        void onNotificationsUpdateError(Throwable error);
    }
}
