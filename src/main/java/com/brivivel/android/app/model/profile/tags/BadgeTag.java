/*
 * Immutable badge tag with an id, a rev, a name and the time it was added. It is built through
 * create, and jacksonModule returns the Module that Jackson uses to read and write it.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A tag on a badge, and when it was added.
 */
@AutoValue
public abstract class BadgeTag implements Parcelable, Tag {

    public static Module jacksonModule() {
        return new $AutoValue_BadgeTag.JacksonModule();
    }

    public abstract String id();

    public abstract String rev();

    public abstract String name();

    public abstract Date addedAt();

    public static BadgeTag create(String id, String rev, String name, Date addedAt) {
        // AutoValue_BadgeTag is the concrete subclass that holds the four values.
        return new AutoValue_BadgeTag(id, rev, name, addedAt);
    }
}
