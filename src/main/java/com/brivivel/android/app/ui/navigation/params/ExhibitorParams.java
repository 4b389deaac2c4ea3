/*
 * Wraps the exhibitor whose details screen opens; NavigationParams builds these from list items
 * through create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class ExhibitorParams implements ContentParams {

    public abstract Exhibitor exhibitor();

    public static ExhibitorParams create(Exhibitor exhibitor) {
        return new AutoValue_ExhibitorParams(exhibitor);
    }
}
