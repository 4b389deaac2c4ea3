/*
 * List-backed base for ListView adapters that holds its items in one list reference, which swap
 * replaces.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class ImmutableListCustomViewAdapter<T, H> extends AbstractCustomViewAdapter<T, H> {
    public List<T> mItems;

    public ImmutableListCustomViewAdapter(Context mContext, Class<H> holderCls) {

        super(mContext, holderCls);

        mItems = new ArrayList<>();
    }

    public ImmutableListCustomViewAdapter(Context mContext, final int mResource, Class<H> holderCls) {

        super(mContext, mResource, holderCls);

        mItems = new ArrayList<>();
    }

    public ImmutableListCustomViewAdapter(Context mContext, final int mResource, List<T> items, Class<H> holderCls) {

        super(mContext, mResource, holderCls);

        mItems = new ArrayList<>();

        // swap also notifies the adapter during construction; a null list leaves the empty list in
        // place.
        swap(items);

    }

    @Override
    public T getItem(int i){
        return mItems.get(i);
    }

    @Override
    public int getCount() {

        return mItems != null ? mItems.size() : 0;
    }

    public void swap(List<T> items) {
        if (items == null) return;

        // The given list is stored as is, not copied, so later changes by the caller show up after
        // the next notify.
        mItems = items;

        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return mItems;
    }
}
