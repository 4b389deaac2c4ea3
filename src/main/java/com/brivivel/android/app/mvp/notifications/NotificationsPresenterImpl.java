/*
 * The toolbar count is the sum of two streams: notifications after the read mark, and unread chat
 * messages once logged in. The read id is recomputed from the briefcase list on each change and
 * joined with the notification list through countNew. The sum reaches the view on the main thread
 * only when it changes.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Counts the notifications newer than the last read one (the read mark is the newest
 * NotificationReadBriefcase, whose version is a notification id) and, once the user is logged in,
 * the unread messages of the conversations.
 */
public class NotificationsPresenterImpl extends BasePresenter<NotificationsPresenter.View>
        implements NotificationsPresenter {

    public final FlowUtils flowUtils;
    public final BriefcaseHelper briefcaseHelper;
    public final NotificationsReactiveDataset notificationsReactiveDataset;
    public final ConversationsProvider conversationsProvider;

    public NotificationsPresenterImpl(FlowUtils flowUtils,
                                      BriefcaseHelper briefcaseHelper,
                                      NotificationsReactiveDataset notificationsReactiveDataset,
                                      ConversationsProvider conversationsProvider) {
        this.flowUtils = flowUtils;
        this.briefcaseHelper = briefcaseHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
        this.conversationsProvider = conversationsProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        // For each briefcase list, keeps the greatest version by String.compareTo among
        // NotificationReadBriefcase items, e.g. "a1" and "b2" give "b2"; with none, the seed "" is
        // the result. switchMap discards a reduction still running when a newer list arrives.
        final Observable<String> lastReadId = briefcaseHelper.getBriefcaseObservable()
                .switchMap(briefcases -> Observable.from(briefcases)
                        .ofType(NotificationReadBriefcase.class)
                        .map(nc -> nc.attrs().version())
                        .reduce("", (id1, id2) -> id1.compareTo(id2) < 0 ? id2 : id1))
                .distinctUntilChanged();

        // Recounted whenever the notification list or the read id changes; no count is produced
        // until both have emitted once.
        final Observable<Integer> newNotifications = Observable.combineLatest(
                notificationsReactiveDataset.getUpdates(),
                lastReadId,
                NotificationsPresenterImpl::countNew);

        // Logged in: the sum of unread over every conversation, e.g. 2 + 0 + 3 = 5. Logged out: a
        // single 0.
        final Observable<Integer> unreadMessages = flowUtils.loginedState()
                .toObservable()
                .switchMap(logined -> logined
                        ? conversationsProvider.conversationsUpdates()
                        .map(state -> {
                            int unread = 0;
                            for (Conversation conversation : state.conversationsList()) {
                                unread += conversation.unread();
                            }
                            return unread;
                        })
                        : Observable.just(0));

        // startWith(0) on both sides lets the sum emit 0 at once instead of waiting for both
        // sources. distinctUntilChanged then passes on only changes; e.g. 3 notifications and 2
        // messages give 5.
        compositeSubscription.add(
                Observable.combineLatest(
                        newNotifications.startWith(0),
                        unreadMessages.startWith(0),
                        (notifications, messages) -> notifications + messages)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(count -> withView(v -> v.hasNewNotificationsOrMessages(count)),
                                err -> Timber.e(err, "notifications counter error")));
    }

    /**
     * Identity mapping used as an Rx selector: the stream is passed on whatever the setting's
     * value.
     */
    public static Observable applyNotificationsSetting(Observable observable, Boolean enabled) {
        return observable;
    }

    /**
     * The notifications after the last read one; all of them while none is read or the read one
     * is no longer in the list.
     */
    private static int countNew(List<Notification> notifications, String lastReadId) {
        // Null until the read id is found in the list; the first match wins.
        Date readMark = null;
        for (Notification notification : notifications) {
            if (notification.getId().equals(lastReadId)) {
                readMark = notification.getTimeStamp();
                break;
            }
        }
        int count = 0;
        for (Notification notification : notifications) {
            // Strictly after: a notification with the same timestamp as the read one is not
            // counted. For example, times 10, 20 and 30 with the read one at 20 give 1.
            if (readMark == null || notification.getTimeStamp().after(readMark)) {
                count++;
            }
        }
        return count;
    }
}
