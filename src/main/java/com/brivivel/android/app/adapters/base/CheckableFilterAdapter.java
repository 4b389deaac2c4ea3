/*
 * Base for checkable filter lists whose check marks reflect a shared set of selected filter ids. A
 * row is checked when its id is in the set, and a click toggles the mark and hands the item to the
 * listener.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;

import java.util.Set;

import rx.functions.Action1;

public abstract class CheckableFilterAdapter<F, FH extends FilterViewHolder> extends ListRecyclerViewAdapter<F, FH> {

    public final Context context;
    public final Set<String> selectedFilters;
    public Action1<F> listener;

    public CheckableFilterAdapter(Context context, Set<String> selectedFilters) {
        this.context = context;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public int getItemViewType(int position) {
        // The all filter gets view type 1 and every other item gets 0.
        return isAllFilter(getItem(position)) ? 1 : 0;
    }

    public void setOnItemClickListener(Action1<F> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(FH holder, int position) {
        final F item = getItem(position);

        // The set is only read here, so a click changes the mark but not the set.
        holder.setChecked(selectedFilters.contains(getFilterId(item)));

        if (listener != null) {
            holder.itemView.setOnClickListener(view -> {
                holder.toggle();
                listener.call(item);
            });
        }
    }

    public abstract String getFilterId(F f);

    public abstract boolean isAllFilter(F f);

}
