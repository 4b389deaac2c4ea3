package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Finds the attendees a mention being typed ("@name") can name.
 */
public interface MentionAttendeesPresenter extends Presenter<MentionAttendeesPresenter.View> {

    /**
     * Searches for the text typed after "@"; the newest query replaces a search still running.
     */
    void search(String query);

    interface View {

        /**
         * Takes hide flags, where true hides the field. AttendeesPresenter's view takes show flags
         * instead.
         */
        void setProfileFieldsVisibility(boolean hideCompany, boolean hidePosition);

        void onAttendeesFound(List<AttendeeStripped> attendees);

        /**
         * In the impl, an error ends only the failed search; later queries still run.
         */
        void onSearchError(Throwable error);

        void mentionAttendee(AttendeeStripped attendee);
    }
}
