package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Page of a web view feature: its url, and whether it opens in an outside browser.
 */
@AutoValue
public abstract class WebViewItem implements Parcelable {

    public static Module jacksonModule() {
        // No defaults are set, so absent properties get whatever the deserializer uses when no
        // default is given.
        return new $AutoValue_WebViewItem.JacksonModule();
    }

    @Nullable
    public abstract String url();

    /**
     * Primitive, so it is never null.
     */
    public abstract boolean openExternal();
}
