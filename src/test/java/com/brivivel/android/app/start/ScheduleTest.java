package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.ScheduleConfig;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.Reminder;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The schedule of "Spring Summit 2027" as its attendee demo@example.com meets it: the days and their sessions, a
 * session's details with its poll and recommendations, the no-internet banner, the track filter, a bookmark with its
 * reminder and a rating, the reminders that fire, a session's registration status per ticket.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScheduleTest extends StubServerTest {

    /**
     * The schedule lists the first day's sessions under the event's time zone; a session shows its place, time,
     * speaker and recommendations; its poll takes a vote and then shows the server's count; a recommendation is
     * discarded with a reason and leaves the session's list.
     */
    @Test
    public void sessionDetailsPollAndRecommendations() throws Exception {
        StartApp.Session session = schedule();
        assertShown(session, "Time zone: Europe/Berlin +01:00");
        assertShown(session, "Opening keynote");
        assertShown(session, "Designing small APIs");

        steps(session, "click:Opening keynote", "wait:1000");
        assertShown(session, "Hall A");
        assertShown(session, "Mar 10, 9:00 AM - 10:00 AM");
        assertShown(session, "Ada Lovelace");
        assertShown(session, "Recommendations");
        assertShown(session, "Testing on the JVM");

        steps(session, "click:1 poll", "wait:1000", "click:Great", "wait:1000");
        assertShown(session, "How was the keynote?");
        assertShown(session, "100%  Great \u2713");
        assertShown(session, "1 vote");

        steps(session, "back", "click:Designing small APIs", "wait:1000", "click:Remove",
                "click:I am not interested in this session", "click:Apply", "wait:2500");
        assertShown(session, "Opening keynote");
        assertShown(session, "Testing on the JVM");
        assertNull(StartApp.Session.byText(session.current().findViewById(R.id.session_recommendations_pager),
                "Designing small APIs"));
    }

    /**
     * The connection goes: the schedule shows the no-internet banner; it comes back: the banner goes. The track filter
     * keeps the sessions of the chosen track, of every day.
     */
    @Test
    public void filterByTrack() throws Exception {
        StartApp.Session session = schedule();
        steps(session, "network:off");
        assertShown(session, "No internet connection");
        steps(session, "network:on");
        assertNull(text(session, "No internet connection"));

        steps(session, "click:menu_filter_item", "wait:1000", "click:Workshops");
        assertShown(session, "Show 2 results");
        steps(session, "click:apply_button", "wait:1000");
        assertShown(session, "Designing small APIs");
        assertShown(session, "Testing on the JVM");
        assertNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "Opening keynote"));
    }

    /**
     * Bookmarking a session asks for a reminder: the bookmark reaches the server and the alarm is set that many
     * minutes before the session starts (in the event's time zone); removing it hides it and cancels the alarm;
     * "No reminder" bookmarks it with none. Rating the session sends the stars and the comment to the server, and the
     * rating screen then offers to rate again. The reminders that fire post their notifications (none for the
     * keynote), and one tapped opens its session; a reminder set there for all registered sessions is stored as the
     * schedule's default.
     */
    @Test
    public void bookmarkWithReminderAndRating() throws Exception {
        StartApp.Session session = schedule();
        steps(session, "click:bookmark_button", "click:30 min", "wait:1000");
        JsonNode bookmark = briefcase("id", "session:se-opening");
        assertEquals(30, bookmark.path("attrs").path("order").asInt());
        // the sessions registered in "My workshops" have reminders of their own (10 min before each)
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        long at = LocalDateTime.of(2027, 3, 10, 8, 30).atZone(ZoneId.of("Europe/Berlin")).toInstant().toEpochMilli();
        assertEquals(1, alarmsAt(alarms, at));
        // a second tap asks to remove it: the server keeps it hidden and the alarm is gone
        steps(session, "click:bookmark_button", "click:Remove", "wait:1000");
        assertTrue(briefcase("id", "session:se-opening").path("hidden").path("status").asBoolean());
        assertEquals(0, alarmsAt(alarms, at));
        steps(session, "click:bookmark_button", "click:No reminder", "wait:1000");
        assertFalse(briefcase("id", "session:se-opening").path("hidden").path("status").asBoolean());
        assertEquals(0, briefcase("id", "session:se-opening").path("attrs").path("order").asInt());

        steps(session, "click:Opening keynote", "wait:1000", "click:Rate and review", "wait:1000");
        assertShown(session, "Tap a star to rate");
        ((RatingBar) session.current().findViewById(R.id.rating_bar)).setRating(4);
        steps(session, "type:feedback_edit_text=Clear and short", "click:submit_button", "wait:1000");
        JsonNode rating = null;
        for (JsonNode b : rpc("demo", "briefcaseSync").get("items")) {
            if (b.path("type").asText().equals("rating")) {
                rating = b;
            }
        }
        assertNotNull(rating);
        assertEquals("se-opening", rating.path("attrs").path("targetId").asText());
        assertEquals(4, rating.path("attrs").path("rate").asInt());
        assertEquals("Clear and short", rating.path("attrs").path("comment").asText());

        steps(session, "click:Rate and review", "wait:1000");
        assertShown(session, "Tap a star to rate again");
        assertEquals(4f, ((RatingBar) session.current().findViewById(R.id.rating_bar)).getRating(), 0f);

        // the alarms go off: the registered workshops' reminders (10 min) notify, the keynote's "No reminder" does not
        steps(session, "alarms");
        Set<String> reminders = new HashSet<>();
        for (StatusBarNotification posted : ((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            reminders.add(String.valueOf(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        assertEquals(new HashSet<>(Arrays.asList("Kotlin hands-on in 10 minutes", "Layouts that scale in 10 minutes",
                "Streams in practice in 10 minutes")), reminders);
        steps(session, "notification:Kotlin hands-on in 10 minutes");
        assertShown(session, "Kotlin hands-on", "Mar 10, 9:00 AM - 11:00 AM", "Lab 1");

        // a reminder for all registered sessions becomes the schedule's default, stored for the next start
        steps(session, "click:Reminder", "click:30 min", "click:Yes", "wait:1500");
        Map<String, ScheduleConfig> configs = BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication())
                .getOrCreateAppStageComponent("demo-app", "ev-spring").getPersister().load(StorageKeys.SCHEDULE_CONFIGS);
        assertEquals(Reminder.MIN_30, configs.get("f-spring-workshops").getDefaultReminder());
    }

    /**
     * A schedule for registration: "My schedule" lists the sessions of the user's ticket that the server sent (included
     * and optional ones); another ticket picked in the tickets sheet lists its own. Grace has no ticket: she switches
     * the account to demo (logout, login) and the event's registration is then demo's. A session shows its status for
     * the picked ticket, and its ticket sheet the status for each ticket (back closes the sheet first); "Modify
     * registration" hands the ticket's link to the browser.
     */
    @Test
    public void registrationTicketsFilterMySchedule() throws Exception {
        StartApp.Session session = schedule("grace", "My workshops");
        assertShown(session, "No sessions are registered for grace@example.com.");
        steps(session, "click:Switch account", "click:Log out", "wait:4000");
        logIn(session, "demo");
        steps(session, "click:Spring Summit 2027", "wait:2000", "menu", "click:My workshops", "wait:1000");
        steps(session, "click:My schedule", "wait:1000");
        assertShown(session, "My workshops Ticket ID: T-1001");
        assertShown(session, "Kotlin hands-on");
        assertShown(session, "Streams in practice");
        assertNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "Layouts that scale"));

        steps(session, "click:toolbar_title", "wait:1000", "click:Demo User, Workshop day", "wait:1500");
        assertShown(session, "My workshops Ticket ID: T-1002");
        assertShown(session, "Layouts that scale");
        assertNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "Kotlin hands-on"));

        // included in T-1002, only allowed with T-1001
        steps(session, "click:Layouts that scale", "wait:1000");
        assertShown(session, "Ticket ID: T-1002", "Registered");
        steps(session, "click:ticket_name", "wait:500");
        assertEquals(R.drawable.ic_plus_circle_border, statusIcon("T-1001"));
        assertEquals(R.drawable.ic_checkbox_circle_checked_inactive, statusIcon("T-1002"));
        steps(session, "back");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertShown(session, "Mar 10, 10:00 AM - 12:00 PM");

        steps(session, "click:ticket_name", "wait:500", "click:session_registration_status_view");
        assertShown(session, "Available session");
        steps(session, "click:Modify registration");
        assertEquals(Intent.ACTION_VIEW, session.outside.getAction());
        assertEquals("https://summit.example/tickets/T-1001", String.valueOf(session.outside.getData()));
    }

    /** Logs in as demo@example.com, opens "Spring Summit 2027" and its schedule from the drawer. */
    private StartApp.Session schedule() throws Exception {
        return schedule("Schedule");
    }

    private StartApp.Session schedule(String feature) throws Exception {
        return schedule("demo", feature);
    }

    private StartApp.Session schedule(String user, String feature) throws Exception {
        return inSpring(user, "menu", "click:" + feature, "wait:1000");
    }

    /** The drawable of the registration status that the shown ticket sheet gives the ticket. */
    private static int statusIcon(String ticket) {
        View row = StartApp.Session.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ticket ID: " + ticket);
        while (row.findViewById(R.id.session_registration_status_view) == null) {
            row = (View) row.getParent();
        }
        ImageView icon = row.findViewById(R.id.session_registration_status_view);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static long alarmsAt(AlarmManager alarms, long at) {
        return shadowOf(alarms).getScheduledAlarms().stream().filter(alarm -> alarm.getTriggerAtMs() == at).count();
    }
}
