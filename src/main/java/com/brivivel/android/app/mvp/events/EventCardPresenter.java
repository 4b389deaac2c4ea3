package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * The card of one event, with joining (check-in) the event.
 */
public interface EventCardPresenter extends Presenter<EventCardPresenter.View> {

    /**
     * The event shown and, for a hidden event found by its code, that code (else null).
     */
    void attachView(View view, Event event, String providedEventCode);

    /**
     * Joins the event when the user is logged in, else asks the view to log in first; an event
     * already joined is handed back as joined at once.
     */
    void joinEvent();

    /**
     * Extends the colours view so the card can be given the app colours.
     */
    interface View extends ColorsPresenter.View {

        void showEvent(Event event);

        void showJoinProgress(boolean inProgress);

        /**
         * Gets the event as it was when the join began.
         */
        void onEventJoined(Event event);

        void onJoinError(Throwable error);

        /**
         * Called instead of a check-in while the login is not complete; loginAction says what is
         * still needed.
         */
        void onLoginRequired(FlowUtils.LoginAction loginAction);
    }
}
