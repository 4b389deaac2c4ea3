package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Who likes a post or photo.
 */
public interface LikesListPresenter extends Presenter<LikesListPresenter.View> {

    /**
     * Fetches the thread of the post (or photo) and hands its likers to the view.
     */
    void load(String contentId, boolean isPhoto);

    /**
     * For each load the view gets setLoading(true), then setLoading(false) followed by either
     * setItems or onLoadError.
     */
    interface View {

        void setLoading(boolean loading);

        void setItems(List<Attendee> attendees);

        void setProfileFieldsVisibility(boolean showCompany, boolean showPosition);

        void onLoadError(Throwable error);
    }
}
