/*
 * Base RecyclerView adapter over a list that is replaced as a whole through swap.
 */
package com.brivivel.android.app.adapters.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Starts as an empty unmodifiable list, so the count is 0 before the first swap.
     */
    public List<T> items = Collections.emptyList();
    public OnItemClickListener2<T> itemClickListener;

    public T getItem(int position) {
        return items.get(position);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener2<T> listener) {
        itemClickListener = listener;
    }

    public void swap(List<T> items) {
        // Copies the argument, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(List<T> group, T item, int position);
    }
}
