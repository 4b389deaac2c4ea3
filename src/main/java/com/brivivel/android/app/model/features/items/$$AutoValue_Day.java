/*
 * Holds a day record made of an id, a date and that day's list of sessions. It supplies the
 * accessors, a readable toString, and value equality and hashing for the abstract Day type. The
 * constructor rejects null for each of the three values, so the other methods use them without
 * null checks.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

import org.threeten.bp.LocalDate;

public abstract class $$AutoValue_Day extends Day {

    public final String id;
    public final LocalDate date;
    public final List<Session> sessions;

    /**
     * Throws a NullPointerException naming the first null argument, checking in the order id,
     * date, sessions.
     */
    public $$AutoValue_Day(
            String id,
            LocalDate date,
            List<Session> sessions) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (date == null) {
            throw new NullPointerException("Null date");
        }
        this.date = date;
        if (sessions == null) {
            throw new NullPointerException("Null sessions");
        }
        this.sessions = sessions;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public LocalDate date() {
        return date;
    }

    @Override
    public List<Session> sessions() {
        return sessions;
    }

    /**
     * Produces the form Day{id=..., date=..., sessions=...}, using each value's own toString.
     */
    @Override
    public String toString() {
        return "Day{"
                + "id=" + id + ", "
                + "date=" + date + ", "
                + "sessions=" + sessions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Day implementation with equal values compares equal, because the other object is
        // read through its accessors.
        if (o instanceof Day) {
            Day that = (Day) o;
            return (this.id.equals(that.id()))
                    && (this.date.equals(that.date()))
                    && (this.sessions.equals(that.sessions()));
        }
        return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR fold as the company record, in the same field
     * order as equals.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.date.hashCode();
        h *= 1000003;
        h ^= this.sessions.hashCode();
        return h;
    }

}
