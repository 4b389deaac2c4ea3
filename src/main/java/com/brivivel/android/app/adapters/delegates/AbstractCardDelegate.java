/*
 * Base adapter delegate that claims a view type by a fixed number and forwards every bind to the
 * registered ClickDelegate listeners, in the order they were added.
 */
package com.brivivel.android.app.adapters.delegates;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCardDelegate<T> extends AdapterDelegate<T> {

    public interface ClickDelegate<V extends RecyclerView.ViewHolder, T> {
        int type();
        void bind(V holder, T item);
        void unbind();
    }

    public final int type;
    public final List<ClickDelegate> listeners;

    public AbstractCardDelegate(int type) {
        this.type = type;
        listeners = new ArrayList<>();
    }

    @Override
    public boolean isForViewType(T item, int type) {
        // Only the type number is compared; the item itself plays no part in the match.
        return type == this.type;
    }

    public int getType() {
        return type;
    }

    public void registerClickListener(ClickDelegate delegate) {
        listeners.add(delegate);
    }

    public void removeClickListener(ClickDelegate delegate) {
        // unbind runs even if the delegate was never registered, and remove drops only its first
        // occurrence.
        delegate.unbind();
        listeners.remove(delegate);
    }

    @Override
    public void onBindViewHolder(T item, int type, RecyclerView.ViewHolder vh, List<Object> payloads) {
        // Every listener gets every holder and item; payloads are ignored.
        for (ClickDelegate delegate: listeners) {
            delegate.bind(vh, item);
        }
    }
}
