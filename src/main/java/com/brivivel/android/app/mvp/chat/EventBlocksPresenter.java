package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The profiles the user blocked in chat, seen from the event (participant selection).
 */
public interface EventBlocksPresenter extends Presenter<EventBlocksPresenter.View> {

    /**
     * False for an attendee without a profile.
     */
    boolean isBlocked(Attendee attendee);

    /**
     * Does nothing for an attendee without a profile.
     */
    void unblock(Attendee attendee);

    interface View {

        void onBlockedProfilesUpdated();
    }
}
