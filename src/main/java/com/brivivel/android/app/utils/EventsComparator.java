package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;

import org.threeten.bp.LocalDate;

import java.util.Comparator;

/**
 * Orders events as of a day: the ones going on or to come first, soonest first, then the past
 * ones, latest first. Events without dates come last, by name.
 */
public class EventsComparator implements Comparator<Event> {

    public final LocalDate date;

    public EventsComparator(LocalDate date) {
        this.date = date;
    }

    public static EventsComparator forDate(LocalDate date) {
        return new EventsComparator(date);
    }

    /**
     * Over before the day: its last day (or its only day) is before it.
     */
    public static boolean isPast(Event event, LocalDate date) {
        LocalDate end = end(event.card());
        // An event whose end day is the given day is still going on, not past.
        return end != null && end.isBefore(date);
    }

    @Override
    public int compare(Event lhs, Event rhs) {
        LocalDate leftStart = lhs.card() != null ? lhs.card().startDate() : null;
        LocalDate rightStart = rhs.card() != null ? rhs.card().startDate() : null;
        // Undated events go after dated ones. Two undated events are ordered by name, ignoring
        // case, with a missing name as "".
        if (leftStart == null || rightStart == null) {
            if (leftStart != rightStart) {
                return leftStart == null ? 1 : -1;
            }
            return String.CASE_INSENSITIVE_ORDER.compare(name(lhs), name(rhs));
        }

        // "Past" depends on the end day, so a multi-day event that is running today stays with the
        // upcoming ones.
        boolean leftPast = isPast(lhs, date);
        boolean rightPast = isPast(rhs, date);
        if (leftPast != rightPast) {
            return leftPast ? 1 : -1;
        }
        if (leftPast) {
            // Both dates are non-null here because both starts are. The order is reversed so the
            // latest end comes first.
            return end(rhs.card()).compareTo(end(lhs.card()));
        }
        // Ongoing and upcoming events go by start day, earliest first.
        return leftStart.compareTo(rightStart);
    }

    private static LocalDate end(EventCard card) {
        if (card == null) {
            return null;
        }
        return card.endDate() != null ? card.endDate() : card.startDate();
    }

    private static String name(Event event) {
        return event.card() != null && event.card().name() != null ? event.card().name() : "";
    }
}
