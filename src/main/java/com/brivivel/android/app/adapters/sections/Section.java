package com.brivivel.android.app.adapters.sections;

/**
 * A section of a {@link SectionedList}: its id orders the sections and marks their rows, and it
 * makes the header row put before them.
 */
public interface Section<T extends SectionedItem> {

    /**
     * Rows find their section by this id, so it must be unique among the list's sections.
     */
    int getId();

    T createSectionItem();
}
