/*
 * Value for one search query, read only through the Jackson module, which sets a missing priority
 * to an empty map. It becomes fragment arguments through getArgs and a page title through
 * getPageTitle.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * A twitter search of a twitter feature.
 */
@AutoValue
public abstract class Query implements PagenableItem, Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Query.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    public abstract String query();

    public abstract String type();

    public abstract String id();

    public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public Bundle getArgs() {
        // The capacity of 3 matches the three strings put below. Bundle lookups use the exact key,
        // so any reader must use these same literal keys.
        Bundle bundle = new Bundle(3);
        bundle.putString("BaseQueryFragment.PARAM_ARG", query());
        bundle.putString("BaseQueryFragment.PARAM_ID", id());
        bundle.putString("BaseQueryFragment.PARAM_TYPE", type());
        return bundle;
    }

    @Override
    public String getPageTitle(Context context) {
        // The context is unused; the title is the raw query text.
        return query();
    }
}
