package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Static helpers that decide whether the schedule screen should mark sessions that have already
 * passed.
 */
public class ScheduleUtils {

    /**
     * A null config, or one with no schedule features, gives false; otherwise true if any schedule
     * feature is for registration.
     */
    public static boolean hasRegistrationSchedule(ConfigDetails configDetails) {
        if (configDetails != null) {
            List<ScheduleFeature> scheduleFeatures = configDetails.getFeaturesByClass(ScheduleFeature.class);

            for (ScheduleFeature item : scheduleFeatures) {

                if (item.forRegistration()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Takes the earliest first day and the latest last day across all features, reading each
     * feature's days as already in date order. Features with no days are skipped; if every list is
     * empty the result is null.
     */
    public static DateInterval indicatingPastSessionsPeriod(List<ScheduleFeature> scheduleFeatures) {
        LocalDate minStartDate = null;
        LocalDate maxEndData = null;

        for (ScheduleFeature sf: scheduleFeatures) {
            List<Day> days = sf.days();
            if (!days.isEmpty()) {
                // find schedule start date
                LocalDate scheduleStartDate = days.get(0).date();
                if (minStartDate == null) {
                    minStartDate = scheduleStartDate;
                } else if (scheduleStartDate.isBefore(minStartDate)) {
                    minStartDate = scheduleStartDate;
                }

                // find schedule end data
                LocalDate scheduleEndData = days.get(days.size() - 1).date();
                if (maxEndData == null) {
                    maxEndData = scheduleEndData;
                } else if (scheduleEndData.isAfter(maxEndData)) {
                    maxEndData = scheduleEndData;
                }
            }
        }

        // The end is moved by one day, so days running 10 to 12 give an interval of 10 to 13 and
        // contains() also accepts the day after the last schedule day.
        return minStartDate != null && maxEndData != null
                ? new DateInterval(minStartDate, maxEndData.plusDays(1L))
                : null;
    }

    /**
     * @param configDetails schedule configuration details
     * @return true if past sessions should be shown, which means that date interval for schedule is known,
     * start date equals to today or preceding and end date is presenting or following initial date
     */
    public static boolean shouldIndicatePastSessions(ConfigDetails configDetails) {
        // A null config counts as "don't indicate" instead of failing.
        return configDetails != null && shouldIndicatePastSessions(configDetails.getFeaturesByClass(ScheduleFeature.class));
    }

    /**
     * False when no feature has any days, because then no interval exists.
     */
    public static boolean shouldIndicatePastSessions(List<ScheduleFeature> scheduleFeatures) {
        DateInterval dataPeriod = indicatingPastSessionsPeriod(scheduleFeatures);

        return dataPeriod == null ? false : dataPeriod.contains(LocalDate.now());
    }

    /**
     * Holds its two dates as given and does not check that start comes before end.
     */
    public static class DateInterval {
        public final LocalDate start;
        public final LocalDate end;

        public DateInterval(LocalDate start, LocalDate end) {
            this.start = start;
            this.end = end;
        }

        /**
         * include start and end dates into comparison
         * @param date to check
         * @return true if date inside interval (including endpoints)
         */
        public boolean contains(LocalDate date) {
            return (start.isBefore(date) || start.isEqual(date)) && (end.isAfter(date) || end.isEqual(date));
        }
    }
}
