/*
 * Holds the local events slice of state: a dexx List of events, a dexx List of strings for the
 * featured order, and the hasHidden and loading flags. New instances come from the nested Builder.
 * Its list setters reject null right away, and build will not run unless all four properties were
 * set. The flags are boxed in the Builder so that unset can be told apart from false. toBuilder
 * copies a state into a new Builder, so a caller can flip loading or swap a list while the rest
 * carry over. Equality and hashing cover all four fields.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.github.andrewoma.dexx.collection.List;

public final class AutoValue_BuilderEvents_LocalEventsState extends BuilderEvents.LocalEventsState {

    public final List<Event> events;
    public final List<String> featuredOrder;
    public final boolean hasHidden;
    public final boolean loading;

    /**
     * Does no checks here because build is its only caller and has already rejected missing
     * values.
     */
    private AutoValue_BuilderEvents_LocalEventsState(
            List<Event> events,
            List<String> featuredOrder,
            boolean hasHidden,
            boolean loading) {
        this.events = events;
        this.featuredOrder = featuredOrder;
        this.hasHidden = hasHidden;
        this.loading = loading;
    }

    @Override
    public List<Event> events() {
        return events;
    }

    @Override
    public List<String> featuredOrder() {
        return featuredOrder;
    }

    @Override
    public boolean hasHidden() {
        return hasHidden;
    }

    @Override
    public boolean loading() {
        return loading;
    }

    @Override
    public String toString() {
        return "LocalEventsState{"
                + "events=" + events + ", "
                + "featuredOrder=" + featuredOrder + ", "
                + "hasHidden=" + hasHidden + ", "
                + "loading=" + loading
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BuilderEvents.LocalEventsState) {
            BuilderEvents.LocalEventsState that = (BuilderEvents.LocalEventsState) o;
            // The flags compare by value, so two states that differ only in loading are unequal,
            // and toggling loading always produces a state that compares different.
            return (this.events.equals(that.events()))
                 && (this.featuredOrder.equals(that.featuredOrder()))
                 && (this.hasHidden == that.hasHidden())
                 && (this.loading == that.loading());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-and-XOR fold as the other state types, taking the fields
        // in declaration order.
        int h = 1;
        h *= 1000003;
        h ^= this.events.hashCode();
        h *= 1000003;
        h ^= this.featuredOrder.hashCode();
        h *= 1000003;
        h ^= this.hasHidden ? 1231 : 1237;
        h *= 1000003;
        h ^= this.loading ? 1231 : 1237;
        return h;
    }

    @Override
    public BuilderEvents.LocalEventsState.Builder toBuilder() {
        return new AutoValue_BuilderEvents_LocalEventsState.Builder(this);
    }

    public static final class Builder extends BuilderEvents.LocalEventsState.Builder {
        public List<Event> events;
        public List<String> featuredOrder;
        /**
         * Boxed so that null means not yet set. The setters take primitives, so once a flag is set
         * it can never go back to null.
         */
        public Boolean hasHidden;
        public Boolean loading;
        public Builder() {
        }
        /**
         * Autoboxes both flags, so when the source came from build every property is already set
         * and build succeeds straight away.
         */
        private Builder(BuilderEvents.LocalEventsState source) {
            this.events = source.events();
            this.featuredOrder = source.featuredOrder();
            this.hasHidden = source.hasHidden();
            this.loading = source.loading();
        }
        @Override
        public BuilderEvents.LocalEventsState.Builder events(List<Event> events) {
            if (events == null) {
                throw new NullPointerException("Null events");
            }
            this.events = events;
            return this;
        }
        @Override
        public BuilderEvents.LocalEventsState.Builder featuredOrder(List<String> featuredOrder) {
            if (featuredOrder == null) {
                throw new NullPointerException("Null featuredOrder");
            }
            this.featuredOrder = featuredOrder;
            return this;
        }
        @Override
        public BuilderEvents.LocalEventsState.Builder hasHidden(boolean hasHidden) {
            this.hasHidden = hasHidden;
            return this;
        }
        @Override
        public BuilderEvents.LocalEventsState.Builder loading(boolean loading) {
            this.loading = loading;
            return this;
        }
        @Override
        public BuilderEvents.LocalEventsState build() {
            // Lists every unset property, not just the first. A fresh Builder given only events
            // throws "Missing required properties: featuredOrder hasHidden loading".
            String missing = "";
            if (events == null) {
                missing += " events";
            }
            if (featuredOrder == null) {
                missing += " featuredOrder";
            }
            if (hasHidden == null) {
                missing += " hasHidden";
            }
            if (loading == null) {
                missing += " loading";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing hasHidden and loading here cannot fail, because the check above guarantees
            // that neither is null.
            return new AutoValue_BuilderEvents_LocalEventsState(
                    this.events,
                    this.featuredOrder,
                    this.hasHidden,
                    this.loading);
        }
    }

}
