package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.model.profile.BadgeAttributes;

/**
 * The request-a-demo (lead) form: filled in from the user's badge, sent to the server.
 */
public interface RequestDemoPresenter extends Presenter<RequestDemoPresenter.View> {

    /**
     * Sends the fields as given. The outcome comes back through showProgress, then onRequestSent
     * or onRequestError.
     */
    void sendRequest(String name, String email, String company, String phone, String message);

    interface View {

        /**
         * The signed-in user's badge, to fill in the form; not called without a profile.
         */
        void fillForm(BadgeAttributes attrs);

        void showProgress(boolean inProgress);

        void onRequestSent();

        void onRequestError(Throwable error);
    }
}
