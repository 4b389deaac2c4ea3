/*
 * Card list adapter that routes each item to a delegate by the view type stored with it. Items are
 * kept as CardItem pairs of type and payload; getItemViewType returns the stored type, and the
 * delegates manager creates and binds holders for that type, receiving only the payload. Click
 * delegates are attached to the delegate registered for their type.
 */
package com.brivivel.android.app.adapters.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

public class BaseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final AdapterDelegatesManager<Object> delegatesManager;
    public final List<CardItem> items;

    public BaseCardAdapter() {
        this.delegatesManager = new AdapterDelegatesManager<>();
        this.items = new ArrayList<>();
    }

    public void addDelegate(AbstractCardDelegate delegate) {
        // Registration uses the delegate's own type, so every type passed to addItem needs a
        // delegate added with the same value.
        delegatesManager.addDelegate(delegate.getType(), delegate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        BaseCardAdapter.CardItem cardItem = items.get(position);

        // Payloads are passed on so delegates can do partial rebinding.
        delegatesManager.onBindViewHolder(cardItem.item, position, holder, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseCardAdapter.CardItem cardItem = items.get(position);
        delegatesManager.onBindViewHolder(cardItem.item, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    public void registerClickDelegate(AbstractCardDelegate.ClickDelegate clickDelegate) {
        // When no delegate is registered for the type, the click delegate is silently dropped.
        AbstractCardDelegate<Object> delegate = (AbstractCardDelegate) delegatesManager.getDelegateForViewType(clickDelegate.type());
        if (delegate != null) {
            delegate.registerClickListener(clickDelegate);
        }
    }

    public void removeClickDelegate(AbstractCardDelegate.ClickDelegate clickDelegate) {
        AbstractCardDelegate<Object> delegate = (AbstractCardDelegate) delegatesManager.getDelegateForViewType(clickDelegate.type());
        if (delegate != null) {
            delegate.removeClickListener(clickDelegate);
        }
    }

    /**
     * Neither addItem nor clearItems notifies the adapter; callers must call a notify method after
     * changing items.
     */
    public void addItem(int type, Object item) {
        items.add(new CardItem(type, item));
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Pairs a payload with the view type that selects its delegate.
     */
    public static class CardItem {
        public final int viewType;
        public final Object item;

        public CardItem(int viewType, Object item) {
            this.viewType = viewType;
            this.item = item;
        }
    }

}
