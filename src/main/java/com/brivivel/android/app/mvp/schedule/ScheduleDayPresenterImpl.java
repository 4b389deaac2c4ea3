/*
 * Drives the session list for one day of a schedule. It mirrors schedule updates from
 * ScheduleProvider into a BehaviorSubject, and several streams read that subject to tell the view
 * whether registration is enabled, which sessions the day holds and why the list may be empty.
 * modifyRegistration and the empty-list handling read the subject's latest value directly, so they
 * see a schedule only after the update stream has emitted one. bindSubscriptions must run before
 * logout, because it creates the SerialSubscription that logout writes into. A separate stream,
 * built from app-stage config, tells the view whether to mark past sessions.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.List;


import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ScheduleDayPresenterImpl extends BasePresenter<ScheduleDayPresenter.View> implements ScheduleDayPresenter {

    /**
     * Holds the latest schedule, or null after the update stream fails. It starts empty, so
     * getValue() returns null until the first emission, and every reader either filters out null
     * or checks for it.
     */
    public final BehaviorSubject<ScheduleFeature> scheduleObservable;

    public final AppConfigsProvider appConfigsProvider;
    public final ScheduleProvider scheduleProvider;
    public final UserProfileProvider userProfileProvider;
    public final RpcApi rpcApi;

    public String scheduleId;
    public String dayId;

    /**
     * Created anew in each bindSubscriptions and added to that composite, so disposing the
     * composite also cancels a pending logout. set() unsubscribes any earlier logout call it
     * replaces.
     */
    public SerialSubscription logoutSubscription;

    public ScheduleDayPresenterImpl(
            AppConfigsProvider appConfigsProvider,
            ScheduleProvider scheduleProvider,
            UserProfileProvider userProfileProvider,
            RpcApi rpcApi) {

        this.appConfigsProvider = appConfigsProvider;
        this.scheduleProvider = scheduleProvider;
        this.userProfileProvider = userProfileProvider;
        this.rpcApi = rpcApi;

        scheduleObservable = BehaviorSubject.create();
    }

    @Override
    public void attachView(final ScheduleDayPresenter.View view, String dayId, String scheduleId) {
        // Both ids are stored before delegating to the base attach, because the streams built in
        // bindSubscriptions read them. A null schedule id is stored as an empty string.
        this.dayId = dayId;
        this.scheduleId = scheduleId == null ? "" : scheduleId;
        super.attachView(view);
    }

    @Override
    public void logout() {
        // The empty error handler drops a failed logout instead of raising an unhandled-error
        // exception; only a success reaches the view.
        logoutSubscription.set(
                rpcApi.logout()
                        .subscribe(success -> withView(View::onLogout), error -> { })
        );
    }

    @Override
    public void modifyRegistration(final RegistrationSession session) {
        ScheduleFeature scheduleFeature = scheduleObservable.getValue();
        // A missing schedule counts as modification disabled, so before the first emission, or
        // after a load error, the view gets onModificationDisabled.
        if (scheduleFeature != null && !scheduleProvider.isRegistrationModificationDisabled(scheduleFeature)) {
            RegistrationTicket selectedTicket = scheduleProvider.getSelectedTicket(scheduleFeature);
            onModificationEnabled(session, selectedTicket);
        } else {
            onModificationDisabled(session);
        }
    }

    @Override
    public void bindSubscriptions(final ScheduleDayPresenter.View view, CompositeSubscription compositeSubscription) {
        logoutSubscription = new SerialSubscription();
        compositeSubscription.add(logoutSubscription);

        // onErrorReturn turns a load failure into one null item. The subject receives only onNext,
        // so it is never completed or errored and its other subscribers stay alive.
        compositeSubscription.add(
                scheduleProvider.getScheduleUpdates(scheduleId)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn(error -> null)
                        .subscribe(scheduleObservable::onNext)
        );

        // distinctUntilChanged means the view hears about registration only when the enabled flag
        // flips, not on every schedule refresh.
        compositeSubscription.add(
                scheduleObservable
                        .filter(RxUtils.notNull)
                        .map(scheduleProvider::isRegistrationEnabled)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(enabled -> {
                            withView(view1 -> view1.onRegistrationEnabled(enabled));
                        })
        );

        // Each non-null schedule becomes this day's session list. distinctUntilChanged compares
        // lists with List.equals, so a refresh with the same sessions in the same order is not
        // delivered again.
        compositeSubscription.add(
                scheduleObservable
                        .filter(RxUtils.notNull)
                        .subscribeOn(Schedulers.io())
                        .flatMap(e -> scheduleProvider.getDaySessions(e, dayId).toList())
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSessionListUpdated)
        );

        // Only changes of the past-session flag reach the view.
        compositeSubscription.add(
                appConfigsProvider.appStageConfigUpdates()
                        .map(config -> ScheduleUtils.shouldIndicatePastSessions(config.data()))
                        .distinctUntilChanged()
                        .subscribe(view::onIndicatePastSessions)
        );

    }

    /**
     * Always pushes the list first. For an empty list it then chooses one explanation:
     * onSessionsEmpty when there is no schedule, registration is off or there is no profile;
     * onTicketsEmpty with the profile's email when the registration has no tickets; otherwise
     * onRegisteredSessionsEmpty with the selected ticket's modification link.
     */
    private void onSessionListUpdated(List<Session> sessions) {
        withView(view -> view.onSessionListUpdated(sessions));
        if (!sessions.isEmpty()) {
            return;
        }
        ScheduleFeature scheduleFeature = scheduleObservable.getValue();
        Profile profile = userProfileProvider.profile();

        if (scheduleFeature == null || !scheduleProvider.isRegistrationEnabled(scheduleFeature) || profile == null) {
            withView(View::onSessionsEmpty);
            return;
        }

        List<RegistrationTicket> tickets = scheduleFeature.registration().getTickets();

        if (tickets.isEmpty()) {
            withView(view -> {
                view.onTicketsEmpty(DataUtils.retrieveEmail(profile));
            });
        } else {
            RegistrationTicket selectedTicket = scheduleProvider.getSelectedTicket(scheduleFeature);
            boolean modificationDisabled = scheduleProvider.isRegistrationModificationDisabled(scheduleFeature);
            withView(view -> {
                view.onRegisteredSessionsEmpty(
                        modificationDisabled,
                        selectedTicket.getModificationLink());
            });
        }

    }

    /**
     * Reached only after modifyRegistration has confirmed that modification is allowed; it passes
     * the selected ticket's modification link along with the session.
     */
    private void onModificationEnabled(RegistrationSession session, RegistrationTicket selectedTicket) {
        withView(view -> {
            view.onShowModification(session, selectedTicket.getModificationLink());
        });
    }

    private void onModificationDisabled(RegistrationSession session) {
        withView(view -> view.onModificationDisabled(session));
    }
}
