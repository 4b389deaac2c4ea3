package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.mvp.Presenter;

/**
 * Counts what the user has not seen yet, the notifications after the read mark and the unread chat
 * messages, for the counter on the toolbar's navigation icon.
 */
public interface NotificationsPresenter extends Presenter<NotificationsPresenter.View> {

    interface View {
        /**
         * The sum of the notifications after the read mark and the unread chat messages.
         */
        void hasNewNotificationsOrMessages(int count);
    }

    /**
     * A view to subclass with only the callbacks it needs.
     */
    class SimpleView implements View {
        @Override
        public void hasNewNotificationsOrMessages(int count) {
        }
    }
}
