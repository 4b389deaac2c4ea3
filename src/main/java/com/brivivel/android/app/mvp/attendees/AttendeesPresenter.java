package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.List;

/**
 * The attendee list: pages of attendees in the chosen sorting, pull to refresh, load more at the
 * end, a tap opening the profile.
 */
public interface AttendeesPresenter extends Presenter<AttendeesPresenter.View> {

    /**
     * Starts again from the first page; loadMore adds the page after those already shown.
     */
    void reload();

    void loadMore();

    void onAttendeeClicked(Attendee attendee);

    interface View {

        void setItems(List<Attendee> attendees, AttendeeSorting sorting);

        /**
         * hasData is passed apart from loading, so a refresh can be shown over items already
         * listed.
         */
        void setLoading(boolean loading, boolean hasData);

        void setLoadingMore(boolean loadingMore);

        void setProfileFieldsVisibility(boolean showCompany, boolean showPosition);

        void openAttendeeDetails(String attendeeId);

        void handleLoginAction(FlowUtils.LoginAction loginAction);
    }
}
