package com.brivivel.android.app.model.profile;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Badge of a person: the attributes shown on their profile card.
 */
@AutoValue
public abstract class Badge implements Parcelable {

    /**
     * Register this module on the ObjectMapper so Badge is read and written by $AutoValue_Badge's
     * JSON handling.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Badge.JacksonModule();
    }

    public abstract String id();

    public abstract BadgeAttributes attrs();

    /**
     * Always builds the Parcelable AutoValue_Badge.
     */
    public static Badge create(String id, BadgeAttributes attrs) {
        return new AutoValue_Badge(id, attrs);
    }
}
