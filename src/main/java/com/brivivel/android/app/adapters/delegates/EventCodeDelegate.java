/*
 * Adapter delegate for a single clickable row marked by an EventCodeItem in the list. It inflates
 * a fixed layout and matches any position holding an EventCodeItem. On bind it only attaches or
 * removes the click action given through setClickListener.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import rx.functions.Action0;

public class EventCodeDelegate extends AdapterDelegate {

    /**
     * Empty marker type. Its presence in the list, not any data, selects this delegate.
     */
    public static class EventCodeItem {}

    public static class EventCodeViewHolder extends RecyclerView.ViewHolder {

        public EventCodeViewHolder(View itemView) {
            super(itemView);
        }
    }
    public Action0 clickListener;

    @Override
    public boolean isForViewType(Object items, int pos) {
        @SuppressWarnings("unchecked")
        final List<Object> e = (List<Object>) items;
        return isEventCodeItem(e, pos);
    }

    public void bindClickListener(RecyclerView.ViewHolder holder) {

        // Removing the listener when none is set keeps a reused row from running an action
        // attached earlier.
        if (null == clickListener) {
            holder.itemView.setOnClickListener(null);
        } else {
            // The lambda reads the field at click time, so a later non-null listener is used
            // without rebinding.
            holder.itemView.setOnClickListener(v -> clickListener.call());
        }
    }

    public void setClickListener(final Action0 action0) {
        clickListener = action0;
    }

    @Override
    public void onBindViewHolder(Object items, int pos, RecyclerView.ViewHolder holder, List payloads) {
        @SuppressWarnings("unchecked")
        final List<Object> e = (List<Object>) items;

        bindClickListener(holder);
    }

    public boolean isEventCodeItem(List<Object> items, int pos) {
        return items.get(pos) instanceof EventCodeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_event_code, parent, false);
        return new EventCodeViewHolder(view);
    }
}
