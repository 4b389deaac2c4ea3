package com.brivivel.android.app.model.config;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * How an app or event presents itself in headers and lists: its label, headline, subtitle,
 * place, dates and icon.
 */
@AutoValue
public abstract class Appearance implements Parcelable {

    /**
     * Appearance is abstract, so Jackson needs this module to read and write the appearance
     * property of config details.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Appearance.JacksonModule();
    }

    @Nullable
    public abstract String label();

    @Nullable
    public abstract String headline();

    @Nullable
    public abstract String subtitle();

    @Nullable
    public abstract String location();

    @Nullable
    public abstract String dates();

    /**
     * Every field may be null, so an appearance may carry any subset of them.
     */
    @Nullable
    public abstract Image icon();
}
