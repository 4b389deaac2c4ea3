/*
 * Base RecyclerView adapter backed by a SectionedList. Subclasses turn raw section data into items
 * through createItems, and updateItems writes them into the list. Each row's view type is the id
 * of its item's type. After each bind, the optional itemActionListener receives the holder and its
 * item.
 */
package com.brivivel.android.app.adapters.sections;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.sections.action.ItemActionListener;

import java.util.Collection;
import java.util.List;

public abstract class SectionedListAdapter<T extends SectionedItem, Section extends com.brivivel.android.app.adapters.sections.Section<T>, H extends AbstractItemViewHolder> extends RecyclerView.Adapter<H> {

    public final SectionedList<T> itemList;
    public ItemActionListener<H, T> itemActionListener;

    public SectionedListAdapter(SectionedList<T> itemList) {
        this.itemList = itemList;
    }

    private void addAction(H viewHolder, T item) {
        if (itemActionListener != null) {
            itemActionListener.addAction(viewHolder, item);
        }
    }

    public abstract List<T> createItems(Section section, Collection items);

    public SectionedList<T> getItemList() {
        return itemList;
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getType().getId();
    }

    public void setItemActionListener(ItemActionListener<H, T> itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public void updateItems(Section section, Collection posts) {
        List<T> newPosts = createItems(section, posts);
        itemList.updateSection(section, newPosts);
        // updateSection can add, remove or replace any range of rows, so every row is redrawn.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(H holder, int position, List<Object> payloads) {
        // RecyclerView's default payload variant delegates to the two-argument onBindViewHolder,
        // so the row's content is bound before the action is attached.
        super.onBindViewHolder(holder, position, payloads);
        addAction(holder, itemList.get(position));
    }


}
