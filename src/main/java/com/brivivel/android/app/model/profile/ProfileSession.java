package com.brivivel.android.app.model.profile;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A signed-in session of the user on one device.
 */
@AutoValue
public abstract class ProfileSession implements Parcelable {

    /**
     * The session of this device: current, with no token of its own (logging it out ends this
     * device's session).
     */
    public static ProfileSession my() {
        // This device's session is current, has an empty name and an empty token, is on the
        // "android" platform, and has no latestActivity, which is allowed because that accessor is
        // @Nullable.
        return new AutoValue_ProfileSession(true, "", "", "android", null);
    }

    /**
     * Register this module on the ObjectMapper so ProfileSession is read and written by its JSON
     * handling.
     */
    public static Module jacksonModule() {
        return new $AutoValue_ProfileSession.JacksonModule();
    }

    public abstract boolean current();

    public abstract String name();

    public abstract String token();

    public abstract String platform();

    @Nullable
    public abstract Date latestActivity();
}
