package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;

import java.util.List;

/**
 * Contract shared by the screens that show one list of the user's events (featured, attended,
 * upcoming or past, see {@link View.Type}).
 */
public interface EventsListPresenter {

    /**
     * Asks the server for the events again; the list follows when they arrive.
     */
    void refresh();

    interface View {

        /**
         * Which events a list shows; the order is the order of the list titles.
         */
        enum Type {
            FEATURED,
            ATTENDED,
            UPCOMING,
            PAST
        }

        /**
         * The local list presenter reads this once per bind, so it must be known by then.
         */
        Type getViewType();

        void renderEvents(List<Event> items);

        void showEmptyState(boolean isEmpty);

        /**
         * true while the events are being loaded.
         */
        void setReloading(boolean reloading);
    }
}
