/*
 * Shows a mixed list of sponsors, speakers, exhibitors, sessions, places and attendees, along with
 * two kinds of header row, through a single AdapterDelegatesManager. Each delegate is registered
 * under a fixed view type. The full onCreateViewHolder, getItemViewType and onBindViewHolder
 * methods are overridden to go to the manager, so the manager picks the delegate for each row from
 * the row object itself. One click listener is shared by all six item delegates. updateSettings
 * and setItems push display flags into the attendee and session delegates, so those flags take
 * effect on later binds.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import rx.functions.Action1;

public class BaseFeatureItemsAdapter extends BaseSectionedItemAdapter<Object> {

    /**
     * View types 0 and 1 are for header rows; the item delegates take types 2 to 7, so no two
     * delegates share a number.
     */
    public static final int SECTION_HEADER_VIEWTYYPE = 0;
    public static final int SESSION_SECTION_HEADER_VIEWTYPE = 1;

    public final AdapterDelegatesManager<List<Object>> delegatesManager;

    public final SponsorDelegate sponsorDelegate;
    public final SpeakerDelegate speakerDelegate;
    public final ExhibitorDelegate exhibitorDelegate;
    public final SessionDelegate sessionDelegate;
    public final PlaceDelegate placeDelegate;
    public final AttendeeDelegate attendeeDelegate;

    public BaseFeatureItemsAdapter(Context context,
                                   SponsorDelegate sponsorDelegate,
                                   SpeakerDelegate speakerDelegate,
                                   ExhibitorDelegate exhibitorDelegate,
                                   SessionDelegate sessionDelegate,
                                   PlaceDelegate placeDelegate,
                                   AttendeeDelegate attendeeDelegate
    ) {
        super(context);
        this.sponsorDelegate = sponsorDelegate;
        this.speakerDelegate = speakerDelegate;
        this.exhibitorDelegate = exhibitorDelegate;
        this.sessionDelegate = sessionDelegate;
        this.placeDelegate = placeDelegate;
        this.attendeeDelegate = attendeeDelegate;

        // The header delegates are built here rather than passed in, so every subclass gets the
        // same header rendering.
        SessionsHeaderDelegate sessionsHeaderDelegate = SessionsHeaderDelegate.forFavoritedSessions(context);

        // getSectionHeaderLayout is called from the constructor, so an override of it runs before
        // the subclass's own fields are set.
        SectionHeaderDelegate sectionHeaderDelegate = SectionHeaderDelegate.create(context, getSectionHeaderLayout());

        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(2, sponsorDelegate)
                .addDelegate(3, speakerDelegate)
                .addDelegate(4, exhibitorDelegate)
                .addDelegate(5, sessionDelegate)
                .addDelegate(6, placeDelegate)
                .addDelegate(7, attendeeDelegate)
                .addDelegate(SESSION_SECTION_HEADER_VIEWTYPE, sessionsHeaderDelegate)
                .addDelegate(SECTION_HEADER_VIEWTYYPE, sectionHeaderDelegate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(rows, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType below, so creation always uses the delegate the
        // manager chose for that row.
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks each delegate in turn whether it handles the row object at this
        // position and returns the type that delegate was registered under.
        return delegatesManager.getItemViewType(rows, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(rows, position, holder);
    }

    @Override
    public void setOnItemClickListener(Action1<Object> listener) {
        // listener::call adapts the Action1<Object> to each delegate's own listener type, so one
        // callback receives clicks from every kind of item.
        sponsorDelegate.setClickListener(listener::call);
        speakerDelegate.setClickListener(listener::call);
        exhibitorDelegate.setClickListener(listener::call);
        sessionDelegate.setClickListener(listener::call);
        placeDelegate.setClickListener(listener::call);
        attendeeDelegate.setClickListener(listener::call);
    }

    public void setItems (List<Object> items, boolean indicateMySessions) {
        // The flag is handed to the session delegate before the rows change, so rows bound after
        // this call use it.
        sessionDelegate.shouldIndicatePastSessions(indicateMySessions);
        super.setItems(items);
    }

    public void updateSettings(HubSettings settings) {
        // The hub settings hold "hide" flags, so each one is negated into a "show" flag for the
        // attendee rows.
        attendeeDelegate.setShowCompany(!settings.hideProfileCompany);
        attendeeDelegate.setShowPosition(!settings.hideProfilePosition);
    }
}
