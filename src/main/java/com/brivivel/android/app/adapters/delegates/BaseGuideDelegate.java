/*
 * Generic adapter delegate that claims list positions holding an instance of a given class and
 * binds them through the abstract bindItem. isForViewType and onBindViewHolder cast the adapter's
 * raw data to a list, so the adapter must supply a List. bindItemToHolder casts the item and
 * holder, then adds the optional item click.
 */
package com.brivivel.android.app.adapters.delegates;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import rx.functions.Action1;

abstract public class BaseGuideDelegate<Item, ItemViewHolder extends RecyclerView.ViewHolder> extends AdapterDelegate {
    public final Class<Item> itemClass;


    public Action1<Item> itemClickListener;

    public BaseGuideDelegate(Class<Item> itemClass) {
        this.itemClass = itemClass;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(Object data, int position) {
        return matchesItemClass((List<Object>) data, position);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public BaseGuideDelegate setClickListener(Action1<Item> listener) {
        this.itemClickListener = listener;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(Object objects, int position, RecyclerView.ViewHolder holder, List payloads) {
        bindItemToHolder((List<Object>) objects, position, holder);
    }

    public boolean matchesItemClass(List<Object> items, int position) {
        // isInstance also accepts subclasses of itemClass, and returns false for a null entry.
        return itemClass.isInstance(items.get(position));
    }

    @SuppressWarnings("unchecked")
    public void bindItemToHolder(List items, int position, RecyclerView.ViewHolder holder) {

        final Item item = (Item) items.get(position);

        bindItem((ItemViewHolder) holder, item);

        // The listener receives the bound item itself rather than its position.
        if (null != itemClickListener) {
            holder.itemView.setOnClickListener(v -> {
                itemClickListener.call(item);
            });
        }
    }

    public abstract void bindItem(ItemViewHolder holder, Item item);

}
