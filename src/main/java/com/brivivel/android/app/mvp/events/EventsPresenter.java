package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The events home: featured events, the user's events and upcoming events, each as a section.
 */
public interface EventsPresenter extends Presenter<EventsPresenter.View> {

    /**
     * Asks the server for the events again.
     */
    void refresh();

    /**
     * Each method may be called again on every state change, with the full new value.
     */
    interface View {

        /**
         * The events of one section; type is FEATURED, ATTENDED or UPCOMING.
         */
        void renderSection(EventsListPresenter.View.Type type, List<Event> events);

        void setReloading(boolean reloading);

        /**
         * The shown presenter calls this only with non-null colours, and not again for equal ones.
         */
        void setColors(AppearanceSettings.Colors colors);

        /**
         * Whether the hub takes demo requests (leads).
         */
        void showRequestDemo(boolean show);
    }
}
