/*
 * Holds the attendees slice of app state: a dexx List of attendees, the current sort, an optional
 * cursor, the filters on offer and an Attendees.ViewState. New instances come from the nested
 * Builder. Its setters reject null for every field except cursor, and build rejects any of the
 * other four fields left unset before calling the private constructor. toBuilder copies an
 * existing state into a new Builder, so one field can be replaced while the rest carry over.
 * Equality and hashing cover all five fields and treat a null cursor as a value of its own.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.github.andrewoma.dexx.collection.List;

public final class AutoValue_Attendees_State extends Attendees.State {

    public final List<Attendee> attendees;
    public final AttendeesConfig.Sorting sorting;
    /**
     * The cursor is the only field that may be null. The other four are required by build.
     */
    public final String cursor;
    public final AttendeeAvailableFilters attendeeAvailableFilters;
    public final Attendees.ViewState viewState;

    /**
     * Stores the values as given. The Builder enforces the null rules before this runs.
     */
    private AutoValue_Attendees_State(
            List<Attendee> attendees,
            AttendeesConfig.Sorting sorting,
            String cursor,
            AttendeeAvailableFilters attendeeAvailableFilters,
            Attendees.ViewState viewState) {
        this.attendees = attendees;
        this.sorting = sorting;
        this.cursor = cursor;
        this.attendeeAvailableFilters = attendeeAvailableFilters;
        this.viewState = viewState;
    }

    @Override
    public List<Attendee> attendees() {
        return attendees;
    }

    @Override
    public AttendeesConfig.Sorting sorting() {
        return sorting;
    }

    @Override
    public String cursor() {
        return cursor;
    }

    @Override
    public AttendeeAvailableFilters attendeeAvailableFilters() {
        return attendeeAvailableFilters;
    }

    @Override
    public Attendees.ViewState viewState() {
        return viewState;
    }

    @Override
    public Attendees.State.Builder toBuilder() {
        return new AutoValue_Attendees_State.Builder(this);
    }

    @Override
    public String toString() {
        return "State{"
                + "attendees=" + attendees + ", "
                + "sorting=" + sorting + ", "
                + "cursor=" + cursor + ", "
                + "attendeeAvailableFilters=" + attendeeAvailableFilters + ", "
                + "viewState=" + viewState
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Attendees.State) {
            Attendees.State that = (Attendees.State) o;
            // The cursor needs the null branch because a null cursor is legal. Two states match on
            // the cursor only if both are null or both hold equal strings.
            return (this.attendees.equals(that.attendees()))
                 && (this.sorting.equals(that.sorting()))
                 && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
                 && (this.attendeeAvailableFilters.equals(that.attendeeAvailableFilters()))
                 && (this.viewState.equals(that.viewState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.attendees.hashCode();
        h *= 1000003;
        h ^= this.sorting.hashCode();
        h *= 1000003;
        // A null cursor contributes 0 to the fold, which keeps hashCode consistent with equals
        // treating two null cursors as equal.
        h ^= (cursor == null) ? 0 : this.cursor.hashCode();
        h *= 1000003;
        h ^= this.attendeeAvailableFilters.hashCode();
        h *= 1000003;
        h ^= this.viewState.hashCode();
        return h;
    }

    public static final class Builder extends Attendees.State.Builder {
        public List<Attendee> attendees;
        public AttendeesConfig.Sorting sorting;
        public String cursor;
        public AttendeeAvailableFilters attendeeAvailableFilters;
        public Attendees.ViewState viewState;
        public Builder() {
        }
        /**
         * Copies all five fields. When called from toBuilder, the source has already passed
         * build's checks, so build on this builder succeeds unless a setter changes something.
         */
        private Builder(Attendees.State source) {
            this.attendees = source.attendees();
            this.sorting = source.sorting();
            this.cursor = source.cursor();
            this.attendeeAvailableFilters = source.attendeeAvailableFilters();
            this.viewState = source.viewState();
        }
        @Override
        public Attendees.State.Builder attendees(List<Attendee> attendees) {
            if (attendees == null) {
                throw new NullPointerException("Null attendees");
            }
            this.attendees = attendees;
            return this;
        }
        @Override
        public Attendees.State.Builder sorting(AttendeesConfig.Sorting sorting) {
            if (sorting == null) {
                throw new NullPointerException("Null sorting");
            }
            this.sorting = sorting;
            return this;
        }
        /**
         * This is the only setter without a null check, so passing null also clears a cursor that
         * was set earlier.
         */
        @Override
        public Attendees.State.Builder cursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
        @Override
        public Attendees.State.Builder attendeeAvailableFilters(AttendeeAvailableFilters attendeeAvailableFilters) {
            if (attendeeAvailableFilters == null) {
                throw new NullPointerException("Null attendeeAvailableFilters");
            }
            this.attendeeAvailableFilters = attendeeAvailableFilters;
            return this;
        }
        @Override
        public Attendees.State.Builder viewState(Attendees.ViewState viewState) {
            if (viewState == null) {
                throw new NullPointerException("Null viewState");
            }
            this.viewState = viewState;
            return this;
        }
        @Override
        public Attendees.State build() {
            // The cursor is left out of the check, so a fresh Builder given attendees, sorting,
            // filters and viewState but no cursor builds a state with a null cursor. Missing names
            // are added in field order; for example, " sorting viewState" when those two are
            // unset.
            String missing = "";
            if (attendees == null) {
                missing += " attendees";
            }
            if (sorting == null) {
                missing += " sorting";
            }
            if (attendeeAvailableFilters == null) {
                missing += " attendeeAvailableFilters";
            }
            if (viewState == null) {
                missing += " viewState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Attendees_State(
                    this.attendees,
                    this.sorting,
                    this.cursor,
                    this.attendeeAvailableFilters,
                    this.viewState);
        }
    }

}
