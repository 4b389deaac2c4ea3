/*
 * Selects which events list to show and whether checkout appears with it. Each named factory fixes
 * both values.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class EventsListParams implements ContentParams {

    public abstract EventsListPresenter.View.Type type();
    public abstract boolean showCheckout();

    public static EventsListParams create(EventsListPresenter.View.Type type, boolean showCheckout) {
        return new AutoValue_EventsListParams(type, showCheckout);
    }

    public static EventsListParams featuredEvents() {
        return create(EventsListPresenter.View.Type.FEATURED, false);
    }

    /**
     * Only the attended list sets showCheckout to true; the featured, upcoming and past lists all
     * pass false.
     */
    public static EventsListParams attendedEvents() {
        return create(EventsListPresenter.View.Type.ATTENDED, true);
    }

    public static EventsListParams upcomingEvents() {
        return create(EventsListPresenter.View.Type.UPCOMING, false);
    }

    public static EventsListParams pastEvents() {
        return create(EventsListPresenter.View.Type.PAST, false);
    }
}
