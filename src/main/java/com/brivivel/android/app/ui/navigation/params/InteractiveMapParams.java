/*
 * Opens an interactive map, either free or fixed on one item. The fixed item is given by an id
 * string and a parcelable item of type T.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class InteractiveMapParams<T extends Parcelable> implements ContentParams {

    public abstract InteractiveMap map();
    @Nullable
    public abstract String fixedBothId();
    @Nullable
    public abstract T fixedItem();

    public static InteractiveMapParams create(InteractiveMap map) {
        // Returns a raw-typed result with both fixed values null, so fixedBothId() and fixedItem()
        // return null.
        return new AutoValue_InteractiveMapParams<>(map, null, null);
    }

    public static<T extends Parcelable> InteractiveMapParams<T> createFixedOnItem(InteractiveMap map, String fixedBotId, T fixedItemId) {
        // The fixedBotId argument becomes fixedBothId(). fixedItemId is the T item object itself,
        // which fixedItem() returns.
        return new AutoValue_InteractiveMapParams<>(map, fixedBotId, fixedItemId);
    }
}
