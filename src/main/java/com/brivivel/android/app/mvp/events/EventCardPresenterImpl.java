/*
 * attachView stores the event and the event code before the base attach, and bindSubscriptions
 * shows that event at once. bindSubscriptions creates the serial subscription for joins and
 * subscribes to the colours and the events list. Each list update replaces event, so joinEvent
 * works on the latest copy. joinEvent opens an already joined event directly; otherwise it runs
 * the login check and then the check-in. A failure sets joinFailed so that a later list update
 * showing the user checked in completes the join.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Shows the event (refreshed whenever the events list changes) in the app colours and joins it:
 * a logged-in user is checked in, with the event code when the event was found by one; a joined
 * event is opened, so it is marked as opened in the app preferences and reported.
 */
public class EventCardPresenterImpl extends BasePresenter<EventCardPresenter.View> implements EventCardPresenter {

    public final SharedPreferences preferences;
    public final Cursor<AppearanceSettings.Colors> colorsCursor;
    public final EventsProvider eventsProvider;
    public final UserProfileProvider userProfileProvider;
    public final FlowUtils flowUtils;
    public final KeenHelper keenHelper;

    /**
     * Replaced by each matching update from the events list.
     */
    public Event event;
    public String providedEventCode;
    /**
     * Null until bindSubscriptions, so joinEvent does nothing before then. Setting a new join
     * unsubscribes the previous one, so only one check-in is in flight.
     */
    public SerialSubscription joinSubscription;
    /**
     * The card's check-in failed: an invitation-only event takes its password on a screen of its
     * own, whose check-in the card learns of from the events list.
     */
    public boolean joinFailed;

    public EventCardPresenterImpl(SharedPreferences preferences,
                                  Cursor<AppearanceSettings.Colors> colorsCursor,
                                  EventsProvider eventsProvider,
                                  UserProfileProvider userProfileProvider,
                                  FlowUtils flowUtils,
                                  KeenHelper keenHelper) {
        this.preferences = preferences;
        this.colorsCursor = colorsCursor;
        this.eventsProvider = eventsProvider;
        this.userProfileProvider = userProfileProvider;
        this.flowUtils = flowUtils;
        this.keenHelper = keenHelper;
    }

    @Override
    public void attachView(View view, Event event, String providedEventCode) {
        // Set first so the fields hold the new event before the base attach runs.
        this.event = event;
        this.providedEventCode = providedEventCode;
        super.attachView(view);
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        joinSubscription = new SerialSubscription();
        subscriptions.add(joinSubscription);

        subscriptions.add(RxUtils.asObservable(colorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setColors(colors)),
                        RxUtils.track("Event card colors error")));

        view.showEvent(event);

        // A hidden event is not in the list; a listed one is shown again as the list changes.
        subscriptions.add(eventsProvider.getEventsUpdates()
                .concatMapIterable(events -> events)
                .filter(listed -> listed.id().equals(event.id()))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listed -> {
                    event = listed;
                    withView(v -> v.showEvent(listed));
                    // joined after all (with its password): the join ends as the card's own does
                    if (joinFailed && Utils.nullSafe(() -> listed.attendee().checkedIn(), false) && listed.access()) {
                        joinFailed = false;
                        joinEvent();
                    }
                }, RxUtils.track("Event card update error")));
    }

    @Override
    public void joinEvent() {
        if (joinSubscription == null) {
            return;
        }
        // Captured so a list update during the request does not change which event the result
        // opens and reports.
        final Event joined = event;
        // An event the user has already joined is opened without another check-in.
        if (Utils.nullSafe(() -> joined.attendee().checkedIn(), false) && joined.access()) {
            Utils.eventOpened(joined.id(), preferences);
            keenHelper.reportOpenEvent(joined.id(), false);
            withView(v -> v.onEventJoined(joined));
            return;
        }
        withView(v -> v.showJoinProgress(true));
        // Cleared so only a failure of this attempt can arm the completion from the list.
        joinFailed = false;
        joinSubscription.set(flowUtils.loginActionRequired()
                .flatMap(loginAction -> {
                    if (!FlowUtils.loginComplete(loginAction)) {
                        // Login not complete: the check-in is skipped and the action goes to the
                        // view's onLoginRequired.
                        return rx.Single.just(loginAction);
                    }
                    // The response is mapped back to the login action so one subscriber handles
                    // both paths.
                    return eventsProvider.checkin(joined, providedEventCode)
                            .map(response -> loginAction);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginAction -> withView(v -> {
                            v.showJoinProgress(false);
                            if (FlowUtils.loginComplete(loginAction)) {
                                Utils.eventOpened(joined.id(), preferences);
                                keenHelper.reportOpenEvent(joined.id(), false);
                                v.onEventJoined(joined);
                            } else {
                                v.onLoginRequired(loginAction);
                            }
                        }),
                        error -> {
                            // Armed so the events-list subscription finishes the join once the
                            // event appears as checked in with access.
                            joinFailed = true;
                            withView(v -> {
                                v.showJoinProgress(false);
                                v.onJoinError(error);
                            });
                        }));
    }
}
