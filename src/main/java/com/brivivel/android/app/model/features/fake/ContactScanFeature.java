/*
 * Defines a feature entry whose id and icon key are both "contact_scan", named from the localized
 * contact_scan string, with null for the other three superclass arguments.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

public class ContactScanFeature extends AbstractFeature {
    public static final String FEATURE_ID = "contact_scan";
    public static final String FEATURE_ICON = "contact_scan";

    public ContactScanFeature(Context context) {
        super(FEATURE_ID, null, context.getString(R.string.contact_scan), FEATURE_ICON, null, null);
    }
}
