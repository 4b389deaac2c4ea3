package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * Client-side feature for the hub's home screen; id and icon share one key, and its title comes
 * from a string resource.
 */
public class HomeFeature extends AbstractFeature {
    public static final String FEATURE_ID = "home";
    public static final String FEATURE_ICON = "home";

    public HomeFeature(Context context) {
        // Resolved once here, so the title keeps the locale in effect when the feature was built.
        super(FEATURE_ID, null, context.getString(R.string.home), FEATURE_ICON, null, null);
    }
}
