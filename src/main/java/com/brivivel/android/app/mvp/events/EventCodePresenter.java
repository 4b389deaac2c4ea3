package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Screens where the user types a code for an event: the event code that finds an event, and the
 * password (invitation code) that joins a protected one.
 */
public interface EventCodePresenter<V extends EventCodePresenter.View> extends Presenter<V> {

    /**
     * Sends the typed code; the view gets the progress and then the result or the error.
     */
    void submitCode(String code);

    interface View {

        void showProgress(boolean inProgress);

        /**
         * Receives the error as it was raised; any readable text must already be in it.
         */
        void showCodeError(Throwable error);
    }

    /**
     * Finds an event by its code. The code comes back with the event because the card needs it to
     * check in to a hidden event.
     */
    interface FindEventPresenter extends EventCodePresenter<FindEventPresenter.View> {

        interface View extends EventCodePresenter.View {

            void onEventFound(Event event, String code);
        }
    }

    interface EventPasswordPresenter extends EventCodePresenter<EventPasswordPresenter.View> {

        /**
         * The event the password is for must be given before a code is submitted.
         */
        void attachView(View view, Event event);

        interface View extends EventCodePresenter.View {

            /**
             * Receives the event given to attachView, not a reloaded copy.
             */
            void onEventJoined(Event event);
        }
    }
}
