package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Searches the event's attendees to pick chat participants, page by page, with filters.
 */
public interface AttendeeSearchPresenter extends Presenter<AttendeeSearchPresenter.View> {

    /**
     * @param force search again even when the phrase did not change
     */
    void search(String phrase, boolean force);

    /**
     * Fetches the next page; nothing happens while a page is loading or when there is no next
     * page.
     */
    void loadMore();

    /**
     * Replaces the filter and starts over from the first page.
     */
    void applyFilter(AttendeeFilter filter);

    /**
     * Opens the filter screen with the filters the event offers.
     */
    void selectFilter();

    interface View {

        void onAttendeesLoading(boolean loading);

        void onAttendeesLoadingMore(boolean show);

        /**
         * clearList is true for the first page of a new search and false for pages appended by
         * loadMore.
         */
        void onAttendeesLoaded(List<Attendee> attendees, int totalCount, boolean clearList);

        void onAttendeesLoadingError(Throwable e);

        void onFilterApplied(AttendeeFilter filter);

        void onFilteringEnabled(boolean enabled);

        void onSelectFilter(AttendeeAvailableFilters filterInfo, AttendeeFilter appliedFilter);
    }
}
