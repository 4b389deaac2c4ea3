package com.brivivel.android.app.adapters.sections;

/**
 * A row of a {@link SectionedList}: it belongs to the section with id {@link #getSectionId()},
 * and its type gives the adapter's view type.
 */
public interface SectionedItem<T> extends Item<T> {

    @Override
    Type getType();

    int getSectionId();

    /**
     * Row type; its id is the adapter's view type.
     */
    interface Type {
        /**
         * This id is the RecyclerView view type, so each row type needs its own id.
         */
        int getId();
    }
}
