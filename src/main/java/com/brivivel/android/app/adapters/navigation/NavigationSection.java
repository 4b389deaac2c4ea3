/*
 * Defines the drawer's four sections, each with an id and a header title resource, and tells which
 * row type its items use.
 */
package com.brivivel.android.app.adapters.navigation;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.Section;

/**
 * Sections of the navigation drawer, in drawer order.
 */
public enum NavigationSection implements Section<NavigationItem> {
    /**
     * A title of 0 makes the header a divider with no title.
     */
    BASIC_FEATURES(0, 0),
    EVENT_FEATURES(1, 0),
    CUSTOM_FEATURES(2, 0),
    EVENTS(3, R.string.your_events);

    private final int id;
    private final int titleRes;

    NavigationSection(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public NavigationItem createSectionItem() {
        // The header's data is the title resource, boxed into an Integer for SectionViewHolder.
        return new NavigationItem(NavigationItem.Type.SECTION, titleRes, id);
    }

    public NavigationItem.Type itemType() {
        // Only EVENTS holds event rows; every other section holds features.
        return this == EVENTS ? NavigationItem.Type.EVENT : NavigationItem.Type.FEATURE;
    }
}
