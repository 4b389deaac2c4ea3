/*
 * A favorites list built on the mixed feature adapter. Each item delegate is created with its
 * boolean flag set to true, and sessions use the favorited-session delegate, which takes the
 * reminder controller. The hub settings are applied in the constructor, so attendee rows show or
 * hide company and position according to them from the first bind.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

public class FavoritesAdapter extends BaseFeatureItemsAdapter {

    public FavoritesAdapter(Context context,
                            HubSettings settings,
                            FollowBookmarkController followBookmarkController,
                            SessionReminderController sessionReminderController) {
        super(context,
            SponsorDelegate.create(context, followBookmarkController, true),
            SpeakerDelegate.create(context, followBookmarkController, true),
            ExhibitorDelegate.create(context, followBookmarkController, true),
            SessionDelegate.favoritedSession(context, sessionReminderController),
            PlaceDelegate.create(context, followBookmarkController, true),
            AttendeeDelegate.create(context, followBookmarkController, true));

        // Runs after super has built the attendee delegate, because updateSettings writes to that
        // delegate.
        updateSettings(settings);
    }
}
