/*
 * Carries a snapshot of event data in a form Jackson can write out: the events, a list of strings
 * giving the featured order, and a hasHidden flag. Each accessor names its JSON key through
 * @JsonProperty. The public constructor rejects a null events or featuredOrder list, while
 * hasHidden is a primitive and so always has a value.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class AutoValue_BuilderEvents_Cache extends BuilderEvents.Cache {

    public final List<Event> events;
    public final List<String> featuredOrder;
    public final boolean hasHidden;

    public AutoValue_BuilderEvents_Cache(
            List<Event> events,
            List<String> featuredOrder,
            boolean hasHidden) {
        // events is checked before featuredOrder, so when both are null the message is "Null
        // events".
        if (events == null) {
            throw new NullPointerException("Null events");
        }
        this.events = events;
        if (featuredOrder == null) {
            throw new NullPointerException("Null featuredOrder");
        }
        this.featuredOrder = featuredOrder;
        this.hasHidden = hasHidden;
    }

    @Override
    @JsonProperty("events")
    public List<Event> events() {
        return events;
    }

    @Override
    @JsonProperty("featuredOrder")
    public List<String> featuredOrder() {
        return featuredOrder;
    }

    @Override
    @JsonProperty("hasHidden")
    public boolean hasHidden() {
        return hasHidden;
    }

    @Override
    public String toString() {
        return "Cache{"
                + "events=" + events + ", "
                + "featuredOrder=" + featuredOrder + ", "
                + "hasHidden=" + hasHidden
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BuilderEvents.Cache) {
            BuilderEvents.Cache that = (BuilderEvents.Cache) o;
            // The lists compare element by element, so the same strings in a different
            // featuredOrder make two caches unequal.
            return (this.events.equals(that.events()))
                 && (this.featuredOrder.equals(that.featuredOrder()))
                 && (this.hasHidden == that.hasHidden());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= events.hashCode();
        h *= 1000003;
        h ^= featuredOrder.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= hasHidden ? 1231 : 1237;
        return h;
    }
}
