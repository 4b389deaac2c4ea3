/*
 * Carries what the attendee filter screen opens with: the current filter and the available filter
 * values.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class AttendeeFilterParams implements ContentParams {

    /**
     * The filter applied when the screen opens.
     */
    public abstract AttendeeFilter attendeeFilter();

    /**
     * The values the user can choose from.
     */
    public abstract AttendeeAvailableFilters availableFilters();

    /**
     * Values go straight to the concrete AutoValue_AttendeeFilterParams, which has to supply the
     * Parcelable methods this abstract class leaves open.
     */
    public static AttendeeFilterParams create(AttendeeFilter attendeeFilter, AttendeeAvailableFilters availableFilters) {
        return new AutoValue_AttendeeFilterParams(attendeeFilter, availableFilters);
    }
}
