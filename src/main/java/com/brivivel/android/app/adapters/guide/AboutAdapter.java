/*
 * Shows AboutSection items in a RecyclerView by handing all view-holder creation and binding to
 * one AboutSectionDelegate through an AdapterDelegatesManager. The manager reads the item list
 * kept by the base adapter, and a click callback can be passed to the delegate at any time.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import rx.functions.Action1;

public class AboutAdapter extends ListRecyclerViewAdapter<AboutSection, RecyclerView.ViewHolder> {

    public final AdapterDelegatesManager adapterDelegatesManager;
    public final AboutSectionDelegate aboutSectionDelegate;

    public AboutAdapter(Context context) {
        aboutSectionDelegate = new AboutSectionDelegate(context);
        // The manager gives the first delegate added view type 0, so this delegate owns that type.
        adapterDelegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(aboutSectionDelegate);
    }

    public AboutAdapter(Context context, List<AboutSection> items) {
        // Runs the one-argument constructor first, so the delegate and manager exist before swap
        // hands the items to the base adapter.
        this(context);
        swap(items);
    }

    /**
     * Only forwards the callback to the delegate; no rebind of rows is requested here.
     */
    public void setOnClicklListener(Action1<AboutSection> clickListener) {
        aboutSectionDelegate.setClickListener(clickListener);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // RecyclerView passes the view type in the parameter named position, and the manager uses
        // it to pick the delegate that builds the holder.
        return adapterDelegatesManager.onCreateViewHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The manager looks up the item at this position in the base adapter's list and lets the
        // matching delegate fill the holder.
        adapterDelegatesManager.onBindViewHolder(getItems(), position, holder);
    }
}
