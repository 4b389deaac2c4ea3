/*
 * Schedules, cancels and delivers session reminder notifications. setAlarm builds a broadcast
 * intent for this receiver, keyed to the session through its category and carrying session details
 * as extras, and registers it with AlarmManager. cancel rebuilds the same key to remove that
 * alarm. When the alarm fires, onReceive reads the extras back, builds a tap target that opens the
 * session inside ModalEventActivity, and posts a notification on the reminders channel. On Android
 * O and later, registerRemindersChannel must have created that channel for the notification to
 * show.
 */
package com.brivivel.android.app.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.data.reductor.ReminderInfo;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.Reminder;
import com.brivivel.android.app.utils.Utils;

import androidx.core.app.NotificationCompat;

import timber.log.Timber;

public class ReminderReceiver extends BroadcastReceiver {

    /**
     * This action is set on every reminder intent and, together with the category, decides which
     * intents match.
     */
    public static final String BRIVIVEL_REMINDER_ACTION = "BRIVIVEL.REMINDER_ACTION";

    /**
     * setAlarm writes these extra keys and onReceive reads them, so both sides must keep the same
     * strings.
     */
    public final static String APP_ID = "appId";
    public final static String EVENT_ID = "eventId";
    public final static String SESSION_ID = "session_id";
    public final static String SESSION_TITLE = "session_title";
    public final static String REMINDER_MIN = "reminder_in_minutes";

    /**
     * notify and registerRemindersChannel both use this id, so the channel that is created is the
     * one posted to.
     */
    public static final String SESSION_REMINDERS_CHANNEL_ID = "session_reminders_channel_id";

    /**
     * All reminders share this numeric id and differ only by tag, so each session gets its own
     * notification and a repeat for the same session replaces it.
     */
    public final static int REMINDER_ID = 465;

    public static void setAlarm(Context context, ReminderInfo reminderInfo) {
        final long reminderTime = reminderInfo.getAlarmTime();

        // An alarm time equal to the current millisecond is skipped too.
        if (reminderTime > System.currentTimeMillis()) { // don't set reminder for the past event

            final Intent intent = createReminderIntent(context, reminderInfo.getSessionId());

            intent.putExtra(SESSION_ID, reminderInfo.getSessionId());
            intent.putExtra(SESSION_TITLE, reminderInfo.getSessionTitle());
            intent.putExtra(APP_ID, reminderInfo.getAppId());
            intent.putExtra(EVENT_ID, reminderInfo.getEventId());
            intent.putExtra(REMINDER_MIN, reminderInfo.getReminder().getMinutes());

            // Request code 0 is shared by all sessions, but the PendingIntents still differ by
            // category; FLAG_UPDATE_CURRENT refreshes the extras of an existing one, so
            // rescheduling updates the title and minutes.
            final PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // RTC_WAKEUP fires at wall-clock time and wakes the device; scheduling again with an
            // equal PendingIntent replaces the earlier alarm for that session.
            am.setExact(AlarmManager.RTC_WAKEUP, reminderTime, operation);
        }
    }

    public static void cancel(Context context, ReminderInfo reminderInfo) {
        cancel(context, reminderInfo.getSessionId());
    }

    public static void cancel(Context context, String sessionId) {

        final Intent intent = createReminderIntent(context, sessionId);
        // Intent matching ignores extras, so an intent rebuilt from the session id alone matches
        // the one that was scheduled.
        final PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(operation);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final String appId = intent.getStringExtra(APP_ID);
        final String eventId = intent.getStringExtra(EVENT_ID);
        final String sessionId = intent.getStringExtra(SESSION_ID);
        final String sessionTitle = intent.getStringExtra(SESSION_TITLE);
        // If the minutes extra is missing, the value falls back to Reminder.MIN_10's minutes.
        final int reminderInMinutes = intent.getIntExtra(REMINDER_MIN, Reminder.MIN_10.getMinutes());


        // The session id is needed for the screen parameters, the request code and the
        // notification tag, so the broadcast is dropped without it.
        if (sessionId == null) {
            Timber.w("Session id is null in Reminder receiver. Just ignoring it, but please investigate, other extras:(%s, %s, %s)", appId, eventId, sessionTitle);
            return;
        }

        final SessionFragment fragment = ContentSwitcherCompat.asFragment(SessionParams.create(sessionId), SessionFragment.class);

        // When eventId is "s_" followed by appId, a null event key is passed instead; e.g. appId
        // "42" with eventId "s_42" gives null, while "e_7" passes through unchanged.
        final String eventKey = eventId != null && eventId.equals("s_" + appId) ? null : eventId;

        final Intent parentIntent = ModalEventActivity.intent(context, appId, eventKey, fragment);

        // Using the session id's hash as the request code keeps one activity PendingIntent per
        // session, and FLAG_UPDATE_CURRENT refreshes its extras.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, sessionId.hashCode(), parentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The same formatted text serves as both the collapsed text and the expanded text.
        final String message = context.getString(R.string.s_in_d_minutes, sessionTitle, reminderInMinutes);
        notify(context, sessionId, message, message, pendingIntent);
    }

    public static void notify(Context context, String sessionId, String title, String contentText, PendingIntent pendingIntent) {

        final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On Android O and later, a notification posted to a channel that does not exist is not
        // shown.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, SESSION_REMINDERS_CHANNEL_ID);
        builder.setSound(soundUri);
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        // The app name is the heading, and the title argument becomes the collapsed body line.
        builder.setContentText(title);
        builder.setSmallIcon(R.drawable.ic_reminder_statusbar);
        builder.setContentIntent(pendingIntent);

        // big text style with the full content text
        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(contentText);
        builder.setStyle(style);

        // Tapping the notification opens the session and dismisses the notification.
        builder.setAutoCancel(true);

        // This requests the default sound, vibration and lights; on Android O and later the
        // channel's settings govern these instead.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);

        final Notification notification = builder.build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(
                "reminder_" + sessionId,
                REMINDER_ID,
                notification
        );
    }

    public static Intent createReminderIntent(Context context, String sessionId) {

        final Intent intent = new Intent(context, ReminderReceiver.class);
        intent.setAction(BRIVIVEL_REMINDER_ACTION);

        // use session id as category to keep the intent unique per session,
        // because filterEquals ignores any extras attached to the intent
        intent.addCategory(sessionId);
        return intent;
    }

    public static void registerRemindersChannel(Context context) {
        // Notification channels exist only from Android O, so earlier versions skip this block.
        if (Utils.isAtLeastO()) {

            final String channelName = context.getString(R.string.notification_channel_session_reminders);
            // High importance lets reminders make a sound and appear as heads-up notifications.
            final int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel(SESSION_REMINDERS_CHANNEL_ID, channelName, importance);

            channel.enableLights(true);
            channel.enableVibration(true);

            // Register the channel with the system.
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists leaves the user's changed settings in
            // place, so calling this again is allowed.
            notificationManager.createNotificationChannel(channel);

        }
    }

}
