package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

/**
 * One list of the events held locally (the flavour state), filtered by the view's type and by a
 * search text, with leaving (check-out) of an event.
 */
public interface EventsLocalListPresenter extends EventsListPresenter, Presenter<EventsLocalListPresenter.View> {

    /**
     * Filters the list by the text; an empty text shows the whole list again.
     */
    void searchBy(String text);

    /**
     * Leaves the event; the list is reloaded afterwards.
     */
    void checkoutEvent(Event event);

    interface View extends EventsListPresenter.View {

        /**
         * Used instead of showEmptyState while a search text is set; isEmpty means no event
         * matched searchText.
         */
        void showEmptySearch(boolean isEmpty, String searchText);
    }
}
