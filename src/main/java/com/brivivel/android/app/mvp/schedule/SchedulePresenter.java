/*
 * Declares the contract between the schedule screen and its presenter. The presenter takes
 * lifecycle, day-selection, scroll and tooltip events, and the nested View receives the days, menu
 * state, registration mode, notices and scroll targets to show.
 */
package com.brivivel.android.app.mvp.schedule;

import android.os.Bundle;

import com.brivivel.android.app.data.reductor.ScheduleMode;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

import org.threeten.bp.ZoneId;

public interface SchedulePresenter extends Presenter<SchedulePresenter.View> {

	void attachView(View view, String featureId);

	void onCreate(Bundle savedInstanceState);

	void onDaySelected(Day day);

	void scrollToNow();

	void hideNoModificationNotification();

	void updateScheduleRegistrationMode(ScheduleMode scheduleMode);

	/**
	 * The implementation uses eventId as the schedule id inside the stored scroll keys.
	 */
	void onSaveSessionListPosition(String dayId, String eventId, int position, int offset);

	boolean wasTooltipShown();

	void onTooltipShown();

	/**
	 * In the implementation, this reports whether the last loaded schedule contains today's date.
	 */
	boolean eventIsToday();

	interface View {

		void updateFilterMenuItem(List<Session> sessions, ScheduleFeature feature);
		void updateSearchMenuItem(boolean visible);

		void openTimeline();

		void updateSchedule(List<Day> days);

		void onShowBookmarks(boolean show);

		void onShowSchedulePersonalInfo(ZoneId zoneId, RegistrationTicket ticket);

		void onUpdateScheduleRegistrationMode(ScheduleMode scheduleMode);

		void onShowNoModificationNotification(boolean show);

		void restorePosition(Day day, int dayPosition, int offset);

		/**
		 * scheduleIsToday is true when the chosen day is the current date in the schedule's time
		 * zone.
		 */
		void setCurrentDaySession(Day day, Session session, boolean animate, boolean scheduleIsToday);

	}
}
