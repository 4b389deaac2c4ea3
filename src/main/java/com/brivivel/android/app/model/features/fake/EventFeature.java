/*
 * Defines a feature entry whose id and icon key are both "events", named from the localized
 * your_events string, with null for the other three superclass arguments.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

public class EventFeature extends AbstractFeature {
    public static final String FEATURE_ID = "events";
    public static final String FEATURE_ICON = "events";

    public EventFeature(Context context) {
        super(FEATURE_ID, null, context.getString(R.string.your_events), FEATURE_ICON, null, null);
    }
}
