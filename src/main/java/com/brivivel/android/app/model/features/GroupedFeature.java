package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.features.items.GroupedItem;

/**
 * A feature whose items may be shown in named groups.
 */
public interface GroupedFeature<T extends GroupedItem> {

    /**
     * Reports whether the items are shown in groups at all.
     */
    boolean isGrouped();

    /**
     * Name of the group of the item, or null when the item has none.
     */
    String getGroupName(T item);
}
