/*
 * Defines the "timeline" feature entry. Its display name is resolved once, at construction, by
 * getFeatureName, and the other three superclass arguments are null.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;

public class TimeLineFeature extends AbstractFeature {
    public static final String FEATURE_ID = "timeline";
    public static final String FEATURE_ICON = "timeline";

    public TimeLineFeature(HubSettings hubSettings, Context context) {
        super(FEATURE_ID, null, getFeatureName(hubSettings, context), FEATURE_ICON, null, null);
    }

    // Uses the hub's custom label when set, otherwise the default string.
    public static String getFeatureName(HubSettings hubSettings, Context context) {
        String label = null;
        if (hubSettings != null) {
            // Labels are keyed by FEATURE_ID. With null settings the lookup is skipped and label
            // stays null.
            label = hubSettings.featuresLabels.get(FEATURE_ID);
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing label and an empty label both
        // fall back to R.string.timeline.
        return TextUtils.isEmpty(label) ? context.getString(R.string.timeline) : label;
    }
}
