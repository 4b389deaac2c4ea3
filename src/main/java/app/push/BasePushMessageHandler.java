package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.brivivel.android.app.gcm.PushMessageHandler;
import com.brivivel.confk1la6b.R;

import d.k.e.g_2;

/**
 * Shared base for push handlers. It keeps the context and preferences and builds the notification
 * sound URI from the package's raw resource.
 */
public abstract class BasePushMessageHandler implements PushMessageHandler {
    public final Uri notificationSoundUri;
    public final SharedPreferences appPreferences;
    public final Context context;

    public BasePushMessageHandler(Context context,
                                  SharedPreferences appPreferences) {
        this.context = context;
        this.appPreferences = appPreferences;

        notificationSoundUri = Uri.parse(
                "android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound);
    }

    /**
     * Sound defaults to on when the setting is missing. When it is off, a null sound URI is passed
     * to the builder.
     */
    public g_2 createNotification2(CharSequence title, CharSequence text, String channel) {
        g_2 builder = new g_2(
                context, channel);
        boolean sound = appPreferences.getBoolean("SETTINGS_SOUND_ENABLED", true);
        builder.b(title);
        builder.a(text);
        builder.a(6);
        builder.a(sound ? notificationSoundUri : null);
        builder.a(true);

        return builder;
    }
}
