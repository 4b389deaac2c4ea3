/*
 * Immutable value describing the header of one notification group: event id, name, icon URL and a
 * fallback drawable. The three static from methods build it from an Event, from loose event
 * fields, or from app metadata with a null event id and icon. Equality and hash cover only the
 * three strings, so instances work as map keys whichever drawable they carry.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;

import androidx.core.content.ContextCompat;

public class NotificationContainer {
    public final String eventId;
    public final String eventName;
    public final String eventIcon;
    public final Drawable stubIcon;

    public NotificationContainer(String eventId, String eventName,
                                 String eventIcon, Drawable stubIcon) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventIcon = eventIcon;
        this.stubIcon = stubIcon;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventIcon() {
        return eventIcon;
    }

    public Drawable getStubIcon() {
        return stubIcon;
    }

    /**
     * Event-based key: the icon URL lookup runs through Utils.nullSafe, and the placeholder_event
     * drawable is the stub.
     */
    public static NotificationContainer from(Context ctx, Event event) {
        return new NotificationContainer(
                event.id(),
                event.card().name(),
                Utils.nullSafe(() -> event.card().icon().getURL()),
                ContextCompat.getDrawable(ctx, R.drawable.placeholder_event));
    }

    public static NotificationContainer from(Context ctx,
                                             String eventID,
                                             String eventName,
                                             String eventIcon) {
        return new NotificationContainer(
                eventID,
                eventName,
                eventIcon,
                ContextCompat.getDrawable(ctx, R.drawable.placeholder_event));
    }

    /**
     * App-level key with null id and icon; any two built from the same application name compare
     * equal.
     */
    public static NotificationContainer from(AppMetadataHelper appMetadata) {
        return new NotificationContainer(
                null,
                appMetadata.getApplicationName(),
                null,
                appMetadata.getApplicationIconDrawable());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance never equals a NotificationContainer. stubIcon
        // is not compared, so two containers that differ only in drawable are equal.
        if (o == null || NotificationContainer.class != o.getClass()) return false;

        NotificationContainer that = (NotificationContainer) o;

        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) return false;
        if (eventName != null ? !eventName.equals(that.eventName) : that.eventName != null)
            return false;
        return eventIcon != null ? eventIcon.equals(that.eventIcon) : that.eventIcon == null;

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, with null counting as 0, so equal instances always
        // get equal hashes.
        int result = eventId != null ? eventId.hashCode() : 0;
        result = 31 * result + (eventName != null ? eventName.hashCode() : 0);
        result = 31 * result + (eventIcon != null ? eventIcon.hashCode() : 0);
        return result;
    }
}
