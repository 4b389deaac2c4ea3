/*
 * Answers schedule and registration questions by reading schedule features from the app stage
 * config and per-feature user settings (selected ticket, schedule mode) from
 * ScheduleConfigsProvider. Public methods turn a feature's days into Rx streams of sessions. When
 * registration applies, they filter sessions by ticket availability and visibility and wrap them
 * as RegistrationSession with a status. A status comes from the ticket's registered sessions
 * first, then the modification cut-off, then the allowed sessions and time clashes on the same
 * day. Lookups read the current config synchronously; only getScheduleUpdates reacts to config
 * changes.
 */
package com.brivivel.android.app.providers.datasets;

import android.util.Pair;

import com.brivivel.android.app.data.reductor.ScheduleMode;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.Registration;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;


import rx.Observable;

public class ScheduleProvider {

    public final AppConfigsProvider appConfigsProvider;
    public final ScheduleConfigsProvider scheduleConfigsProvider;

    public ScheduleProvider(AppConfigsProvider appConfigsProvider,
                            ScheduleConfigsProvider scheduleConfigsProvider) {
        this.appConfigsProvider = appConfigsProvider;
        this.scheduleConfigsProvider = scheduleConfigsProvider;
    }

    /**
     * Returns the first schedule feature whose days contain the session id. Returns null when the
     * config or its data is missing, or when no feature has the session.
     */
    public ScheduleFeature getScheduleForSession(String sessionId) {
        AppStageConfig stageConfig = appConfigsProvider.getAppStageConfig();
        if (stageConfig != null && stageConfig.data() != null) {
            for (ScheduleFeature f : stageConfig.data().getFeaturesByClass(ScheduleFeature.class)) {
                if (containsSession(f, sessionId)) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Emits the sessions of the day whose id equals dayId, or nothing if no day matches. With
     * registration enabled, it keeps sessions available to the selected ticket and visible under
     * the schedule mode, and emits each as a RegistrationSession.
     */
    public Observable<Session> getDaySessions(ScheduleFeature scheduleFeature, String dayId) {
        return getDays(scheduleFeature)
                .filter(day -> day.id().equals(dayId))
                .flatMap(day -> {
                    Observable<Session> sessionsObs = getSessions(day);

                    if (!isRegistrationEnabled(scheduleFeature)) {
                        return sessionsObs;
                    }

                    // Availability is checked before visibility, and each filter reads the
                    // selected ticket from config again for every session.
                    return sessionsObs
                            .filter(session -> isAvailable(scheduleFeature, session, true))
                            .filter(session -> isSessionVisible(scheduleFeature, session))
                            .map(session -> getRegistrationSession(scheduleFeature, day.sessions(), session));
                });
    }

    /**
     * Emits the session with this id wrapped with its status for the selected ticket, using that
     * day's sessions for the overlap check. It emits nothing if the id is absent, and once per day
     * if the id appears on several days.
     */
    public Observable<RegistrationSession> getRegistrationSession(ScheduleFeature scheduleFeature, String sessionId) {
        return getDays(scheduleFeature)
                .flatMap(day ->
                        getSessions(day)
                                .filter(session -> session.id().equals(sessionId))
                                .map(session -> getRegistrationSession(scheduleFeature, day.sessions(), session)));
    }

    /**
     * Re-emits the feature each time the stage config or this feature's schedule config changes;
     * the schedule config value is only a trigger. combineLatest emits nothing until both sources
     * have emitted. Configs without data, or without this feature id, are dropped.
     */
    public Observable<ScheduleFeature> getScheduleUpdates(String scheduleFeatureId) {
        return Observable.combineLatest(
                appConfigsProvider.appStageConfigUpdates()
                        .filter(config -> config.data() != null)
                        .map(config -> (ScheduleFeature) config.data().getFeatureById(scheduleFeatureId))
                        .filter(RxUtils.notNull),
                scheduleConfigsProvider.scheduleConfigUpdates(scheduleFeatureId)
                        .distinctUntilChanged(),
                (feature, config) -> feature);
    }

    /**
     * Unlike getDaySessions, this applies no schedule-mode filter. With selectedTicketOnly true,
     * it keeps sessions available to the selected ticket and wraps them as RegistrationSession.
     * With false, it keeps sessions available to any ticket and emits them as plain Session.
     */
    public Observable<Session> getAllSessions(ScheduleFeature scheduleFeature, boolean selectedTicketOnly) {
        return getDays(scheduleFeature)
                .flatMap(day -> {
                    Observable<Session> sessionsObs = getSessions(day);

                    if (!isRegistrationEnabled(scheduleFeature)) {
                        return sessionsObs;
                    }

                    return sessionsObs
                            .filter(session -> isAvailable(scheduleFeature, session, selectedTicketOnly))
                            .map(session -> selectedTicketOnly
                                    ? getRegistrationSession(scheduleFeature, day.sessions(), session)
                                    : session);
                });
    }

    /**
     * @return trivial unknown ticket if no available otherwise should not return null.
     */
    public RegistrationTicket getSelectedTicket(ScheduleFeature scheduleFeature) {
        // Resolution order: registration off gives unknown, then the ticket matching the stored
        // id, then the first ticket, then unknown. For example, a stored id missing from tickets
        // [A, B] yields A.
        if (!isRegistrationEnabled(scheduleFeature)) {
            return RegistrationTicket.unknown();
        }
        String ticketId = scheduleConfigsProvider.getConfig(scheduleFeature.id()).getSelectedTicketId();
        final Registration registration = scheduleFeature.registration();
        for (RegistrationTicket ticket : registration.getTickets()) {
            if (ticket.getId().equals(ticketId)) {
                return ticket;
            }
        }
        if (!registration.getTickets().isEmpty()) {
            return registration.getTickets().get(0);
        } else {
            return RegistrationTicket.unknown();
        }
    }

    /**
     * Emits one (ticket, status) pair per registration ticket for the session with this id, so
     * tickets can be compared. It emits nothing when registration is disabled or the id is not
     * found.
     */
    public Observable<Pair<RegistrationTicket, RegistrationSession>> getSessionStatusForTickets(
            ScheduleFeature scheduleFeature, String sessionId) {
        if (!isRegistrationEnabled(scheduleFeature)) {
            return Observable.empty();
        } else {
            return Observable.from(scheduleFeature.days())
                    .flatMap(day ->
                                    Observable.from(day.sessions())
                                            .filter(session -> session.id().equals(sessionId))
                                            .flatMap(session ->
                                                    Observable.from(scheduleFeature.registration().getTickets())
                                                            .map(ticket -> {
                                                                RegistrationSession.RegistrationStatus status =
                                                                        getRegistrationStatus(scheduleFeature, ticket, day.sessions(), session);

                                                                RegistrationSession registrationSession =
                                                                        new RegistrationSession(session, status);

                                                                return Pair.create(ticket, registrationSession);
                                                            })
                                            )
                    );
        }
    }

    public boolean isRegistrationEnabled(ScheduleFeature scheduleFeature) {
        // A feature flagged for registration but with a null registration object counts as
        // disabled.
        return scheduleFeature.forRegistration() && scheduleFeature.registration() != null;
    }

    /**
     * Locked when registration is off, modification is turned off, or there are no tickets.
     * Otherwise it is locked only once the end time has passed; a null end time means no deadline.
     * Example: end 10:00, now 10:05 gives true; now 09:59 gives false.
     */
    public boolean isRegistrationModificationDisabled(ScheduleFeature scheduleFeature) {
        if (!isRegistrationEnabled(scheduleFeature)) {
            return true;
        } else {
            final Registration registration = scheduleFeature.registration();
            if (!registration.getModificationEnabled() || registration.getTickets().isEmpty()) {
                return true;
            }
            // The end datetime has no zone, so "now" is taken in the schedule's own time zone for
            // the comparison.
            final LocalDateTime now = LocalDateTime.now(ZoneId.of(scheduleFeature.settings().timeZone()));
            final LocalDateTime end = registration.getModificationEndDatetime();
            return end != null && end.isBefore(now);
        }
    }

    public boolean hasMultipleTickets(ScheduleFeature scheduleFeature) {
        return isRegistrationEnabled(scheduleFeature) && scheduleFeature.registration().getTickets().size() > 1;
    }

    private Observable<Day> getDays(ScheduleFeature scheduleFeature) {
        return Observable.from(scheduleFeature.days());
    }

    private Observable<Session> getSessions(Day day) {
        return Observable.from(day.sessions());
    }

    private boolean containsSession(ScheduleFeature scheduleFeature, String sessionId) {
        for (Day day : scheduleFeature.days()) {
            for (Session session : day.sessions()) {
                if (session.id().equals(sessionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Non-personalized schedules show every session. For personalized ones, the tickets are either
     * just the selected one or all of them. While modification is locked, a session counts if some
     * ticket includes it or has it as optional. Otherwise it counts if some ticket allows it.
     */
    private boolean isAvailable(ScheduleFeature scheduleFeature, Session session, boolean selectedTicketOnly) {
        final Registration registration = scheduleFeature.registration();
        final List<RegistrationTicket> tickets;
        if (selectedTicketOnly) {
            tickets = Collections.singletonList(getSelectedTicket(scheduleFeature));
        } else {
            tickets = registration.getTickets();
        }
        // The constant is on the left so a null schedule type falls to the else branch instead of
        // throwing.
        if ("personalized".equals(registration.getScheduleType())) {
            if (isRegistrationModificationDisabled(scheduleFeature)) {
                for (RegistrationTicket t : tickets) {
                    if (isRegisteredSession(session, t)) {
                        return true;
                    }
                }
                return false;
            } else {
                for (RegistrationTicket t : tickets) {
                    if (t.getAllowedSessions().contains(session.id())) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Only SHOW_REGISTERED_ONLY hides sessions: a session then shows only if the selected ticket
     * includes it or has it as optional.
     */
    private boolean isSessionVisible(ScheduleFeature scheduleFeature, Session session) {

        ScheduleMode mode = this.scheduleConfigsProvider.getConfig(scheduleFeature.id()).getScheduleMode();
        RegistrationTicket ticket = this.getSelectedTicket(scheduleFeature);

        if (ScheduleMode.SHOW_REGISTERED_ONLY == mode) {
            return this.isRegisteredSession(session, ticket);
        }
        return true;
    }

    private RegistrationSession getRegistrationSession(ScheduleFeature feature, List<Session> daySessions, Session session) {
        final RegistrationTicket ticket = getSelectedTicket(feature);

        RegistrationSession.RegistrationStatus sessionStatus = getRegistrationStatus(feature,
                ticket, daySessions, session);

        return new RegistrationSession(session, sessionStatus);
    }

    private boolean isRegisteredSession(Session session, RegistrationTicket ticket) {
        return ticket.getIncludedSessions().contains(session.id())
                || ticket.getOptionalSessions().contains(session.id());
    }

    /**
     * Included and optional sessions are checked before the modification lock, so registered
     * sessions keep their status after the deadline. Sessions that are not registered become
     * UNAVAILABLE_MODIFICATION when locked. Otherwise an allowed session is AVAILABLE, or
     * AVAILABLE_OVERLAPPED on a time clash, and anything else is UNAVAILABLE.
     */
    private RegistrationSession.RegistrationStatus getRegistrationStatus(
            ScheduleFeature feature,
            RegistrationTicket ticket, List<Session> daySessions, Session session) {
        if (ticket.getIncludedSessions().contains(session.id())) {
            return RegistrationSession.RegistrationStatus.REGISTERED;
        } else if (ticket.getOptionalSessions().contains(session.id())) {
            return RegistrationSession.RegistrationStatus.REGISTERED_OPTIONAL;
        }
        if (isRegistrationModificationDisabled(feature)) {
            return RegistrationSession.RegistrationStatus.UNAVAILABLE_MODIFICATION;
        }
        if (ticket.getAllowedSessions().contains(session.id())) {
            if (isOverlapped(daySessions, session, ticket)) {
                return RegistrationSession.RegistrationStatus.AVAILABLE_OVERLAPPED;
            } else {
                return RegistrationSession.RegistrationStatus.AVAILABLE;
            }
        } else {
            return RegistrationSession.RegistrationStatus.UNAVAILABLE;
        }
    }

    /**
     * Reports a clash with any other session the ticket already holds (included or optional) on
     * that day. Sessions that only touch don't count: 10:00–11:00 against 11:00–12:00 is no
     * overlap, while 10:00–11:00 against 10:30–11:30 is.
     */
    private boolean isOverlapped(List<Session> daySessions, Session session,
                                 RegistrationTicket ticket) {
        // A copy keeps the caller's list unchanged; remove drops the first element equal to the
        // session so it is not compared with itself.
        ArrayList<Session> daySessionsCopy = new ArrayList<>(daySessions);
        daySessionsCopy.remove(session);
        for (Session s : daySessionsCopy) {
            if (ticket.getIncludedSessions().contains(s.id())
                    || ticket.getOptionalSessions().contains(s.id())) {
                // check if time intersects
                if (s.endTime().isAfter(session.startTime()) &&
                        s.startTime().isBefore(session.endTime())) {
                    return true;
                }
            }
        }
        return false;
    }
}
