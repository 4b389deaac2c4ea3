package com.brivivel.android.app.adapters.features;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The short list of a feature's items inside a feature card: it shows at most the collapse size
 * of items (all of them while the size is 0) and sends clicks on an item to the click action.
 */
public abstract class AbstractFeaturesAdapter<D, VH extends AbstractItemViewHolder<D>> extends RecyclerView.Adapter<VH> {

    public List<D> items = new ArrayList<>();
    public int collapseSize = 0;
    public Action1<D> clickAction;

    public void setItems(List<D> items) {
        // The list is copied, so later changes to the caller's list do not reach the adapter. A
        // null list becomes empty.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setCollapseSize(int collapseSize) {
        this.collapseSize = collapseSize;
        notifyDataSetChanged();
    }

    public void setClickAction(Action1<D> clickAction) {
        this.clickAction = clickAction;
    }

    public D getItem(int position) {
        // Positions are only valid below getItemCount, which may be smaller than the list when
        // collapsed.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Worked example: with a collapse size of 3, five items show 3 rows and two items show 2.
        // A size of 0 or below shows all items.
        return collapseSize > 0 ? Math.min(collapseSize, items.size()) : items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The item is captured here so the click reports the item that was bound, not a later one
        // at this position.
        final D item = getItem(position);
        holder.onBindData(item);
        // Reset on every bind, so a recycled row never keeps the action of an earlier item.
        if (clickAction == null) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(v -> clickAction.call(item));
        }
    }
}
