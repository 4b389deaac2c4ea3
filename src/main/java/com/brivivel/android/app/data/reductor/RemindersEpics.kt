/*
 * Turns reminder-related Redux actions into alarm scheduling and briefcase updates for schedule
 * sessions. Each public epic filters the action stream by type, reads typed values from the action
 * payload and the current state, and finds matching sessions through the private schedule and
 * session lookups. Those epics that change reminders dispatch briefcase additions directly and
 * then emit an UPDATE_ALARMS action built from ReminderInfo entries. That action is consumed by
 * updateAlarms, which sets or cancels each alarm and emits nothing further. createReminderInfo and
 * createReminderBriefcase are the shared builders that keep the alarm time and the stored
 * briefcase derived from the same session and reminder.
 */
package com.brivivel.android.app.data.reductor

import android.content.Context
import com.brivivel.android.app.dagger.annotations.AppId
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId
import com.brivivel.android.app.dagger.annotations.ForApplication
import com.brivivel.android.app.data.reductor.meta.Briefcases
import com.brivivel.android.app.model.briefcase.Briefcase
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase
import com.brivivel.android.app.model.config.AppStageConfig
import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.brivivel.android.app.receivers.ReminderReceiver
import com.brivivel.android.app.utils.Reminder
import com.yheriatovych.reductor.Dispatcher
import com.yheriatovych.reductor.observable.Epics
import org.threeten.bp.ZonedDateTime
import rx.Observable
import java.util.concurrent.TimeUnit

class RemindersEpics {

    /**
     * Returns an empty list when the config has no data, so callers can iterate without null
     * checks.
     */
    private fun findSchedules(config: AppStageConfig, filter: (ScheduleFeature) -> (Boolean)): List<ScheduleFeature> {
        return config.data()?.getFeaturesByClass(ScheduleFeature::class.java)?.filter { filter(it) } ?: emptyList()
    }

    /**
     * Same lookup, but reached through the configs state, whose appConfig may itself be null.
     */
    private fun findSchedules(config: AppConfigs.State, filter: (ScheduleFeature) -> (Boolean)): List<ScheduleFeature> {
        return config.appConfig()?.data()?.getFeaturesByClass(ScheduleFeature::class.java)?.filter { filter(it) } ?: emptyList()
    }

    private fun findSessions(schedule: ScheduleFeature, filter: (Session) -> (Boolean)): List<Session> {
        // Flattens every day of the schedule into one session list before filtering, so a session
        // is matched whatever day it falls on.
        return schedule.days().flatMap { it.sessions() }.filter { filter(it) }
    }

