/*
 * Maps a model item from a list to the switcher params of its details screen, pairing the matching
 * content type with params built from the item. Six item classes are handled, and the result can
 * be passed straight to ContentSwitcher.switchContent.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;

/**
 * Switcher params that open the details screen of an item found in lists such as search results,
 * favourites and notes.
 */
public final class NavigationParams {

    private NavigationParams() {
    }

    /**
     * Returns null for items that have no details screen.
     */
    public static SwitcherParams<?> fromObjectItem(Object item) {
        // The instanceof tests run top to bottom and the first match wins; each branch casts the
        // item and builds the params for that type.
        if (item instanceof Session) {
            return SwitcherParams.create(ContentTypes.SESSION, SessionParams.create((Session) item));
        } else if (item instanceof Speaker) {
            return SwitcherParams.create(ContentTypes.SPEAKER, SpeakerParams.create((Speaker) item));
        } else if (item instanceof Exhibitor) {
            return SwitcherParams.create(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor) item));
        } else if (item instanceof Sponsor) {
            return SwitcherParams.create(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item));
        } else if (item instanceof Place) {
            return SwitcherParams.create(ContentTypes.PLACE, PlaceParams.create((Place) item));
        } else if (item instanceof Attendee) {
            return SwitcherParams.create(ContentTypes.ATTENDEE, AttendeeParams.create((Attendee) item));
        }
        // Also reached for null, since instanceof is false for null, so callers must check the
        // result before switching.
        return null;
    }
}
