/*
 * Base for push message handlers that keeps the context and app preferences and prepares
 * notification builders honoring the sound setting. createNotification returns a builder with
 * title, text, vibration and lights defaults and auto-cancel already set.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.brivivel.android.app.gcm.PushMessageHandler;
import com.brivivel.confk1la6b.R;

import androidx.core.app.NotificationCompat;

public abstract class BasePushMessageHandler implements PushMessageHandler {
    public final Uri notificationSoundUri;
    public final SharedPreferences appPreferences;
    public final Context context;

    public BasePushMessageHandler(Context context,
                                  SharedPreferences appPreferences) {
        this.context = context;
        this.appPreferences = appPreferences;

        // Builds an android.resource URI for the bundled notification sound from the package name
        // and raw resource id, computed once per handler.
        notificationSoundUri = Uri.parse(
                "android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound);
    }

    public NotificationCompat.Builder createNotification(CharSequence title, CharSequence text, String channel) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, channel);
        // Sound defaults to on when the preference was never stored; when it is off the sound is
        // set to null, so the notification plays none.
        boolean sound = appPreferences.getBoolean("SETTINGS_SOUND_ENABLED", true);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        builder.setSound(sound ? notificationSoundUri : null);
        builder.setAutoCancel(true);

        return builder;
    }
}
