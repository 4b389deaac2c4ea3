/*
 * Builds the search result list on BaseFeatureItemsAdapter. It uses delegates for sponsors,
 * speakers, exhibitors, sessions (the search variant), places and attendees, and adds an
 * about-section delegate under view type 8. One item click listener serves all results and is also
 * handed to the about-section delegate separately.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;

import rx.functions.Action1;

public class SearchAdapter extends BaseFeatureItemsAdapter {

    public final AboutSectionDelegate aboutSectionDelegate;

    public SearchAdapter(Context context) {
        super(
                context,
                SponsorDelegate.create(context),
                SpeakerDelegate.create(context),
                ExhibitorDelegate.create(context),
                SessionDelegate.searchingSession(context),
                PlaceDelegate.create(context),
                AttendeeDelegate.create(context)
        );

        aboutSectionDelegate = AboutSectionDelegate.create(context);

        // This is registered after the super call, once delegatesManager is set up. It is keyed by
        // view type 8.
        delegatesManager.addDelegate(8, aboutSectionDelegate);
    }

    @Override
    public void setOnItemClickListener(Action1<Object> onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
        // The method reference adapts the Action1 to the listener type the about-section delegate
        // takes, so both routes reach the same callback.
        aboutSectionDelegate.setClickListener(onItemClickListener::call);
    }
}
