/*
 * Runs the multi-day schedule screen. One schedule update stream is shared among three
 * subscribers: one opens the timeline when no schedule exists, one refreshes the days, bookmarks,
 * personal info and registration mode, and one updates the search and filter menus. A fourth
 * stream mirrors the selected schedule mode. SharedPreferences keep, per schedule, the day of year
 * of the last visit, the last viewed day, and each day's scroll position and offset. On the first
 * schedule after onCreate, the saved position is restored if the last visit was today; otherwise
 * the view scrolls to the nearest upcoming session. attachView must run before the other calls,
 * since it sets the schedule id and builds the keys they use.
 */
package com.brivivel.android.app.mvp.schedule;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.data.reductor.ScheduleConfig;
import com.brivivel.android.app.data.reductor.ScheduleMode;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.Registration;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import com.jakewharton.rx.transformer.ReplayingShare;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class SchedulePresenterImpl extends BasePresenter<SchedulePresenter.View> implements SchedulePresenter {

    /**
     * A global key that does not include a schedule id, so the tooltip counts as shown for every
     * schedule once it is set.
     */
    public static final String NOW_BUTTON_TOOLTIP_SHOWN_KEY = "now_button_tooltip_shown";

    public final ScheduleProvider scheduleProvider;
    public final ScheduleConfigsProvider scheduleConfigsProvider;
    public final SharedPreferences sharedPrefs;
    public final AppConfigsProvider appConfigsProvider;
    public final AppMetadataHelper appMetadataHelper;
    public String scheduleId;
    public String lastDayOfVisitKey;
    public String lastVisitedDayKey;
    /**
     * Day of year from the default clock, taken when subscriptions are bound. It is saved next to
     * the last viewed day so that restorePosition can tell whether a save came from today.
     */
    public int todayDayOfYear;
    /**
     * Set by onCreate and cleared by the first non-null schedule, so restoring or auto-scrolling
     * happens once per creation rather than on every update.
     */
    public boolean firstOpen = false;
    /**
     * Recomputed on each schedule update by checkIfScheduleContainsCurrentDay and returned by
     * eventIsToday.
     */
    public boolean scheduleIsToday = false;

    public SchedulePresenterImpl(
            SharedPreferences sharedPrefs,
            AppConfigsProvider appConfigsProvider,
            ScheduleConfigsProvider scheduleConfigsProvider,
            ScheduleProvider scheduleProvider,
            AppMetadataHelper appMetadataHelper) {

        this.sharedPrefs = sharedPrefs;
        this.appConfigsProvider = appConfigsProvider;
        this.scheduleConfigsProvider = scheduleConfigsProvider;
        this.scheduleProvider = scheduleProvider;
        this.appMetadataHelper = appMetadataHelper;
    }

    @Override
    public void attachView(View view, String scheduleId) {
        this.scheduleId = scheduleId == null ? "" : scheduleId;

        // The keys embed the schedule id, so each schedule keeps its own last-visit data.
        lastDayOfVisitKey = getLastDayOfVisitKey(this.scheduleId);
        lastVisitedDayKey = "LAST_VISITED_DAY_AT_" + this.scheduleId;

        super.attachView(view);
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        subscribeToFeatures(compositeSubscription);
    }

    @Override
    public boolean eventIsToday() {
        return scheduleIsToday;
    }

    @Override
    public void hideNoModificationNotification() {
        scheduleConfigsProvider.hideNoModificationNotification(scheduleId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        firstOpen = true;
    }

    @Override
    public void onDaySelected(Day day) {
        // The preference edit runs on the computation scheduler and is started by subscribe().
        // Saving todayDayOfYear with the day id is what lets restorePosition accept this save
        // later on the same day.
        RxUtils.async(() -> {
            sharedPrefs.edit()
                    .putInt(lastDayOfVisitKey, todayDayOfYear)
                    .putString(lastVisitedDayKey, day.id())
                    .apply();
        }, Schedulers.computation()).subscribe();
    }

    @Override
    public void onSaveSessionListPosition(String dayId, String scheduleId, int position, int offset) {
        RxUtils.async(() -> {

            // These keys use the scheduleId parameter, while the last-visit keys use the field's
            // id.
            String lastScrolledPositionForDay = createLastScrolledPositionKey(dayId, scheduleId);
            String lastScrolledOffsetForDay = createLastScrolledOffsetKey(dayId, scheduleId);

            sharedPrefs.edit()
                    .putInt(lastDayOfVisitKey, todayDayOfYear)
                    .putString(lastVisitedDayKey, dayId)
                    .putInt(lastScrolledPositionForDay, position)
                    .putInt(lastScrolledOffsetForDay, offset)
                    .apply();

        }, Schedulers.computation()).subscribe();
    }

    @Override
    public void onTooltipShown() {
        // apply() updates memory at once and writes to disk in the background, so the calling
        // thread does not wait for storage.
        sharedPrefs.edit()
                .putBoolean(NOW_BUTTON_TOOLTIP_SHOWN_KEY, true)
                .apply();
    }

    @Override
    public void scrollToNow() {
        // Reads the schedule from the current app-stage config instead of the update stream; the
        // cast requires the feature with this id to be a ScheduleFeature.
        ScheduleFeature feature = (ScheduleFeature) appConfigsProvider.getAppStageConfig().data().getFeatureById(scheduleId);
        // UTC is passed to errorSafeResult as the fallback when the schedule's time-zone id cannot
        // be turned into a ZoneId.
        ZoneId currentTimeZone = Utils.errorSafeResult(() -> ZoneId.of(feature.settings().timeZone()), ZoneId.of("UTC"));
        LocalDateTime dateTime = LocalDateTime.now(currentTimeZone);
        List<Day> days = feature.days();
        // This scroll is animated, unlike the automatic scroll on first open, which passes false.
        scrollToNearestDateTime(days, dateTime, true);
        Logbook.logNowButtonClick();
    }


    @Override
    public void updateScheduleRegistrationMode(ScheduleMode scheduleMode) {
        scheduleConfigsProvider.selectMode(scheduleId, scheduleMode);
    }

    @Override
    public boolean wasTooltipShown() {
        // Returns false until onTooltipShown has run once.
        return sharedPrefs.getBoolean(NOW_BUTTON_TOOLTIP_SHOWN_KEY, false);
    }

    //region Internal logic

    public void subscribeToFeatures(CompositeSubscription compositeSubscription) {
        // Taken in the device's default zone. The schedule's own time zone is used only for the
        // today check and for the scroll targets.
        todayDayOfYear = LocalDate.now().getDayOfYear();

        // ReplayingShare lets the three subscribers below share one upstream subscription, and it
        // hands the latest schedule to a subscriber that arrives late.
        Observable<ScheduleFeature> updates = scheduleProvider.getScheduleUpdates(scheduleId)
                .compose(ReplayingShare.instance());

        //noinspection ConstantConditions
        compositeSubscription.add(
                updates
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(feature -> {
                            // A null schedule sends the view to the timeline; the other
                            // subscribers filter nulls out.
                            if (feature == null) {
                                withView(SchedulePresenter.View::openTimeline);
                            }
                        })
        );

        compositeSubscription.add(
                updates
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(feature -> {
                            withView(view -> {

                                ZoneId currentTimeZone = Utils.errorSafeResult(() -> ZoneId.of(feature.settings().timeZone()), ZoneId.of("UTC"));

                                // Runs before the view is updated, so eventIsToday already
                                // reflects this schedule when the view reacts.
                                checkIfScheduleContainsCurrentDay(feature, currentTimeZone);

                                view.updateSchedule(feature.days());

                                view.onShowBookmarks(isBookmarksAvailable(feature));

                                // A ticket is passed only when hasMultipleTickets is true;
                                // otherwise the view receives null.
                                RegistrationTicket profileTicket = scheduleProvider.hasMultipleTickets(feature) ? scheduleProvider.getSelectedTicket(feature) : null;
                                view.onShowSchedulePersonalInfo(currentTimeZone, profileTicket);

                                updateMode(feature);

                                if (firstOpen) {
                                    firstOpen = false;
                                    // When the saved position cannot be used, this falls back to
                                    // the session nearest to now in the schedule's zone, without
                                    // animation.
                                    boolean success = restorePosition(feature.days());

                                    if (!success) {
                                        LocalDateTime dateTime = LocalDateTime.now(currentTimeZone);
                                        scrollToNearestDateTime(feature.days(), dateTime, false);
                                    }
                                }

                            });
                        })
        );

        compositeSubscription.add(
                updates
                        .filter(RxUtils.notNull)
                        .flatMap(feature ->
                                scheduleProvider.getAllSessions(feature, true)
                                        .toList()
                                        .map(sessions -> Pair.create(feature, sessions)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            ScheduleFeature feature = pair.first;
                            List<Session> sessions = pair.second;

                            // Search is offered only when at least one session exists.
                            boolean visibleSearch = !sessions.isEmpty();

                            withView(view -> view.updateSearchMenuItem(visibleSearch));

                            withView(view -> view.updateFilterMenuItem(sessions, feature));
                        })
        );

        compositeSubscription.add(
                scheduleConfigsProvider.scheduleConfigUpdates(scheduleId)
                        .distinctUntilChanged()
                        .map(ScheduleConfig::getScheduleMode)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(scheduleMode -> {
                            withView(view -> view.onUpdateScheduleRegistrationMode(scheduleMode));
                        })
        );

    }

    /**
     * A linear search by id that returns null when no day matches; restorePosition treats null as
     * nothing to restore.
     */
    private Day findById(List<Day> schedule, String dayId) {
        for (Day day : schedule) {
            if (day.id().equals(dayId)) {
                return day;
            }
        }
        return null;
    }

    /**
     * @return true if position is loaded, false if not
     */
    private boolean restorePosition(List<Day> schedule) {
        // -1 is the default when nothing was saved. It can never equal a day of year, which starts
        // at 1.
        int lastDayOfVisit = sharedPrefs.getInt(lastDayOfVisitKey, -1);
        // Example: a saved value of 45 with today at 46 means the save is from another day, so the
        // caller scrolls to now instead.
        if (lastDayOfVisit != todayDayOfYear) {
            // we didn't visit guide yet or we looked at it last time on another day
            return false;
        }
        String lastVisitedDay = sharedPrefs.getString(lastVisitedDayKey, null);

        if (lastVisitedDay == null) {
            // nothing was saved before
            return false;
        }

        Day dayToSelect = findById(schedule, lastVisitedDay);
        if (dayToSelect == null) {
            // day with saved ID was not found
            return false;
        }

        Timber.d("Schedule: today is the same day as last visit, loading last opened schedule day: %s", lastVisitedDay);

        String lastScrolledPositionForDay = createLastScrolledPositionKey(lastVisitedDay, scheduleId);
        String lastScrolledOffsetForDay = createLastScrolledOffsetKey(lastVisitedDay, scheduleId);
        // A missing position or offset defaults to 0, the top of the list.
        int position = sharedPrefs.getInt(lastScrolledPositionForDay, 0);
        int offset = sharedPrefs.getInt(lastScrolledOffsetForDay, 0);

        withView(view -> view.restorePosition(dayToSelect, position, offset));

        return true;
    }

    /**
     * Picks the first day in list order whose date is today or later, or else the last day. On
     * that day it picks the session that starts soonest at or after dateTime, or else the day's
     * first session. Example: at 10:15, with sessions at 9:00, 10:30 and 11:00, the 10:30 session
     * wins with 900 seconds. With no days nothing is sent; a day with no sessions is sent with a
     * null session.
     */
    private void scrollToNearestDateTime(List<Day> days, LocalDateTime dateTime, boolean animate) {
        Day nearestDay = null;
        Session nearestSession = null;

        boolean daysIsEmpty = days.isEmpty();

        if (!daysIsEmpty) {
            for (Day day : days) {
                LocalDate date = day.date();
                // The period is negative only when the day's date lies before dateTime's date.
                boolean after = Period.between(dateTime.toLocalDate(), date).isNegative();
                if (after) {
                    continue;
                }
                nearestDay = day;
                break;
            }

            if (nearestDay == null) {
                nearestDay = days.get(days.size() - 1);
            }
        }

        if (nearestDay == null) {
            return;
        }

        List<Session> sessions = nearestDay.sessions();

        if (!sessions.isEmpty()) {
            long distance = Long.MAX_VALUE;
            for (Session session : sessions) {
                // A session that starts exactly at dateTime is kept, with a distance of 0.
                if (session.startTime().isBefore(dateTime)) {
                    continue;
                }
                long sessionDistance = Duration.between(dateTime, session.startTime()).getSeconds();
                if (sessionDistance < distance) {
                    distance = sessionDistance;
                    nearestSession = session;
                }
            }

            if (nearestSession == null) {
                nearestSession = sessions.get(0);
            }
        }

        final Day finalNearestDay = nearestDay;
        final Session finalNearestSession = nearestSession;
        // The last argument is true only when the chosen day is dateTime's date, so it is false
        // when the choice falls back to a future or final day.
        withView(view -> view.setCurrentDaySession(finalNearestDay, finalNearestSession, animate, finalNearestDay.date().equals(dateTime.toLocalDate())));
    }

    private boolean isBookmarksAvailable(ScheduleFeature feature) {
        return appMetadataHelper.isSocial()

                // bookmarking not available in personal schedules
                && !feature.isPersonalized()

                // bookmarking not available in registration schedule
                && !scheduleProvider.isRegistrationEnabled(feature);
    }

    /**
     * Keeps the stored mode in line with the switcher: it is forced to HIDDEN when the switcher is
     * hidden, and moved from HIDDEN to SHOW_FULL when the switcher is visible. currentConfig is
     * read before that move, so on the pass that leaves HIDDEN the notification check still sees
     * HIDDEN and yields false.
     */
    private void updateMode(ScheduleFeature feature) {
        boolean visible = isModeSwitcherVisible(feature);

        if (!visible) {
            scheduleConfigsProvider.selectMode(scheduleId, ScheduleMode.HIDDEN);
        } else {
            ScheduleConfig currentConfig = scheduleConfigsProvider.getConfig(scheduleId);

            if (currentConfig.getScheduleMode() == ScheduleMode.HIDDEN) {
                scheduleConfigsProvider.selectMode(scheduleId, ScheduleMode.SHOW_FULL);
            }

            boolean showAnyway = shouldShowNoModificationNotification(feature, currentConfig);

            withView(view -> view.onShowNoModificationNotification(showAnyway));
        }
    }

    /**
     * Disabled registration gives false. A non-personalized schedule gives true. A personalized
     * schedule gives true only when modification is allowed and the selected ticket lists at least
     * one allowed session.
     */
    private boolean isModeSwitcherVisible(ScheduleFeature feature) {
        Registration registration = feature.registration();
        boolean registrationAvailable = scheduleProvider.isRegistrationEnabled(feature);

        if (!registrationAvailable) {
            return false;
        }

        // The literal is on the left of equals, so a null schedule type counts as not
        // personalized.
        if (!"personalized".equals(registration.getScheduleType())) {
            // we need to show switcher in 'All', even when we don't have any tickets
            return registrationAvailable;
        } else {
            // we need to hide switcher in 'Mine' when registration modification is disabled
            // or when the selected ticket allows no sessions
            boolean modificationDisabled = scheduleProvider.isRegistrationModificationDisabled(feature);
            boolean showSelector;
            if (modificationDisabled) {
                showSelector = false;
            } else {
                showSelector = !scheduleProvider.getSelectedTicket(feature).getAllowedSessions().isEmpty();
            }
            return registrationAvailable && showSelector;
        }
    }

    /**
     * The notice shows only in full mode, only while it has not been hidden through
     * hideNoModificationNotification, and only when modification is disabled.
     */
    private boolean shouldShowNoModificationNotification(ScheduleFeature feature, ScheduleConfig currentConfig) {
        return currentConfig.getScheduleMode() == ScheduleMode.SHOW_FULL
                && !currentConfig.getNoModificationNotificationHidden()
                && scheduleProvider.isRegistrationModificationDisabled(feature);
    }

    /**
     * Scans every day without stopping at a match, compares dates in the schedule's time zone, and
     * stores the result for eventIsToday.
     */
    private void checkIfScheduleContainsCurrentDay(ScheduleFeature feature, ZoneId currentTimeZone) {
        LocalDate currentDate = LocalDate.now(currentTimeZone);
        boolean containsToday = false;
        for (Day day : feature.days()) {
            if (day.date().equals(currentDate)) {
                containsToday = true;
            }
        }
        scheduleIsToday = containsToday;
    }

    /**
     * Keys embed the schedule id, and the scroll keys also embed the day id, so each day of each
     * schedule keeps its own state. For example, day d1 in schedule s1 gives
     * LAST_SCROLLED_POSITION_FOR_DAY_d1_AT_s1.
     */
    public static String getLastDayOfVisitKey(String scheduleId) {
        return "LAST_DAY_I_LOOKED_AT_" + scheduleId;
    }

    public static String createLastScrolledPositionKey(String dayId, String scheduleId) {
        return "LAST_SCROLLED_POSITION_FOR_DAY_" + dayId + "_AT_" + scheduleId;
    }

    public static String createLastScrolledOffsetKey(String dayId, String scheduleId) {
        return "LAST_SCROLLED_OFFSET_FOR_DAY_" + dayId + "_AT_" + scheduleId;
    }

    //endregion

}
