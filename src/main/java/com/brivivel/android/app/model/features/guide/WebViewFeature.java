/*
 * Describes a feature holding one WebViewItem, as an AutoValue type with a Jackson module for
 * reading it. Priority is exposed through the ParcelableFeature interface by returning priority().
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.WebViewItem;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * Feature showing one web page.
 */
@AutoValue
public abstract class WebViewFeature implements ParcelableFeature {

    /**
     * The module is built with defaults of an empty sorting string and an empty, immutable
     * priority map.
     */
    public static Module jacksonModule() {
        return new $AutoValue_WebViewFeature.JacksonModule()
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    public abstract WebViewItem webview();

    public static final String TYPE = "feature-webview";

    @Override
    public Map<String, Double> getPriority() {
        // Returns the same map as priority(), which satisfies the ParcelableFeature interface.
        return priority();
    }

    @Override
    public void postParseValidate() {
    }
}
