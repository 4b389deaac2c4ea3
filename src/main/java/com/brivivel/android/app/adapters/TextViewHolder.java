package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A row with a single text view (id text).
 */
public class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView vText;

    /**
     * ButterKnife binds the row's views once, when the holder is made.
     */
    public TextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
