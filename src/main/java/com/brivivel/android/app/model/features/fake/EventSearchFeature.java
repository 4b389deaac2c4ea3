package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * Client-side feature for searching events; id and icon share one key, and its title comes from
 * a string resource.
 */
public class EventSearchFeature extends AbstractFeature {
    public static final String FEATURE_ID = "event_search";
    public static final String FEATURE_ICON = "event_search";

    public EventSearchFeature(Context context) {
        // Only id, title and icon are supplied here; null goes to the other three AbstractFeature
        // arguments.
        super(FEATURE_ID, null, context.getString(R.string.search_events), FEATURE_ICON, null, null);
    }
}
