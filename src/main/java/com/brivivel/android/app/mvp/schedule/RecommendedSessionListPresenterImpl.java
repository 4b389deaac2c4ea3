/*
 * Loads session recommendations from the RPC API and keeps the latest response in a behavior
 * subject. Each cached response is turned into a list of schedule sessions for the view. The
 * sessions come from every schedule feature in the app stage config, minus discarded and
 * bookmarked ones, capped at the response's visible count. The load path needs the serial
 * subscription that onViewAttached creates, so the view must be attached before
 * updateRecommendedSessions triggers a fetch. Clicks and first-time impressions go to analytics,
 * with the last requested session id as the source.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.recommendations.SessionRecommendation;
import com.brivivel.android.app.model.recommendations.SessionRecommendationsResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;

import app.schedule.callbacks.EmptyRecommendationsFunc;
import app.schedule.callbacks.ShowRecommendedSessionAction;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class RecommendedSessionListPresenterImpl extends BasePresenter<RecommendedSessionListPesenter.View> implements RecommendedSessionListPesenter {

    public final RpcApi rpcApi;
    public final KeenHelper keenHelper;
    public final AppConfigsProvider appConfigsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final UserProfileProvider userProfileProvider;

    /**
     * Its current value also serves as the loaded flag, and re-emitting it re-runs the filtering
     * against the current discard set.
     */
    public final BehaviorSubject<SessionRecommendationsResponse> recommendationsObservable;
    /**
     * Ids already reported as viewed, so each session's impression is sent at most once for this
     * presenter instance.
     */
    public final Set<String> alreadyViewedSessions;
    public final Set<String> discardedSessions;
    /**
     * Filled once at construction from visible schedule briefcases; bookmarks added later are not
     * seen by the filter.
     */
    public final Set<String> bookmarkedSessions;

    /**
     * Added to the view's composite subscription, so detaching the view cancels an in-flight load,
     * and setting a new load cancels the previous one.
     */
    public SerialSubscription loadRecommendationsSubscription;
    /**
     * Last id accepted by updateRecommendedSessions; used as the source id in the analytics
     * reports.
     */
    public String sessionId;

    public RecommendedSessionListPresenterImpl(RpcApi rpcApi,
                                               KeenHelper keenHelper,
                                               AppConfigsProvider appConfigsProvider,
                                               AppSettingsProvider appSettingsProvider,
                                               UserProfileProvider userProfileProvider,
                                               BriefcaseHelper briefcaseHelper) {
        this.rpcApi = rpcApi;
        this.keenHelper = keenHelper;
        this.appConfigsProvider = appConfigsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.userProfileProvider = userProfileProvider;

        recommendationsObservable = BehaviorSubject.create();
        alreadyViewedSessions = new HashSet<>();
        discardedSessions = new HashSet<>();
        bookmarkedSessions = new HashSet<>(getBookmarkedSessions(briefcaseHelper));
    }

    private Observable<Session> getAvailableSessions() {
        final AppStageConfig appStageConfig = appConfigsProvider.getAppStageConfig();

        // With no config or data, every non-empty response maps to an empty list.
        if (appStageConfig == null || appStageConfig.data() == null) {
            return Observable.empty();
        }

        // Flattens features to days to sessions in order, so the later limit keeps the first
        // matching sessions in schedule order.
        return Observable.from(appStageConfig.data().getFeaturesByClass(ScheduleFeature.class))
                .flatMap(scheduleFeature -> Observable.from(scheduleFeature.days())
                        .flatMap(day -> Observable.from(day.sessions())));
    }

    /**
     * Collects target ids of schedule briefcases that are not hidden, blocking the calling thread
     * until the list is built.
     */
    private List<String> getBookmarkedSessions(BriefcaseHelper briefcaseHelper) {
        return Observable.from(briefcaseHelper.getBriefcases())
                .ofType(ScheduleBriefcase.class)
                .filter(x -> !x.isBriefcaseHidden())
                .map(ScheduleBriefcase::getTargetId)
                .toList()
                .toBlocking()
                .firstOrDefault(Collections.emptyList());
    }

    private boolean isRecommendationsEnabled() {
        final Profile profile = userProfileProvider.profile();

        final HubSettings hubSettings = appSettingsProvider.getHubSettings();

        final boolean recommendationsEnabledOnServer = hubSettings != null && hubSettings.showSessionRecommendations;

        // A missing setting parses to false, so recommendations stay on unless the value is "true"
        // (any letter case). A null profile or null hub settings turns them off, and both
        // conditions must hold.
        final boolean recommendationsEnabledForUser = profile != null && !Boolean.parseBoolean(profile.settings().get("disable_schedule_session_recommendations"));

        return recommendationsEnabledForUser && recommendationsEnabledOnServer;
    }

    private boolean isRecommendationsLoaded() {
        return recommendationsObservable.getValue() != null;
    }

    /**
     * Scans the recommendations for the session's id. Example: recommendations [a, b], discarded
     * {b}, no bookmarks gives a true, b false, and c false because c is not recommended.
     */
    private boolean isRecommendedSession(Session session, List<SessionRecommendation> recommendations) {
        for(SessionRecommendation recommendation : recommendations) {
            if(session.id().equals(recommendation.sessionId())) {
                return (!discardedSessions.contains(session.id()) && !bookmarkedSessions.contains(session.id()));
            }
        }
        return false;
    }

    @Override
    public void onRecommendedSessionClicked(Session session) {
        // The source id is the field set by updateRecommendedSessions, not the clicked session's
        // id.
        keenHelper.reportRecommendationsClick("schedule-session", sessionId, "schedule-session", session.id(), session.settings().featureId());

        keenHelper.reportObjectDetails(session.getFeatureId(), session.type(), session.id(), sessionId, "schedule-session");

        withView(new ShowRecommendedSessionAction(session));
    }

    @Override
    public void onRecommendedSessionDiscarded(String sessionId) {
        // Only records the id; the shown list changes on the next re-emission of the cached
        // response.
        discardedSessions.add(sessionId);
    }

    @Override
    public void onRecommendedSessionShown(Session session) {
        // Set.add returns false for an id already present, so repeat impressions are not reported.
        if(alreadyViewedSessions.add(session.id())) {
            keenHelper.reportRecommendationsView("schedule-session", sessionId, "schedule-session", session.id(), session.getFeatureId());
        }
    }

    @Override
    public void updateRecommendedSessions(String sessionId) {
        // When disabled, nothing is emitted and the stored session id keeps its old value.
        if (!isRecommendationsEnabled()) return;

        this.sessionId = sessionId;

        // Once a response is cached, later calls re-emit it, even for a different session id,
        // rather than fetching again.
        if (isRecommendationsLoaded()) {
            recommendationsObservable.onNext(recommendationsObservable.getValue());
        } else {
            // Errors are replaced by the value from EmptyRecommendationsFunc, so the subject never
            // receives onError and stays usable.
            loadRecommendationsSubscription.set(rpcApi.sessionRecommendations(sessionId)
                    .onErrorReturn(EmptyRecommendationsFunc.INSTANCE)
                    .subscribe(recommendationsObservable::onNext));
        }
    }

    @Override
    public void onViewAttached(View view, CompositeSubscription s) {
        loadRecommendationsSubscription = new SerialSubscription();
        s.add(loadRecommendationsSubscription);

        // Null values are skipped. switchMap drops the work for an older response when a newer one
        // arrives. distinctUntilChanged keeps an unchanged list from re-notifying the view, and
        // results arrive on the main thread.
        s.add(recommendationsObservable
                .filter(RxUtils.notNull)
                .subscribeOn(Schedulers.io())
                .switchMap(response -> {
                    // An empty response skips the walk over the schedule.
                    if (response.items.isEmpty()) {
                        return Observable.just(Collections.<Session>emptyList());
                    }

                    return getAvailableSessions()
                            .filter(session -> isRecommendedSession(session, response.items))
                            .limit(response.visibleCount)
                            .toList();
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onRecommendationsUpdated));
    }
}
