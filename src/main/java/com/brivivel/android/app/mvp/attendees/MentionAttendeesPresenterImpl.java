/*
 * Searches for attendees a mention being typed can name. Each search call feeds the query subject.
 * Once bound, the stream waits for a pause in typing, skips a repeat of the last query and asks
 * the server, dropping an older query's answer when a newer one starts. Results and errors reach
 * the view on the main thread, and hub settings decide whether company and position show.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Asks the server for the attendees matching the typed query (debounced, newest query wins) and
 * hides the profile fields the hub hides.
 */
public class MentionAttendeesPresenterImpl extends BasePresenter<MentionAttendeesPresenter.View>
        implements MentionAttendeesPresenter {

    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;

    /**
     * Carries typed queries to the stream built in bindView. A PublishSubject drops values pushed
     * before anyone subscribes, so queries sent before binding are never searched.
     */
    public final PublishSubject<String> querySubject = PublishSubject.create();

    public MentionAttendeesPresenterImpl(AppSettingsProvider appSettingsProvider, RpcApi rpcApi) {
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // The two hide flags go to the view unchanged on every settings update.
        compositeSubscription.add(appSettingsProvider.hubSettingsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hubSettings -> withView(v -> v.setProfileFieldsVisibility(
                        hubSettings.hideProfileCompany, hubSettings.hideProfilePosition)),
                        err -> Timber.e(err, "hub settings error")));

        // With a 300 ms debounce, typing "a", "an", "ann" quickly sends one request, for "ann". If
        // the settled text equals the last query sent, distinctUntilChanged sends none. switchMap
        // unsubscribes from an older query's request when a newer query arrives. A null item list
        // becomes an empty one. A failed request is reported to the view and then replaced by an
        // empty stream, so one failure does not end the outer stream and later queries still run.
        compositeSubscription.add(querySubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(query -> rpcApi.attendeeSearch(query)
                        .toObservable()
                        .map(response -> response.items != null
                                ? response.items : Collections.<AttendeeStripped>emptyList())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(err -> withView(v -> v.onSearchError(err)))
                        .onErrorResumeNext(Observable.<List<AttendeeStripped>>empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendees -> withView(v -> v.onAttendeesFound(attendees)),
                        err -> Timber.e(err, "mention search error")));
    }

    @Override
    public void search(String query) {
        // A null query is searched as the empty string.
        querySubject.onNext(query == null ? "" : query);
    }
}
