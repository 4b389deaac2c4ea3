package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The events section of the navigation drawer: the events the user has joined, shown outside
 * any event.
 */
public interface MenuNavigationEventsPresenter extends Presenter<MenuNavigationEventsPresenter.View> {

    /**
     * Records the event as opened, so it moves to the top of the section.
     */
    void onEventOpened(Event event);

    /**
     * Leaves the event; the section is refreshed from the events list.
     */
    void checkout(Event event);

    interface View {
        /**
         * The joined events, most recently opened first. The list is empty while an event or
         * single-event app is open.
         */
        void onEventsReceived(List<Event> events);
    }
}
