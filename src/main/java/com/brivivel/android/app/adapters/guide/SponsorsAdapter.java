/*
 * Lists Sponsor items in a sectioned RecyclerView, where a single SponsorDelegate creates and
 * binds every item row through an AdapterDelegatesManager and the base adapter keeps the shared
 * rows list. It supplies the first letter of the current section to a fast-scroll bubble and lets
 * callers set the click listener and whether a level is shown. Both constructors end in the
 * four-argument one, which builds the delegate before it sets the items.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class SponsorsAdapter extends BaseSectionedItemAdapter<Sponsor> implements SectionTitleProvider {

    public final AdapterDelegatesManager<List<Object>> delegatesManager;
    public final SponsorDelegate delegate;

    public SponsorsAdapter(Context context,
                           FollowBookmarkController followBookmarkController) {
        // Starts with an empty list and sectionsNotEmpty set to true.
        this(context, followBookmarkController, Collections.<Sponsor>emptyList(), true);
    }

    public SponsorsAdapter(Context context,
                           FollowBookmarkController followBookmarkController,
                           List<Sponsor> items,
                           boolean sectionsNotEmpty) {
        super(context);

        delegate = SponsorDelegate.create(context, followBookmarkController, sectionsNotEmpty);
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(delegate).setFallbackDelegate(delegate);
        // Runs last so the manager exists when the base adapter starts binding rows.
        setItems(items);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(rows, position, holder);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads let the delegate apply a partial update to the row.
        delegatesManager.onBindViewHolder(rows, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // View type 0 belongs to the only delegate added.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    public String getSectionTitle(int position) {
        // Returns null when there are no sections or the position maps to a negative section
        // index. Otherwise it returns the first character of the section title, so a title of
        // "Gold" gives "G".
        if (getSections() != null && getSectionForPosition(position) >= 0) {
            return getSections()[getSectionForPosition(position)].substring(0, 1);
        } else {
            return null;
        }
    }

    @Override
    public void setOnItemClickListener(Action1<Sponsor> clickListener) {
        // Only forwards the listener to the delegate; no rebind is requested here.
        delegate.setClickListener(clickListener);
    }

    public void setShowLevel(boolean showLevel) {
        // Only changes the delegate's setting; rows already on screen change only when they are
        // bound again.
        delegate.setShowLevel(showLevel);
    }
}
