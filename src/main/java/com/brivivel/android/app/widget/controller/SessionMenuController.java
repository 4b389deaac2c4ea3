package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.model.features.items.Session;

import rx.functions.Action1;

/**
 * Toolbar menu of a session's details screen: its bookmark is the session's reminder, set through
 * the reminder controller (which may ask for the lead time first).
 */
public class SessionMenuController extends BaseMenuController<Session> {

    public final SessionReminderController sessionReminderController;

    public SessionMenuController(SessionReminderController sessionReminderController) {
        this.sessionReminderController = sessionReminderController;
    }

    /**
     * Exposes the same reminder controller this menu uses, so other parts of the screen see the
     * same reminder state.
     */
    public SessionReminderController getSessionReminderController() {
        return sessionReminderController;
    }

    @Override
    public boolean isBookmarked(Session item) {
        // The reminder is looked up by the session id alone.
        return sessionReminderController.isBookmarked(item.getId());
    }

    @Override
    public void onBookmarkClicked(Context context, Session item, Action1<Boolean> resultAction) {
        // The reminder controller decides when resultAction is called. This menu always passes
        // false as the last flag.
        sessionReminderController.onBookmarkClicked(item, context, resultAction, false);
    }
}
