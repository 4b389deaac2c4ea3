/*
 * Defines a feature entry whose id and icon key are both "favorites_notes", named from the
 * localized favorites_notes string, with null for the other three superclass arguments.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

public class FavoritesNotesFeature extends AbstractFeature {
    public static final String FEATURE_ID = "favorites_notes";
    public static final String FEATURE_ICON = "favorites_notes";

    public FavoritesNotesFeature(Context context) {
        super(FEATURE_ID, null, context.getString(R.string.favorites_notes), FEATURE_ICON, null, null);
    }
}
