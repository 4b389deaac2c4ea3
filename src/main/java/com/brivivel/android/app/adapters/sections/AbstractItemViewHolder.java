package com.brivivel.android.app.adapters.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * View holder bound to one data item of type T: the views are bound with ButterKnife when the
 * holder is made, and the adapter hands each item to {@link #onBindData(Object)}.
 */
public abstract class AbstractItemViewHolder<T> extends RecyclerView.ViewHolder {

    public AbstractItemViewHolder(View itemView) {
        super(itemView);
        // Binding happens inside the super constructor, so a subclass field with an initializer is
        // assigned afterwards and replaces the bound view.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the item in the holder's views; holders with nothing to show (e.g. delimiters) keep
     * this empty default.
     */
    public void onBindData(T data) {
    }
}
