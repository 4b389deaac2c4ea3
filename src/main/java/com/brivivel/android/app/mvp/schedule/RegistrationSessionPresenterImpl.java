/*
 * Drives a registration view for one session from updates to the schedule that contains it. The
 * two-argument attachView stores the session and schedule ids before attaching, because
 * onViewAttached reads them. onViewAttached pipes schedule updates into a behavior subject, and
 * three streams read that subject. One reports whether registration is enabled, one loads the
 * registration session and shows it with the selected ticket, and one streams reminders for a
 * registered future session. Modification and reminder calls read the subject's latest value, so
 * before the first schedule arrives they fall back to the disabled path or do nothing.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.utils.Reminder;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import app.schedule.callbacks.ReminderUpdatedAction;
import app.schedule.callbacks.ScheduleModificationDisabledAction;
import app.schedule.callbacks.ShowRegistrationInfoAction;

import org.threeten.bp.LocalDateTime;


import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class RegistrationSessionPresenterImpl extends BasePresenter<RegistrationSessionPresenter.View> implements RegistrationSessionPresenter{

    public final ScheduleProvider scheduleProvider;
    public final RemindersProvider remindersProvider;
    /**
     * Latest schedule; getValue returns null until the first update arrives.
     */
    public final BehaviorSubject<ScheduleFeature> scheduleObservable;

    public String sessionId;
    public String scheduleId;

    public RegistrationSessionPresenterImpl(ScheduleProvider scheduleProvider, RemindersProvider remindersProvider) {
        this.scheduleProvider = scheduleProvider;
        this.remindersProvider = remindersProvider;
        scheduleObservable = BehaviorSubject.create();
    }

    /**
     * Linear search over every day's sessions; returns the first id match, or null when the
     * schedule doesn't contain the session.
     */
    private Session findSession(ScheduleFeature schedule, String sessionId) {
        for (final Day day : schedule.days()) {
            for (final Session session : day.sessions()) {
                if (session.id().equals(sessionId)) {
                    return session;
                }
            }
        }
        return null;
    }

    private boolean isFutureSession(ScheduleFeature feature, String sessionId) {
        final Session session = findSession(feature, sessionId);

        return session != null && isFutureSession(session);
    }

    /**
     * Registered means the id appears in the selected ticket's included or optional sessions.
     */
    private boolean isRegisteredOnSession(ScheduleFeature schedule, String sessionId) {
        final RegistrationTicket ticket = scheduleProvider.getSelectedTicket(schedule);
        return ticket.getIncludedSessions().contains(sessionId)
                || ticket.getOptionalSessions().contains(sessionId);
    }

    private void onModificationDisabled(RegistrationSession session) {
        withView(new ScheduleModificationDisabledAction(session));
    }

    private void onModificationEnabled(RegistrationSession session, RegistrationTicket ticket) {
        withView(view -> view.onShowModification(session, ticket.getModificationLink()));
    }

    /**
     * Ticket and unlock flag come from the current schedule; a session that arrives before any
     * schedule is dropped.
     */
    private void onSessionReceived(RegistrationSession session) {
        final ScheduleFeature schedule = scheduleObservable.getValue();
        if (schedule != null) {
            final RegistrationTicket ticket = scheduleProvider.getSelectedTicket(schedule);
            final boolean showUnlockAction = scheduleProvider.hasMultipleTickets(schedule);

            withView(new ShowRegistrationInfoAction(session, ticket, showUnlockAction));
        }
    }

    @Override
    public void attachView(View view, String sessionId) {
        this.sessionId = sessionId;
        // An empty string is the fallback id given to nullSafe for when the session's schedule
        // can't be read.
        this.scheduleId = Utils.nullSafe(() -> scheduleProvider.getScheduleForSession(sessionId).id(), "");

        attachView(view);
    }

    @Override
    public void modifyRegistration(RegistrationSession session) {
        final ScheduleFeature schedule = scheduleObservable.getValue();
        // With no schedule yet, modification is treated as disabled.
        if (schedule == null || scheduleProvider.isRegistrationModificationDisabled(schedule)) {
            onModificationDisabled(session);
        } else {
            final RegistrationTicket ticket = scheduleProvider.getSelectedTicket(schedule);
            onModificationEnabled(session, ticket);
        }
    }

    @Override
    public void updateReminder(Reminder reminder, boolean forRegisteredSessions) {
        final ScheduleFeature scheduleFeature = scheduleObservable.getValue();
        if (scheduleFeature != null) {
            // Schedule-wide reminders are keyed by schedule id. A single-session reminder is set
            // only if the session exists and has not started.
            if (forRegisteredSessions) {
                remindersProvider.setRegisteredSessionsReminder(scheduleFeature.id(), reminder);
            } else {
                final Session session = findSession(scheduleFeature, sessionId);
                if (session != null && isFutureSession(session)) {
                    remindersProvider.setReminder(session, reminder);
                }
            }
        }
    }

    private boolean isFutureSession(Session session) {
        // Compares against the current time in the session's own zone. Example: a 10:00 start is
        // future at 09:59 but not at 10:00, because isAfter is strict.
        return session.startTime().isAfter(LocalDateTime.now(session.settings().zoneId()));
    }

    @Override
    public void onViewAttached(View view, CompositeSubscription s) {

        //update schedule
        s.add(scheduleProvider
                .getScheduleUpdates(scheduleId)
                .subscribe(scheduleObservable::onNext));


        //notify the view whether registration is enabled
        s.add(scheduleObservable
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scheduleFeature -> view.onRegistrationEnabled(scheduleProvider.isRegistrationEnabled(scheduleFeature))));

        //subscribe to updates of registration session
        s.add(scheduleObservable
                .filter(RxUtils.notNull)
                .subscribeOn(Schedulers.io())
                .filter(scheduleProvider::isRegistrationEnabled)
                .flatMap(scheduleFeature -> scheduleProvider.getRegistrationSession(scheduleFeature, sessionId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSessionReceived));

        //subscribe to reminder updates of the session
        s.add(scheduleObservable
                .filter(scheduleProvider::isRegistrationEnabled)
                .subscribeOn(Schedulers.io())
                .filter(RxUtils.notNull)
                .filter(scheduleFeature -> isRegisteredOnSession(scheduleFeature, sessionId))
                .filter(scheduleFeature -> isFutureSession(scheduleFeature, sessionId))
                .switchMap(scheduleFeature -> remindersProvider.getReminderUpdates(sessionId))
                .startWith(Reminder.HIDDEN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reminder -> withView(new ReminderUpdatedAction(reminder))));
    }
}
