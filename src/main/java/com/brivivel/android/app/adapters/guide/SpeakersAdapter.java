/*
 * Lists Speaker items in a sectioned RecyclerView, where the base adapter keeps the shared rows
 * list and a single SpeakerDelegate creates and binds every item row through an
 * AdapterDelegatesManager. The delegate is also set as the fallback, and as a SectionTitleProvider
 * the adapter supplies the first letter of the current section to a fast-scroll bubble. The
 * constructor that takes items builds the delegate first and sets the items afterwards.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.List;

import rx.functions.Action1;

public class SpeakersAdapter extends BaseSectionedItemAdapter<Speaker> implements SectionTitleProvider {

    public final AdapterDelegatesManager<List<Object>> delegatesManager;
    public final SpeakerDelegate delegate;

    public SpeakersAdapter(Context context,
                           FollowBookmarkController followBookmarkController) {
        // Defaults sectionsNotEmpty to true and starts without items.
        this(context, followBookmarkController, true);
    }

    public SpeakersAdapter(Context context,
                           FollowBookmarkController followBookmarkController,
                           List<Speaker> items,
                           boolean sectionsNotEmpty) {
        // The delegate and manager must exist before setItems, because binding goes through them.
        this(context, followBookmarkController, sectionsNotEmpty);
        setItems(items);
    }

    public SpeakersAdapter(Context context,
                           FollowBookmarkController followBookmarkController,
                           boolean sectionsNotEmpty) {
        super(context);

        delegate = SpeakerDelegate.create(context, followBookmarkController, sectionsNotEmpty);
        // Registering the delegate as fallback too means a row that no delegate claims is still
        // bound by it.
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(delegate).setFallbackDelegate(delegate);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(rows, position, holder);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Forwards payloads, so the delegate can update part of a row instead of rebinding all of
        // it.
        delegatesManager.onBindViewHolder(rows, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Always view type 0, the type given to the only delegate added.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    public String getSectionTitle(int position) {
        // Returns null without sections or when the position maps to a negative section index.
        // Otherwise it returns the first character of the section title, so a title of "Keynotes"
        // gives "K".
        if (getSections() != null && getSectionForPosition(position) >= 0) {
            return getSections()[getSectionForPosition(position)].substring(0, 1);
        } else {
            return null;
        }
    }

    @Override
    public void setOnItemClickListener(Action1<Speaker> clickListener) {
        // Only hands the listener to the delegate; this method does not call notifyDataSetChanged.
        delegate.setClickListener(clickListener);
    }
}
