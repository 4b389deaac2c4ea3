/*
 * Sets how event search starts. findAny passes no id and no event, findSpecial passes an id only,
 * and findAndJoin passes the event together with its id.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.support.annotation.Nullable;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class FindEventParams implements ContentParams {

    @Nullable
    public abstract String eventId();
    @Nullable
    public abstract Event event();

    public static FindEventParams findAny() {
        return create(null, null);
    }

    public static FindEventParams findSpecial(String eventId) {
        return create(eventId, null);
    }

    public static FindEventParams findAndJoin(Event event) {
        // eventId is read from event.id(), so a null event throws here.
        return create(event.id(), event);
    }

    public static FindEventParams create(String eventId, Event event) {
        return new AutoValue_FindEventParams(eventId, event);
    }
}
