/*
 * Lists Place items grouped under headers in a sectioned RecyclerView. setPlacesGroups flattens
 * the groups into the base adapter's shared rows list as a header string followed by the group's
 * places. Item rows are created and bound by a single PlaceDelegate through an
 * AdapterDelegatesManager, and the delegate is also set as the fallback.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import rx.functions.Action1;

public class PlacesAdapter extends BaseSectionedItemAdapter<Place> {

    public final AdapterDelegatesManager<List<Object>> delegatesManager;
    public final PlaceDelegate placeDelegate;

    public PlacesAdapter(Context context,
                         FollowBookmarkController followBookmarkController,
                         boolean showLanguageAvailability) {
        super(context);

        // showLanguageAvailability is only passed on to the delegate, which decides how it affects
        // each row.
        placeDelegate = PlaceDelegate.create(context, followBookmarkController,
                showLanguageAvailability);
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(placeDelegate)
                .setFallbackDelegate(placeDelegate);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(rows, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // View type 0 is the one the manager gave the only delegate added.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    public void setOnItemClickListener(Action1<Place> clickListener) {
        placeDelegate.setClickListener(clickListener);
        // Forces visible rows to rebind after the listener changes.
        notifyDataSetChanged();
    }

    /**
     * Fill list data with list of groups of places.
     */
    public void setPlacesGroups(List<Pair<Group, List<Place>>> groups) {
        // Replaces all rows, so any items set before are dropped. For groups (A, [p1, p2]) and (B,
        // []), rows become "A", p1, p2, "B", so a group with no places still adds its header.
        rows.clear();
        for (Pair<Group, List<Place>> group : groups) {
            rows.add(group.first.name());
            for (Place place : group.second) {
                rows.add(place);
            }
        }
        notifyDataSetChanged();
    }
}
