/*
 * Sets up the base adapter for filtered sessions: it uses the filtered header delegate and a
 * session delegate that takes a showFollow flag. It replaces the base grouping with the list that
 * Utils.sortSessionsByDay returns.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.RegistrationSessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.List;

public class FilteredSessionsAdapter extends BaseSessionsAdapter {

    public FilteredSessionsAdapter(
            Context context,
            SessionReminderController sessionReminderController,
            boolean showFollow
    ) {
        super(SessionsHeaderDelegate.forFilteredSessions(context),
                new RegistrationSessionDelegate(context),
                SessionDelegate.filteredSession(context, sessionReminderController, showFollow));
    }

    /**
     * Whatever sortSessionsByDay returns goes straight into the item list. buildSections only
     * treats LocalDateTime entries as headers, so the sticky header has sections only if that list
     * contains them.
     */
    @Override
    public void setItemsAndSectionsHeaders(List<Session> items) {
        getItems().clear();
        getItems().addAll(Utils.sortSessionsByDay(items));
    }
}
