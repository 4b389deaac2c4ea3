/*
 * Presents notifications to a view as a map from a per-event NotificationContainer to that event's
 * notifications, newest first, and keeps read and cleared state in the briefcase store. Dataset
 * updates are combined with NotificationClearBriefcase records to hide cleared items, then
 * grouped, sorted and copied into notificationMap on the main thread. NotificationReadBriefcase
 * records give the read-mark date in readMarkSubject. Each new update saves its newest id as a
 * read record and pushes it into readSubject, which also triggers the periodic briefcase sync.
 * attachView must run before refresh or startAutoSync, because it creates the subscriptions those
 * methods fill.
 */
package com.brivivel.android.app.mvp.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.gcm.PushMessageHandler;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.jakewharton.rx.transformer.ReplayingShare;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class NotificationsListPresenterImpl
        extends BasePresenter<NotificationsListPresenter.View>
        implements NotificationsListPresenter {

    /**
     * Sentinel for "no read mark yet". It seeds readMarkSubject, serves as the fallback date in
     * updateNotificationsReminder, and makes removeSystemNotifications do nothing while it is
     * current.
     */
    public static final Date DEFAULT_DATE = new Date(0);

    public final NotificationManager notificationManager;
    public final PowerManager powerManager;

    public final Context context;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final BriefcaseHelper briefcaseHelper;
    public final AppMetadataHelper appMetadataHelper;

    public final NotificationsReactiveDataset notificationsReactiveDataset;
    public final FlowUtils flowUtils;
    public final EventsProvider eventsProvider;

    /**
     * Created anew in each attachView; refresh and startAutoSync dereference these, so calling
     * either before attachView throws a NullPointerException.
     */
    public SerialSubscription refreshSubscription;
    public CompositeSubscription syncSubscription;

    /**
     * Current groups in display order, kept by LinkedHashMap insertion order. It is cleared and
     * refilled in place on each update, and this same instance is passed to the view.
     */
    public final Map<NotificationContainer, List<Notification>> notificationMap;
    /**
     * BehaviorSubjects hold their latest value, so a combineLatest subscriber gets one at once:
     * the read-mark date (initially DEFAULT_DATE) and the last saved read id (initially empty).
     */
    public final BehaviorSubject<Date> readMarkSubject;
    public final BehaviorSubject<String> readSubject;
    public final NotificationTimeComparator notificationTimeComparator;

    public NotificationsListPresenterImpl(Context context,
                                          Cursor<AppearanceSettings.Colors> appColorsCursor,
                                          BriefcaseHelper briefcaseHelper,
                                          AppMetadataHelper appMetadataHelper,
                                          NotificationsReactiveDataset notificationsReactiveDataset,
                                          FlowUtils flowUtils,
                                          EventsProvider eventsProvider) {
        this.context = context;
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.appColorsCursor = appColorsCursor;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
        this.flowUtils = flowUtils;
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.eventsProvider = eventsProvider;

        notificationMap = new LinkedHashMap<>();
        readMarkSubject = BehaviorSubject.create(DEFAULT_DATE);
        readSubject = BehaviorSubject.create("");
        notificationTimeComparator = new NotificationTimeComparator();
    }

    @Override
    public void refresh() {
        // SerialSubscription.set unsubscribes the previous refresh, so only the latest manual
        // update reports back. The emitted list is ignored; success only signals onRefreshed.
        refreshSubscription.set(
                notificationsReactiveDataset
                        .update()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notifications -> withView(View::onRefreshed),
                                err -> withView(view ->
                                        view.onNotificationsUpdateError(err))));
    }

    @Override
    public void startAutoSync() {
        // Observable.interval is cold, so each of the two subscriptions below runs its own timer,
        // with the first tick after 1 second and then every 60 seconds.
        final Observable<Long> timer = Observable.interval(1, 60, TimeUnit.SECONDS);
        // flatMap lets update calls overlap if one outlasts a tick. An error only gets logged, and
        // it ends this subscription.
        syncSubscription.add(
                timer.flatMap((Long aLong) ->
                        notificationsReactiveDataset
                                .update())
                        .subscribe((List<Notification> notifications) ->
                                Timber.d("notification updated"),
                                err ->
                                        Timber.e(err, "notification update error")
                        ));
        // Fires on every tick and on every new id saved by readNotifications. switchMap drops a
        // pending login check when a newer trigger arrives, and only a completed login leads to
        // briefcase sync.
        syncSubscription.add(
                Observable.combineLatest(
                        timer,
                        readSubject,
                        (aLong, readSubject) -> RxUtils.nop())
                        .switchMap(__ -> flowUtils.loginActionRequired().toObservable())
                        .filter(FlowUtils::loginComplete)
                        .subscribe(__ -> {
                            briefcaseHelper.sync();
                            Timber.d("Briefcase synced, numbers of breifcases = %d", briefcaseHelper.getBriefcases().size());
                        },
                                err -> Timber.e(err, "Silent briefcase sync error")
                        ));
    }

    @Override
    public void stopAutoSync() {
        // clear unsubscribes both sync streams but leaves the composite usable, so startAutoSync
        // can be called again later.
        syncSubscription.clear();
    }

    @Override
    public void clearNotifications(NotificationContainer container) {
        // Lookup relies on NotificationContainer value equality, so an equal container built
        // elsewhere also matches. Only the group's newest notification (index 0 after sorting) is
        // passed on to be recorded as cleared; groupBy never yields an empty list. When nothing
        // matches, no clear happens but the view is still re-sent the current map.
        List<Notification> notifications = notificationMap.remove(container);
        if (notifications != null) {
            briefcaseHelper.clearNotification(notifications.get(0));
        }
        withView(view -> view.onNotificationsReceived(notificationMap, readMarkSubject.getValue()));
    }

    @Override
    public void attachView(NotificationsListPresenter.View view, CompositeSubscription subscription) {
        // Adding the fresh subscriptions to the caller's composite means unsubscribing it ends
        // refresh, sync and every stream started below together.
        refreshSubscription = new SerialSubscription();
        syncSubscription = new CompositeSubscription();
        subscription.add(refreshSubscription);
        subscription.add(syncSubscription);

        // ReplayingShare caches the last colors value and replays it to subscribers that join
        // later.
        subscription.add(
                RxUtils.asObservable(appColorsCursor)
                        .compose(ReplayingShare.instance())
                        .subscribe(view::setAppColors));

        updateNotifications(subscription);
        updateNotificationsReminder(subscription);
    }

    @Override
    public void detachView() {
        super.detachView();

        // PowerManager.isInteractive exists from API 20. If the screen is on when the view leaves,
        // the read mark is reset, so the next attach starts from DEFAULT_DATE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH &&
                powerManager.isInteractive()) {
            readMarkSubject.onNext(DEFAULT_DATE);
        }
    }

    private void removeSystemNotifications() {
        // With no read mark yet, system notifications are left alone.
        if (DEFAULT_DATE.equals(readMarkSubject.getValue())) return;

        for (Map.Entry<NotificationContainer, List<Notification>> entry :
                notificationMap.entrySet()) {

            removeSystemNotifications(entry.getValue());
        }
    }

    private void updateNotifications(CompositeSubscription cs) {
        // Maps each event id to the id of the notification last cleared for it. switchMap rebuilds
        // the map from every new briefcase list, and when two records name the same event, the
        // later one wins.
        final Observable<Map<String, String>> briefcases = briefcaseHelper
                .getBriefcaseObservable()
                .switchMap(briefcaseList ->
                        Observable.from(briefcaseList)
                                .ofType(NotificationClearBriefcase.class)
                                .toMap(nc -> nc.attrs().event(),
                                        nc -> nc.attrs().version()));

        final Observable<Map<NotificationContainer, List<Notification>>> actualUpdates =
                createNotificationsMap(briefcases);

        // readMarkSubject always holds a value, so this emits as soon as the first grouped map
        // arrives and again on every read-mark change.
        cs.add(
                Observable.combineLatest(
                        readMarkSubject,
                        actualUpdates,
                        Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    // Refilled in place rather than replaced, since the field is
                                    // final and the view receives this same instance.
                                    notificationMap.clear();
                                    notificationMap.putAll(result.second);
                                    withView(View::onRefreshed);
                                    withView((view) ->
                                            view.onNotificationsReceived(notificationMap, result.first));
                                    removeSystemNotifications();
                                },
                                err -> withView(view -> view.onNotificationsUpdateError(err))));
    }

    private void updateNotificationsReminder(CompositeSubscription cs) {
        // The reduce keeps the greatest read-record version by String.compareTo, starting from "",
        // so a list with no read records yields "". For example, "a1" and "b2" reduce to "b2"; the
        // comparison is textual, not by time. flatMap keeps earlier lookups alive when a new id
        // arrives, and every update list holding that id emits its timestamp. defaultIfEmpty
        // applies only if the whole chain completes without a date.
        cs.add(
                briefcaseHelper.getBriefcaseObservable()
                        .switchMap(briefcases -> Observable.from(briefcases)
                        .ofType(NotificationReadBriefcase.class)
                        .map(nc -> nc.attrs().version())
                        .reduce("", (id1, id2) -> id1.compareTo(id2) < 0 ? id2 : id1))
                        .flatMap((lastReadId) ->
                                notificationsReactiveDataset.getUpdates()
                                        .flatMapIterable(NotificationsListPresenterImpl::toIterable)
                                        .filter((node) -> lastReadId.equals(node.getId()))
                                        .map((node) -> node.getTimeStamp()))
                        .defaultIfEmpty(DEFAULT_DATE)
                        .subscribe((date) -> {
                                    setLastReadMark(date);
                                },
                                (err) -> {
                                    Timber.e(err, "error while ncRead retrieving");
                                }));

        // Empty lists are skipped because Collections.min throws NoSuchElementException on an
        // empty collection.
        cs.add(
            notificationsReactiveDataset.getUpdates()
                .filter((list) -> !list.isEmpty())
                .map((list) -> {
                            // The newest id becomes the read point. The emitted list is shared
                            // with the grouping in createNotificationsMap: read it, don't sort it.
                            return Collections.min(list, notificationTimeComparator);
                        })
                .map((node) -> node.getId())
                .subscribe((id) -> {
                            readNotifications(id);
                        }, (err) -> {
                            Timber.e(err, "error while ncRead saving");
                        }));
    }

    // Identity mappings used as Rx selectors.
    public static Iterable<Notification> toIterable(List<Notification> list) {
        return list;
    }

    /**
     * Serves as the value selector in toMap, so each sorted group list becomes the map value
     * unchanged.
     */
    public static List<Notification> asList(List<Notification> list) {
        return list;
    }

    private Observable<Map<NotificationContainer, List<Notification>>> createNotificationsMap(
            Observable<Map<String, String>> briefcaseObservable) {
        // Rebuilds the whole grouping whenever either the notification list or the cleared map
        // changes; the inner Observable built per change is flattened by the flatMap at the end.
        return Observable.combineLatest(
                notificationsReactiveDataset.getUpdates(),
                briefcaseObservable,
                (notifications, clearedUUIDMap) -> {
                    final Map<String, Notification> clearedNotifications =
                            clearedNotificationsByEvent(clearedUUIDMap, notifications);

                    // Hidden notifications are dropped, the rest grouped by event id, each group
                    // sorted newest first, groups ordered by their newest item, and the result
                    // collected into a LinkedHashMap so that order survives.
                    return Observable
                            .from(notifications)
                            .filter(notification -> isVisibleForUser(clearedNotifications, notification))
                            .groupBy(Notification::getEvent)
                            .flatMap(group -> group.toSortedList(notificationTimeComparator::compare))
                            .sorted(this::sort)
                            .toMap(
                                    list -> createContainer(list),
                                     NotificationsListPresenterImpl::asList,
                                     LinkedHashMap::new
                            );
                        })
                .flatMap(mapObservable -> mapObservable);
    }

    /**
     * Builds the key from the group's first (newest) notification. When isSingle() is false and
     * the notification has an event, the key comes from the matching Event, with
     * IllegalArgumentException if none is found; otherwise the app name and icon are used.
     */
    private NotificationContainer createContainer(List<Notification> notificationList) {
        Notification notification = notificationList.get(0);
        NotificationContainer container;
        if (notification.getEvent() != null &&
                !appMetadataHelper.isSingle()) {

            Event event = findEvent(notification);
            if (event != null) {
                container = NotificationContainer.from(context, event);
            } else {
                throw new IllegalArgumentException("Unable to find event with id: " +
                                                    notification.getEvent());
            }
        } else {
            container = NotificationContainer.from(appMetadataHelper);
        }
        return container;
    }

    /**
     * When isSingle() is false, a notification whose event is not in eventsProvider is hidden,
     * which also covers a null event. Otherwise it is shown unless its event has a cleared
     * notification. Then only strictly newer ones stay: with a clear at 10:00, one at 10:05
     * compares below 0 and is shown, while the cleared one compares 0 and is hidden.
     */
    private boolean isVisibleForUser(
            Map<String, Notification> clearedNotifications,
            Notification notification) {
        boolean visible;
        if (!appMetadataHelper.isSingle() && findEvent(notification) == null) {
            visible = false;
        } else {
            String event = notification.getEvent();
            if (!clearedNotifications.containsKey(event)) {
                visible = true;
            } else {
                Notification candidate = clearedNotifications.get(event);
                visible = notificationTimeComparator.compare(notification, candidate) < 0;
            }
        }
        return visible;
    }

    private void setLastReadMark(Date date) {
        // Emits only on a real change (Date.equals compares milliseconds), so repeated lookups of
        // the same read id don't rerun the map pipeline in updateNotifications.
        if (!date.equals(readMarkSubject.getValue())) {
            readMarkSubject.onNext(date);
        }
    }

    private void readNotifications(String lastReadID) {
        // Saves a read record only for a new id. Pushing it into readSubject then triggers a
        // briefcase sync through the combineLatest in startAutoSync, while that stream is active.
        if (!lastReadID.equals(readSubject.getValue())) {
            briefcaseHelper.save(NotificationReadBriefcase.create(lastReadID));
            readSubject.onNext(lastReadID);
        }
    }

    private void removeSystemNotifications(List<Notification> notifications) {
        // Walks a newest-first group and cancels system notifications newer than the read mark,
        // stopping at the first at or before it; the break relies on that order. With a mark of
        // 10:00 and a group of 10:30, 10:10 and 09:50, it cancels the first two and stops at
        // 09:50. Each cancel uses the notification id as tag with
        // PushMessageHandler.DEFAULT_NOTIFICATION_ID.
        Date lastReadMark = readMarkSubject.getValue();
        for (Notification notification : notifications) {
            if (lastReadMark.compareTo(notification.getTimeStamp()) >= 0) {
                break;
            }
            notificationManager.cancel(notification.getId(), PushMessageHandler.DEFAULT_NOTIFICATION_ID);
        }
    }

    private Map<String, Notification> clearedNotificationsByEvent(Map<String, String> clearList,
                                                                  List<Notification> notifications) {
        // Resolves each event's cleared id to the actual notification in the current list, so its
        // timestamp can be compared. An event whose cleared id is absent from the list gets no
        // entry, and then all its notifications stay visible.
        Map<String, Notification> result = new HashMap<>();
        for (Notification notification : notifications) {
            String eventId = notification.getEvent();
            if (notification.getId().equals(clearList.get(eventId))) {
                result.put(eventId, notification);
            }
        }
        return result;
    }

    private Event findEvent(Notification notification) {
        // Linear scan of eventsProvider.getEvents() on every call; returns null when no id
        // matches, including for a null event id.
        for (Event event : eventsProvider.getEvents()) {
            if (event.id().equals(notification.getEvent())) {
                return event;
            }
        }
        return null;
    }

    /**
     * Compares groups by their first elements, which are their newest notifications once each
     * group is sorted, so the group holding the most recent item comes first.
     */
    private int sort(List<Notification> s1, List<Notification> s2) {
        return notificationTimeComparator.compare(s1.get(0), s2.get(0));
    }

    /**
     * Sorts newest first by comparing o2's timestamp to o1's. For 10:00 against 11:00 the result
     * is positive, so the 11:00 notification comes first, and Collections.min with this comparator
     * returns the newest.
     */
    public static class NotificationTimeComparator implements Comparator<Notification> {
        public NotificationTimeComparator() {}

        @Override
        public int compare(Notification o1, Notification o2) {
            Date nTime = o1.getTimeStamp();
            Date mTime = o2.getTimeStamp();
            return mTime.compareTo(nTime);
        }
    }
}
