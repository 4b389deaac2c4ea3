/*
 * Shows the tickets that apply to one session and decides whether a registration may be changed.
 * attachView resolves the session's schedule id. subscribeSessionTickets then feeds updates for
 * that schedule into a BehaviorSubject. The subject both drives the ticket list sent to the view
 * and holds the latest schedule, which modifyRegistration reads without waiting.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class SessionTicketsPresenterImpl extends BasePresenter<SessionTicketsPresenter.View> implements SessionTicketsPresenter {
    public final ScheduleProvider scheduleProvider;

    /**
     * Keeps the latest schedule; getValue returns null until the first update has arrived.
     */
    public final BehaviorSubject<ScheduleFeature> scheduleObservable;

    public String sessionId;
    public String scheduleId;

    public SessionTicketsPresenterImpl(ScheduleProvider scheduleProvider) {
        this.scheduleProvider = scheduleProvider;
        this.scheduleObservable = BehaviorSubject.create();
    }

    @Override
    public void bindSubscriptions(SessionTicketsPresenter.View view, CompositeSubscription subscriptions) {
        SessionTicketsPresenter.View sessionTicketsView = (SessionTicketsPresenter.View) view;
        subscribeSessionTickets(subscriptions);
    }

    @Override
    public void attachView(SessionTicketsPresenter.View view, String sessionId) {
        this.sessionId = sessionId;
        // subscribeSessionTickets queries updates by scheduleId, so it is resolved here before the
        // base attach, with an empty string as the fallback value.
        this.scheduleId = Utils.nullSafe(()-> this.scheduleProvider.getScheduleForSession(sessionId).id(), "");
        super.attachView(view);
    }

    @Override
    public void selectTicket(SessionTicket model) {

    }

    @Override
    public void modifyRegistration(SessionTicket model) {
        ScheduleFeature feature = this.scheduleObservable.getValue();

        // A missing schedule counts as disabled, so a request made before the first update is
        // reported as disabled instead of reading a null feature.
        if (feature == null || this.scheduleProvider.isRegistrationModificationDisabled(feature)) {
            onModificationDisabled(model.getSession());
        } else {
            onModificationEnabled(model.getSession(), model.getTicket());
        }
    }

    private void onModificationDisabled(RegistrationSession session) {
        withView(view -> view.onModificationDisabled(session));
    }

    private void onModificationEnabled(RegistrationSession session, RegistrationTicket ticket) {
        withView(view -> view.onShowModification(session, ticket.getModificationLink()));
    }

    private void onSessionTicketsReceived(List<SessionTicket> sessionTickets) {
        withView(view -> view.onTicketsReceived(sessionTickets));
    }

    public void subscribeSessionTickets(CompositeSubscription subscriptions) {
        // Forwards each schedule update for scheduleId into the subject, which keeps the latest
        // value for modifyRegistration.
        subscriptions.add(this.scheduleProvider.getScheduleUpdates(this.scheduleId)
                                .subscribe((Action1<ScheduleFeature>) this.scheduleObservable::onNext));

        // switchMap drops the ticket lookup for an older schedule once a newer one arrives, so the
        // view only gets tickets for the latest schedule. Each pair's first and second become the
        // ticket and the session, and they are collected into one list per schedule.
        subscriptions.add(this.scheduleObservable
                .subscribeOn(Schedulers.io())
                .filter(RxUtils.notNull)
                .switchMap((s) -> this.scheduleProvider.getSessionStatusForTickets(s, sessionId)
                        .map(ticket -> new SessionTicket(ticket.first, ticket.second))
                        .toList()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSessionTicketsReceived));
    }
}
