package com.brivivel.android.app.data;

/**
 * An item with a stable id, used to tell items apart when lists are merged or paged.
 */
public interface Identifiable {

    /**
     * Must stay the same across reloads of one item, or merged lists show that item twice.
     */
    String getId();
}
