/*
 * Represents one news feed as a page of a paged feature. getArgs packs the feed's url, id and type
 * into the Bundle that its page fragment receives, and getPageTitle supplies the feed title as the
 * page title.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * One news feed (RSS) of a news feature.
 */
@AutoValue
public abstract class Feed implements PagenableItem, Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Feed.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String id();

    @Nullable
    public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public Bundle getArgs() {
        // Capacity 3 fits the three entries below. The keys are plain strings, so they must match
        // the ones the receiving fragment reads; the url goes under PARAM_ARG.
        Bundle bundle = new Bundle(3);
        bundle.putString("BaseQueryFragment.PARAM_ARG", url());
        bundle.putString("BaseQueryFragment.PARAM_ID", id());
        bundle.putString("BaseQueryFragment.PARAM_TYPE", type());
        return bundle;
    }

    @Override
    public String getPageTitle(Context context) {
        // The context is not used, and a null title is passed through unchanged.
        return title();
    }
}
