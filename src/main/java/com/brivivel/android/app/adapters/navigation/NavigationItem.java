package com.brivivel.android.app.adapters.navigation;

import com.brivivel.android.app.adapters.sections.SectionedItem;

/**
 * A row of the navigation drawer: a section header (data: its title string resource, 0 for a
 * plain divider), a feature (data: the Feature) or an event (data: the Event).
 */
public class NavigationItem implements SectionedItem<Object> {

    /**
     * These ids serve as view types, so each must be distinct.
     */
    public enum Type implements SectionedItem.Type {
        SECTION(0),
        FEATURE(1),
        EVENT(2);

        private final int id;

        Type(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    private final Type type;
    private final Object data;
    private final int sectionId;

    /**
     * The data must match the type: a title resource for SECTION, a Feature for FEATURE, an Event
     * for EVENT.
     */
    public NavigationItem(Type type, Object data, int sectionId) {
        this.type = type;
        this.data = data;
        this.sectionId = sectionId;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Object get() {
        return data;
    }

    @Override
    public int getSectionId() {
        return sectionId;
    }
}
