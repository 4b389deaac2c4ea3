/*
 * Identifies the event a card shows by its id; the event object and an entry code are both
 * optional.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.support.annotation.Nullable;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class EventCardParams implements ContentParams {

    public abstract String eventId();
    @Nullable
    public abstract Event event();
    @Nullable
    public abstract String providedEventCode();

    public static EventCardParams create(String eventId, Event event, String providedEventCode) {
        return new AutoValue_EventCardParams(eventId, event, providedEventCode);
    }

    public static EventCardParams forSimpleEvent(Event event) {
        // A simple event carries no code, so providedEventCode is null. eventId is taken from the
        // event.
        return create(event.id(), event, null);
    }

    /**
     * eventId comes from event.id(), so the event must be non-null in both factories.
     */
    public static EventCardParams forHiddenEvent(Event event, String providedEventCode) {
        return create(event.id(), event, providedEventCode);
    }
}
