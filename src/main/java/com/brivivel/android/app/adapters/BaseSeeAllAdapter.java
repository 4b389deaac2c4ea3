package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rx.functions.Action0;

/**
 * Extends a list adapter with one optional extra row at the end, a "see all" button, on top of the
 * items that subclasses create and bind. When showAll is true the count grows by one and the last
 * position gets TYPE_SEE_ALL. Because the extra row is always last, item positions 0 to n-1 still
 * index the list directly. Clicks on the button run showAllAction.
 */
public abstract class BaseSeeAllAdapter<T, ItemVH extends RecyclerView.ViewHolder> extends ListRecyclerViewAdapter<T, RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SEE_ALL = 1;

    public final Context context;
    public final LayoutInflater layoutInflater;

    public Action0 showAllAction;
    public boolean showAll;

    public BaseSeeAllAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public abstract ItemVH onCreateItemViewHolder(ViewGroup parent);
    public abstract void onBindItemViewHolder(ItemVH holder, int position);

    public void setShowAllAction(Action0 showAllAction) {
        this.showAllAction = showAllAction;
    }

    public void showAll(boolean showAll) {
        this.showAll = showAll;
        // The whole list is refreshed because the item count and the last row's type both change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with 3 items and showAll set, the count is 4 and position 3 is the see-all row.
        return showAll ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (viewType == TYPE_SEE_ALL) ? createSeeAllViewHolder(parent) : onCreateItemViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        if (showAll && position == getItemCount() - 1) {
            return TYPE_SEE_ALL;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_SEE_ALL) {
            SeeAllViewHolder seeAllViewHolder = (SeeAllViewHolder)holder;
            // Setting null clears a listener left on a recycled holder when no action is set.
            if (showAllAction == null) {
                seeAllViewHolder.fabShowAll.setOnClickListener(null);
            } else {
                // The field is read when the button is clicked, so a later setShowAllAction
                // applies without rebinding.
                seeAllViewHolder.fabShowAll.setOnClickListener(v -> showAllAction.call());
            }
        } else if (getItemViewType(position) == TYPE_ITEM){
            onBindItemViewHolder((ItemVH) holder, position);
        }
    }

    private SeeAllViewHolder createSeeAllViewHolder(ViewGroup parent) {
        return new SeeAllViewHolder(
                layoutInflater.inflate(R.layout.adapter_item_arrow_all, parent, false)
        );
    }

    public static class SeeAllViewHolder extends RecyclerView.ViewHolder {

        public FloatingActionButton fabShowAll;

        public SeeAllViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
