package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.Collections;
import java.util.List;

/**
 * Client-side feature for the attendee list. Built with attendees, it holds the bookmarked ones,
 * so favourites and notes can list attendees like the items of a configured feature. Its title can
 * be overridden per hub through the labels keyed by FEATURE_ID.
 */
public class FakeAttendeeFeature extends AbstractFeature implements BookmarkableFeature<Attendee> {
    public static final String FEATURE_ID = "attendee";
    public static final String FEATURE_ICON = "attendee";

    private final List<Attendee> attendees;

    /**
     * Without attendees the list is the shared immutable empty list, so getBookmarkableItems
     * returns an empty list rather than null.
     */
    public FakeAttendeeFeature(HubSettings hubSettings, Context context) {
        this(Collections.<Attendee>emptyList(), hubSettings, context);
    }

    public FakeAttendeeFeature(List<Attendee> attendees, HubSettings hubSettings, Context context) {
        super(FEATURE_ID, null, getFeatureName(hubSettings, context), FEATURE_ICON, null, null);
        // Kept by reference, not copied, so later changes to the caller's list show through
        // getBookmarkableItems.
        this.attendees = attendees;
    }

    // Uses the hub's custom label when set, otherwise the default string.
    public static String getFeatureName(HubSettings hubSettings, Context context) {
        String label = null;
        if (hubSettings != null) {
            label = hubSettings.featuresLabels.get(FEATURE_ID);
        }
        // A null hubSettings or an empty label both count as unset and give the default string.
        return TextUtils.isEmpty(label) ? context.getString(R.string.attendees) : label;
    }

    @Override
    public List<Attendee> getBookmarkableItems() {
        return attendees;
    }
}
