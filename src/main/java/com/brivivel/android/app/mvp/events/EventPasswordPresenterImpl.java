/*
 * Joins a protected event with a typed code, keeping at most one check-in request alive at a time.
 * attachView stores the event before the base attach. onViewAttached creates a SerialSubscription
 * held in the attach's subscriptions, and submitCode sets each request into it, so a new submit
 * unsubscribes the previous request. Results come back on the main thread and always clear the
 * progress before reporting success or the error.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Joins (checks in to) a protected event with the typed password / invitation code.
 */
public class EventPasswordPresenterImpl extends BasePresenter<EventCodePresenter.EventPasswordPresenter.View>
        implements EventCodePresenter.EventPasswordPresenter {

    public final EventsProvider eventsProvider;

    public Event event;

    public SerialSubscription joinSubscription;

    public EventPasswordPresenterImpl(EventsProvider eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    @Override
    public void attachView(View view, Event event) {
        // Stored before the base attach runs, so the event is in place for any code submitted once
        // the view is attached.
        this.event = event;
        super.attachView(view);
    }

    @Override
    public void onViewAttached(View view, CompositeSubscription compositeSubscription) {
        joinSubscription = new SerialSubscription();
        compositeSubscription.add(joinSubscription);
    }

    @Override
    public void submitCode(String code) {
        // Before the first attach there is no holder for the request, so the code is dropped
        // without telling the view anything.
        if (joinSubscription == null) {
            return;
        }
        // Captured now so the success callback reports the event the code was sent for, even if
        // attachView later sets another one.
        final Event joined = event;
        withView(view -> view.showProgress(true));
        // The provider turns "Checkin is closed by invitations list" into a readable message and
        // reloads the events after a successful check-in.
        joinSubscription.set(eventsProvider.checkin(joined, code.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> withView(view -> {
                            view.showProgress(false);
                            view.onEventJoined(joined);
                        }),
                        error -> withView(view -> {
                            view.showProgress(false);
                            view.showCodeError(error);
                        })));
    }
}
