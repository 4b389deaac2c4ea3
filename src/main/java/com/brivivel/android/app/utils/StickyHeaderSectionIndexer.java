package com.brivivel.android.app.utils;

import android.widget.SectionIndexer;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * Sections of a list whose top section title is shown in a StickyHeaderLayout.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {

    /**
     * Shows the title of the section in the header.
     */
    void updateHeaderView(StickyHeaderLayout headerLayout, int sectionIndex);
}
