/*
 * Lists Exhibitor items in a sectioned RecyclerView, where the base adapter keeps the shared rows
 * list and this class sends item rows to a single ExhibitorDelegate through an
 * AdapterDelegatesManager. The delegate is both the registered and the fallback delegate, so every
 * item row is bound by it. As a SectionTitleProvider, it also supplies the first letter of the
 * current section for a fast-scroll bubble. All constructors build the delegate before any items
 * are set.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.List;

import rx.functions.Action1;

public class ExhibitorsAdapter extends BaseSectionedItemAdapter<Exhibitor> implements SectionTitleProvider {

    public final AdapterDelegatesManager<List<Object>> delegatesManager;
    public final ExhibitorDelegate delegate;

    public ExhibitorsAdapter(Context context,
                             FollowBookmarkController followBookmarkController) {
        // Defaults sectionsNotEmpty to true and starts without items.
        this(context, followBookmarkController, true);
    }

    public ExhibitorsAdapter(Context context,
                             FollowBookmarkController followBookmarkController,
                             List<Exhibitor> items,
                             boolean sectionsNotEmpty) {
        // Builds the delegate through the three-argument constructor first; setItems must come
        // after, since binding needs the manager.
        this(context, followBookmarkController, sectionsNotEmpty);
        setItems(items);
    }

    public ExhibitorsAdapter(Context context,
                             FollowBookmarkController followBookmarkController,
                             boolean sectionsNotEmpty) {
        super(context);

        delegate = ExhibitorDelegate.create(context, followBookmarkController, sectionsNotEmpty);
        // Setting the same delegate as fallback means a row that no delegate claims is still bound
        // by it, instead of the manager throwing.
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(delegate).setFallbackDelegate(delegate);
    }

    @Override
    public String getSectionTitle(int position) {
        // Returns null when the base adapter has no sections or the position maps to a negative
        // section index. Otherwise it returns the first character of that section's title, so a
        // section titled "Museum" gives "M".
        if (getSections() != null && getSectionForPosition(position) >= 0) {
            return getSections()[getSectionForPosition(position)].substring(0, 1);
        } else {
            return null;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds against the base adapter's rows, so position indexes that list.
        delegatesManager.onBindViewHolder(rows, position, holder);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // This overload passes payloads on, so the delegate can apply a partial update in place of
        // a full rebind.
        delegatesManager.onBindViewHolder(rows, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Always asks for view type 0, the type the manager gave the only delegate added, because
        // every item row uses the same layout.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    public void setOnItemClickListener(Action1<Exhibitor> clickListener) {
        delegate.setClickListener(clickListener);
        // Forces every visible row to rebind after the listener changes.
        notifyDataSetChanged();
    }

}