    /**
     * Terminal epic: it only performs side effects and emits no action, so the UPDATE_ALARMS chain
     * ends here.
     */
    fun updateAlarms(context: Context) = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("UPDATE_ALARMS"))
                .switchMap { action ->
                    val alarms = action.getValue(0) as List<ReminderInfo>
                    alarms.forEach {
                        with(it) {
                            // Reminder.NONE means the alarm for this session is cancelled; any
                            // other value sets an alarm at the time held in the ReminderInfo.
                            if (reminder == Reminder.NONE) {
                                ReminderReceiver.cancel(context, this)
                            } else {
                                ReminderReceiver.setAlarm(context, this)
                            }
                        }
                    }
                    // An empty observable keeps the epic from feeding a new action back into the
                    // store.
                    Observable.empty<Any>()
                }!!
    }

    fun onBriefcasesUpdated(@AppId appId: String, @BriefcaseEventId eventId: String) = AppStageEpic { actions, state ->
        actions.filter {
            // Both action types carry the briefcase list as their first payload value, so one
            // handler serves them.
            it.type in listOf(
                    "BRIEFCASES_UPDATED",
                    "REFRESH_ALARMS"
            )
        }
                .switchMap {
                    val briefcases = it.getValue(0) as List<Briefcase>
                    val map = getScheduleBriefcases(briefcases, eventId)
                    val sessions = mutableListOf<Session>()
                    // The non-null assertion throws if the store has no state yet; a missing app
                    // config simply yields no sessions.
                    state.state!!.configs().appConfig()?.let {
                        it.data()?.getFeaturesByClass(ScheduleFeature::class.java) ?: emptyList<ScheduleFeature>()
                    }?.forEach {
                        it.days().forEach {
                            sessions.addAll(it.sessions())
                        }
                    }
                    // Only sessions that have a matching briefcase in the map produce an alarm
                    // entry.
                    val alarms = createReminders(appId, sessions, map)
                    Observable.just(remindersActions.updateAlarms(alarms))
                }!!
    }

    /**
     * Keys briefcases by their session id for the given event only; if two briefcases name the
     * same session, the later one in the list wins.
     */
    fun getScheduleBriefcases(briefcases: List<Briefcase>, eventId: String): Map<String, ScheduleBriefcase> {
        return briefcases.filterIsInstance<ScheduleBriefcase>()
                .filter { it.eventId == eventId }
                .associateBy { it.attrs().session() }
    }

    /**
     * Payload order is schedule id, session id, then Reminder; the casts throw if the action is
     * built differently.
     */
    fun setSessionReminder(dispatcher: Dispatcher, @AppId appId: String, @BriefcaseEventId briefcaseEventId: String) = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("SET_SESSION_REMINDER"))
                .switchMap {
                    val scheduleId = it.getValue(0) as String
                    val sessionId = it.getValue(1) as String
                    val reminder = it.getValue(2) as Reminder
                    val appConfig = state.state!!.configs()
                    val reminders = mutableListOf<ReminderInfo>()
                    findSchedules(appConfig) { it.id() == scheduleId }.forEach {
                        // Only the first session with the id is used per matching schedule, and
                        // nothing is dispatched when none matches.
                        findSessions(it) { it.id() == sessionId }.firstOrNull()?.let { session ->
                            dispatcher.dispatch(Briefcases.actionCreator.add(createReminderBriefcase(session, briefcaseEventId, reminder)))
                            // The briefcase is dispatched first and the alarm entry is collected,
                            // so both describe the same reminder value.
                            reminders.add(createReminderInfo(session, appId, briefcaseEventId, reminder))
                        }
                    }
                    Observable.just(remindersActions.updateAlarms(reminders))
                }!!
    }

    fun onClear(context: Context) = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("META_ACTION_CLEAR")).switchMap {
            // Every stored reminder alarm is cancelled before the clear action empties the
            // reminders state.
            state.state.reminders().remindersMap.values.forEach { info -> ReminderReceiver.cancel(context, info) }
            Observable.just(remindersActions.clearAlarms())
        }
    }

    /**
     * Payload is schedule id then Reminder; only schedules marked for registration with a non-null
     * registration are considered.
     */
    fun setRegisteredSessionsReminders(dispatcher: Dispatcher, @AppId appId: String, @BriefcaseEventId briefcaseEventId: String) = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("SET_REGISTERED_SESSIONS_REMINDER"))
                .switchMap {
                    val scheduleId = it.getValue(0) as String
                    val reminder = it.getValue(1) as Reminder
                    val appConfig = state.state!!.configs()
                    val reminders = mutableListOf<ReminderInfo>()
                    findSchedules(appConfig) {
                        it.id() == scheduleId && it.forRegistration() && it.registration() != null
                    }.forEach { s ->
                        val registeredSessions = findRegisteredSessionsIds(s)
                        // Skips the session scan when the schedule has no ticket sessions at all.
                        if (registeredSessions.isNotEmpty()) {
                            findSessions(s) { it.id() in registeredSessions }.forEach { session ->
                                dispatcher.dispatch(Briefcases.actionCreator.add(createReminderBriefcase(session, briefcaseEventId, reminder)))
                                reminders.add(createReminderInfo(session, appId, briefcaseEventId, reminder))
                            }
                        }
                    }
                    Observable.just(remindersActions.updateAlarms(reminders))
                }!!
    }

    /**
     * Debounce means only an APP_CONFIG_UPDATED followed by five quiet seconds is handled; earlier
     * ones in a burst are dropped.
     */
    fun onConfigUpdated(dispatcher: Dispatcher, @AppId appId: String, @BriefcaseEventId eventId: String, @ForApplication persister: Persister) = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("APP_CONFIG_UPDATED"))
                .debounce(5, TimeUnit.SECONDS)
                .switchMap {
                    val appConfig = it.getValue(0) as AppStageConfig
                    val schedules = appConfig.data()
                            ?.getFeaturesByClass(ScheduleFeature::class.java)
                            ?: emptyList<ScheduleFeature>()
                    val filtered = schedules.filter { it.forRegistration() && it.registration() != null }
                    // Existing briefcases come from persisted storage rather than state; with
                    // nothing stored the map is empty and every registered session gets a new
                    // reminder.
                    val map = persister.load(StorageKeys.BRIEFCASES)?.let { getScheduleBriefcases(it, eventId) } ?: emptyMap<String, ScheduleBriefcase>()
                    val scheduleState = state.state.schedules()
                    val reminders = mutableListOf<ReminderInfo>()
                    filtered.forEach { schedule ->
                        val registered = findRegisteredSessionsIds(schedule)
                        // The schedule's stored config supplies the default reminder used for
                        // newly registered sessions.
                        val config = scheduleState.findConfig(schedule.id())
                        val sessions = schedule.days().flatMap { it.sessions() }
                        sessions.forEach {
                            // Registered without a briefcase adds a default reminder; a briefcase
                            // without registration is overwritten with Reminder.NONE; registered
                            // with a briefcase is left to the rebuild below.
                            if (registered.contains(it.id())) {
                                // add reminder
                                if (!map.containsKey(it.id())) {
                                    dispatcher.dispatch(Briefcases.actionCreator.add(createReminderBriefcase(it, eventId, config.defaultReminder)))
                                    reminders.add(createReminderInfo(it, appId, eventId, config.defaultReminder))
                                }
                            } else if (map.containsKey(it.id())) {
                                // cancel reminder
                                dispatcher.dispatch(Briefcases.actionCreator.add(createReminderBriefcase(it, eventId, Reminder.NONE)))
                                reminders.add(createReminderInfo(it, appId, eventId, Reminder.NONE))
                            }
                        }
                        // Alarms are rebuilt here for every registered session of this schedule
                        // that has a briefcase in the loaded map. They are appended after the
                        // entries above, which never cover the same session.
                        reminders.addAll(createReminders(appId, sessions.filter { registered.contains(it.id()) }, map))
                    }
                    Observable.just(remindersActions.updateAlarms(reminders))
                }!!
    }

    /**
     * Pairs each session with its briefcase by session id and drops sessions without one.
     */
    fun createReminders(appId: String, sessions: List<Session>, briefcases: Map<String, ScheduleBriefcase>): List<ReminderInfo>
            = sessions.mapNotNull { session -> briefcases[session.id()]?.let { it to session } }
            .map { (b, s) ->
                createReminderInfo(s, appId, b.eventId, b.hidden()!!.status().run {
                    // A true hidden status yields Reminder.NONE; otherwise the briefcase order is
                    // read as minutes, e.g. an order of 30 looks up the reminder with 30 minutes.
                    if (this) {
                        Reminder.NONE
                    } else {
                        Reminder.findByMinutes(b.attrs().order())
                    }
                })
            }

    fun findRegisteredSessionsIds(schedule: ScheduleFeature): Set<String> {
        // Unions included and optional sessions across all tickets, so tickets with [a, b] and [b,
        // c] give {a, b, c}; a null registration or ticket list gives an empty set.
        return schedule.registration()?.tickets?.flatMap { it.includedSessions + it.optionalSessions }?.toSet() ?: emptySet()
    }

    /**
     * The trigger time is the session start in the session's zone minus the reminder minutes. For
     * example, a 10:00 start with a 15-minute reminder gives 09:45 in that zone, stored as epoch
     * milliseconds.
     */
    fun createReminderInfo(session: Session, appId: String, eventId: String, reminder: Reminder): ReminderInfo
            = ReminderInfo(appId, eventId, session.id(), session.title(),
            ZonedDateTime.of(session.startTime(), session.settings().zoneId())
                    .minusMinutes(reminder.minutes.toLong())
                    .toInstant().toEpochMilli(), reminder)

    /**
     * The last argument is true for any reminder other than Reminder.NONE, and the reminder
     * minutes are stored alongside the session.
     */
    fun createReminderBriefcase(session: Session, eventId: String, reminder: Reminder): ScheduleBriefcase
            = ScheduleBriefcase.create(eventId, session, reminder.minutes, reminder != Reminder.NONE)

}
