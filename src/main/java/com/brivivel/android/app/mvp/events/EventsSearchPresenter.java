package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Search over the events offered to the user.
 */
public interface EventsSearchPresenter extends Presenter<EventsSearchPresenter.View> {

    /**
     * Filters the events by the query; an empty query shows them all.
     */
    void search(String query);

    interface View {

        /**
         * Called with the filtered events together with the query they were filtered by, so the
         * view knows which search the list answers.
         */
        void renderEvents(List<Event> events, String query);

        /**
         * Whether the "find by event code" entry is offered.
         */
        void showEventCode(boolean show);
    }
}
