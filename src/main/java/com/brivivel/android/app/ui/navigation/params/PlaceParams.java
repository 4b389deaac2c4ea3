/*
 * Wraps the place shown on the place screen; it is built by create, including from
 * NavigationParams.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class PlaceParams implements ContentParams {

    public abstract Place place();

    public static PlaceParams create(Place place) {
        return new AutoValue_PlaceParams(place);
    }
}
