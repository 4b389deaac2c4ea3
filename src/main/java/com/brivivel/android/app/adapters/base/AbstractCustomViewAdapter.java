/*
 * Base for ListView-style adapters that create and reuse row holders through reflection and
 * ButterKnife. getView inflates a new row only when none is passed in, builds a holder of
 * holderClass, binds its fields to the row and keeps it in the view tag; recycled rows take the
 * holder back from the tag. Subclasses supply items through getItem and fill rows in bindView.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

public abstract class AbstractCustomViewAdapter<T, H> extends BaseAdapter {
    public final Context mContext;
    public int mResource;
    public LayoutInflater inflater;
    public Class<H> holderClass;

    public OnItemClickListener<T> mOnItemClickListener;

    public AbstractCustomViewAdapter(Context context, Class<H> holderCls) {
        // -1 is stored as the resource; getView inflates whatever getResource returns.
        this(context, -1, holderCls);
    }

    public Context getContext() {
        return mContext;
    }

    public AbstractCustomViewAdapter(Context context, int resource, Class<H> holderCls) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mResource = resource;
        this.holderClass = holderCls;
    }

    public int getResource() {
        return mResource;
    }

    public View inflate(int resource, ViewGroup parent) {
        return inflater.inflate(resource, parent, false);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when items move.
        return position;
    }

    public abstract void bindView(H holder, T item, int position, View view, ViewGroup parent);

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        H viewHolder;

        if (null == view) {
            view = inflate(getResource(), parent);

            try {
                // Needs a public no-argument constructor; any failure here is rethrown as
                // IllegalStateException.
                viewHolder = holderClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Holder class should have default public constructor", e);
            }

            ButterKnife.bind(viewHolder, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (H) view.getTag();
        }

        final T item = (T) getItem(position);

        // The click listener is attached only when one is set at bind time, and it captures the
        // item for this position.
        if (mOnItemClickListener != null) {
            view.setOnClickListener((v -> {
                mOnItemClickListener.onItemClick(item);
            }));
        }

        bindView(viewHolder, item, position, view, parent);

        return view;
    }

    public void setOnItemClickListener(OnItemClickListener<T> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
