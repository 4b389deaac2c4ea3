/*
 * Content params carrying one attendee filter, with factories for a given filter, for a filter
 * built from a single tag, and for an empty filter.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class AttendeeFilteredListParams implements ContentParams {

    public static AttendeeFilteredListParams create(AttendeeFilter attendeeFilter) {
        return new AutoValue_AttendeeFilteredListParams(attendeeFilter);
    }

    public static AttendeeFilteredListParams forTag(String tag) {
        return create(AttendeeFilter.fromSingleTag(tag));
    }

    /**
     * Builds params around AttendeeFilter.empty() instead of null.
     */
    public static AttendeeFilteredListParams simple() {
        return create(AttendeeFilter.empty());
    }

    public abstract AttendeeFilter attendeeFilter();
}
