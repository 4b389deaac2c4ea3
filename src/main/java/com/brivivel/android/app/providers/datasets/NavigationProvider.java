/*
 * Builds the app's navigation menu as reactive streams and pushes selection and visibility changes
 * into the reductor store. Navigation state from the store cursor, stage config details and hub
 * settings are combined, so a change to any one of them recomputes the list of menu features.
 * Selection is read back from the same cursor. Writes go only through the Dispatcher (selectItem,
 * selectDefault, updateItemsVisibility); the store then updates the state that these observables
 * re-emit.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.HomeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import rx.Observable;
import rx.schedulers.Schedulers;

// provides navigation items and the current selection
public class NavigationProvider {
    public final Context context;
    public final Dispatcher dispatcher;
    public final Cursor<AppNavigation.State> appNavigationCursor;

    public final Observable<HubSettings> hubSettingsObservable;
    /**
     * Stage config updates mapped to their ConfigDetails payload; the basic, custom and event
     * navigation streams all build on this one Observable.
     */
    public final Observable<ConfigDetails> appConfigsDetalsObservable;

    public NavigationProvider(Context context,
                              Dispatcher dispatcher,
                              Cursor<AppNavigation.State> appNavigationCursor,
                              AppConfigsProvider appConfigsProvider,
                              AppSettingsProvider appSettingsProvider) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.appNavigationCursor = appNavigationCursor;
        // Both upstream streams are obtained once, at construction; every later caller reuses
        // these same Observable instances.
        this.hubSettingsObservable = appSettingsProvider.hubSettingsUpdates();
        this.appConfigsDetalsObservable = appConfigsProvider.appStageConfigUpdates().map(AppStageConfig::data);
    }

    private Observable<AppNavigation.State> getNavigationStateUpdates() {
        return RxUtils.asObservable(appNavigationCursor);
    }

    /**
     * basic navigation items (without custom features)
     */
    public Observable<List<Feature>> getBasicNavigationUpdates() {
        // combineLatest emits nothing until the cursor, the config and the hub settings have each
        // emitted at least once. After that, a change in any one of them rebuilds the whole list.
        return Observable.combineLatest(
                    getNavigationStateUpdates(),
                    appConfigsDetalsObservable,
                    hubSettingsObservable,
                    Triple::create
                ).observeOn(Schedulers.io())
                .map(triple -> {
                    AppNavigation.State navigationState = triple.first;
                    ConfigDetails configDetails = triple.second;
                    HubSettings hubSettings = triple.third;

                    List<Feature> result = new ArrayList<>();
                    // Example: an event config with showContactScan true gives TimeLine,
                    // FakeAttendee, FavoritesNotes and ContactScan (four items). A hub config with
                    // showEventCode false gives Home, Event and FavoritesNotes.
                    if (configDetails.isEventOrSingleEvent()) { //event navigation
                        result.add(new TimeLineFeature(hubSettings, context));
                        result.add(new FakeAttendeeFeature(hubSettings, context));
                        result.add(new FavoritesNotesFeature(context));
                        if (navigationState.showContactScan()) {
                            result.add(new ContactScanFeature(context));
                        }

                    } else { //hub navigation
                        result.add(new HomeFeature(context));
                        result.add(new EventFeature(context));
                        if (navigationState.showEventCode()) {
                            result.add(new EventCodeFeature(context));
                        }
                        // In hub mode FavoritesNotes comes last, after the optional event code
                        // item.
                        result.add(new FavoritesNotesFeature(context));
                    }

                    return result;
                });
    }

    public Observable<List<Feature>> getCustomFeaturesUpdates() {
        // Custom features come straight from the config and ignore the visibility flags in the
        // navigation state.
        return appConfigsDetalsObservable
                .map(ConfigDetails::features);
    }

    public Observable<List<Feature>> getEventNavigationUpdates() {
        // Emits only for event or single-event configs; a hub config produces no emission at all
        // rather than an empty list.
        return appConfigsDetalsObservable.filter(ConfigDetails::isEventOrSingleEvent)
                .map(configDetails -> Collections.<Feature>singletonList(new EventSearchFeature(context)));
    }


    public Observable<String> getNavigationSelectionUpdates() {
        return RxUtils.asObservable(appNavigationCursor)
                .map(AppNavigation.State::selectedFeatureId).distinctUntilChanged();
    }

    public void selectDefault(String lastVisitedFeatureId) {
        // The choice is dispatched as an action, so observers see it only through
        // getNavigationSelectionUpdates once the store has updated.
        selectItem(getDefaultSelected(lastVisitedFeatureId));
    }

    public void selectItem(String featureId) {
        dispatcher.dispatch(AppNavigation.actions.updatedSelection(featureId));
    }

    public void updateItemsVisibility(boolean showEventCode,
                                      boolean showContactScan) {
        // Both flags are dispatched together in one action; the basic navigation stream reads them
        // back as showEventCode and showContactScan.
        dispatcher.dispatch(AppNavigation.actions.updatedItemsVisibility(showEventCode,
                showContactScan));
    }

    private String getDefaultSelected(String lastVisitedFeatureId) {
        if (lastVisitedFeatureId != null) {
            // Any non-null id, whatever its value, selects "timeline"; only null falls back to
            // "home".
            return "timeline";
        } else {
            return "home";
        }
    }
}
