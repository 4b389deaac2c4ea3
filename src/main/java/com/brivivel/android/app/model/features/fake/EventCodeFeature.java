/*
 * Defines a feature entry whose id and icon key are both "eventcode", named from the localized
 * access_code_event string, with null for the other three superclass arguments.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

public class EventCodeFeature extends AbstractFeature {
    public static final String FEATURE_ID = "eventcode";
    public static final String FEATURE_ICON = "eventcode";

    public EventCodeFeature(Context context) {
        super(FEATURE_ID, null, context.getString(R.string.access_code_event), FEATURE_ICON, null, null);
    }
}
