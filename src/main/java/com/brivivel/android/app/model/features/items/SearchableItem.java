package com.brivivel.android.app.model.features.items;

import java.util.List;

/**
 * An item that can be found by a search; searchBy() gives the texts a query is matched against.
 */
public interface SearchableItem {

    /**
     * Entries may be null or empty, depending on the item.
     */
    List<String> searchBy();
}
