/*
 * Session recommendation value holding only a session id. jacksonModule returns the Module that
 * serializes and deserializes it.
 */
package com.brivivel.android.app.model.recommendations;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A session recommended to the user.
 */
@AutoValue
public abstract class SessionRecommendation {

    public static Module jacksonModule() {
        return new $AutoValue_SessionRecommendation.JacksonModule();
    }

    public abstract String sessionId();
}
