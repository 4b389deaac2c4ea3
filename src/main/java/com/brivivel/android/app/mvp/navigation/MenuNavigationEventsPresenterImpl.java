/*
 * The drawer list is driven by the stage config: event or single-event configs yield an empty
 * list, and any other config switches to the provider's events filtered to checked-in attendances
 * and sorted by last-open time. appId, globalPreferences and eventsProvider are not constructor
 * arguments; the members injector writes them, and they must be set before bindSubscriptions or
 * onEventOpened.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.menu.navigation.callbacks.EventsReceivedAction;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Lists the joined events in the drawer while the app itself (not an event) is open, the most
 * recently opened first; the open times are those Utils.eventOpened keeps in the global
 * preferences.
 */
public class MenuNavigationEventsPresenterImpl extends BasePresenter<MenuNavigationEventsPresenter.View>
        implements MenuNavigationEventsPresenter {

    public final AppConfigsProvider appConfigsProvider;

    public String appId;
    public SharedPreferences globalPreferences;
    public EventsProvider eventsProvider;

    /**
     * Held only between bind and detach, so checkout can attach its request to the view's
     * lifetime.
     */
    public CompositeSubscription subscriptions;

    public MenuNavigationEventsPresenterImpl(AppConfigsProvider appConfigsProvider) {
        this.appConfigsProvider = appConfigsProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;

        subscriptions.add(appConfigsProvider.appStageConfigUpdates()
                .map(AppStageConfig::data)
                .switchMap(configDetails -> configDetails.isEventOrSingleEvent()
                        ? Observable.just(Collections.<Event>emptyList())
                        : eventsProvider.getEventsUpdates().map(this::joinedEvents))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> withView(new EventsReceivedAction(events)),
                        RxUtils.track("Navigation events error")));
    }

    private List<Event> joinedEvents(List<Event> events) {
        List<Event> result = new ArrayList<>();
        for (Event event : events) {
            if (event.attendee() != null && event.attendee().checkedIn()) {
                result.add(event);
            }
        }
        // Newest first: comparing e2 to e1 reverses the order, and never-opened events read 0 and
        // sink to the end. For example, A at 200, B at 100 and C unopened gives A, B, C.
        Collections.sort(result, (e1, e2) -> Long.compare(lastOpened(e2), lastOpened(e1)));
        return result;
    }

    private long lastOpened(Event event) {
        return globalPreferences.getLong("event_opened_" + event.id(), 0L);
    }

    @Override
    public void onEventOpened(Event event) {
        Utils.eventOpened(event.id(), globalPreferences);
    }

    @Override
    public void checkout(Event event) {
        // Ignored while detached; the completion is discarded and only errors are tracked.
        if (subscriptions != null) {
            subscriptions.add(eventsProvider.checkout(event)
                    .subscribe(() -> { }, RxUtils.track("Navigation checkout error")));
        }
    }

    @Override
    public void detachView() {
        subscriptions = null;
        super.detachView();
    }
}
