/*
 * Feeds the events home screen from the shared flavour state and the app settings. Binding adds
 * four streams to one subscription set: the loading flag, the three event sections, the appearance
 * colours and the hub's leads flag. Each is observed on the main thread and handed to the view
 * through withView. The sections are cut with the same filter the single lists use, so home and
 * lists agree. Binding ends by asking the provider to reload.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Feeds the events home from the flavour state: one list per section, the loading flag, the
 * app colours and whether demo requests are taken.
 */
public class EventsPresenterImpl extends BasePresenter<EventsPresenter.View> implements EventsPresenter {

    public final EventsProvider eventsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final AppConfigsProvider appConfigsProvider;
    public final Cursor<AppearanceSettings.State> appearanceSettingsCursor;
    public final Cursor<FlavorAppState> flavorAppStateCursor;

    public EventsPresenterImpl(EventsProvider eventsProvider,
                               AppSettingsProvider appSettingsProvider,
                               AppConfigsProvider appConfigsProvider,
                               Cursor<AppearanceSettings.State> appearanceSettingsCursor,
                               Cursor<FlavorAppState> flavorAppStateCursor) {
        this.eventsProvider = eventsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appConfigsProvider = appConfigsProvider;
        this.appearanceSettingsCursor = appearanceSettingsCursor;
        this.flavorAppStateCursor = flavorAppStateCursor;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        // Shared source for the two streams below; distinctUntilChanged drops emissions whose
        // events part equals the previous one, so changes elsewhere in the flavour state cause no
        // redraw.
        Observable<BuilderEvents.LocalEventsState> states = RxUtils.asObservable(flavorAppStateCursor)
                .map(FlavorAppState::yourEvents)
                .distinctUntilChanged();

        // Only changes of the flag reach the view: with loading going false, false, true, the view
        // gets false and then true.
        subscriptions.add(states
                .map(BuilderEvents.LocalEventsState::loading)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading -> withView(v -> v.setReloading(loading)),
                        RxUtils.track("Events loading state error")));

        // Every new events state redraws all three sections together; past events have no section
        // on the home screen.
        subscriptions.add(states
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> withView(v -> {
                    // Read on each emission, so the split between upcoming and past uses the date
                    // of the latest state change, not the date of the bind.
                    LocalDate today = LocalDate.now();
                    renderSection(v, state, EventsListPresenter.View.Type.FEATURED, today);
                    renderSection(v, state, EventsListPresenter.View.Type.ATTENDED, today);
                    renderSection(v, state, EventsListPresenter.View.Type.UPCOMING, today);
                }), RxUtils.track("Events home error")));

        // Null colour sets are dropped and repeats are skipped, so the view only gets real colour
        // changes.
        subscriptions.add(RxUtils.asObservable(appearanceSettingsCursor)
                .map(AppearanceSettings.State::colors)
                .filter(RxUtils.notNull)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setColors(colors)),
                        RxUtils.track("Events home colors error")));

        // Null hub settings are filtered out before leadsEnabled is read, and the demo entry is
        // only switched when the flag changes.
        subscriptions.add(appSettingsProvider.hubSettingsUpdates()
                .filter(RxUtils.notNull)
                .map(hubSettings -> hubSettings.leadsEnabled)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leadsEnabled -> withView(v -> v.showRequestDemo(leadsEnabled)),
                        RxUtils.track("Events home hub settings error")));

        // Called after every stream above is subscribed, so state changes caused by the reload
        // reach all of them.
        refresh();
    }

    @Override
    public void refresh() {
        // Nothing comes back from this call; the screen changes only through the subscribed state
        // streams.
        eventsProvider.reload();
    }

    private void renderSection(View view, BuilderEvents.LocalEventsState state,
                               EventsListPresenter.View.Type type, LocalDate today) {
        // Uses the list screen's filter, so UPCOMING holds events not joined whose last day is
        // today or later, or that have no dates. With today 10 March, an event not joined that
        // ended on 9 March is past and is left out of the home.
        List<Event> events = EventsLocalListPresenterImpl.eventsOfType(state, type, today);
        view.renderSection(type, events);
    }
}
