/*
 * Row holder for one filter: a checkable text whose label and check mark are set directly.
 */
package com.brivivel.android.app.adapters.base;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

public class FilterViewHolder extends RecyclerView.ViewHolder {

    public CheckedTextView filterName;

    public FilterViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the binding for the runtime holder type, which assigns filterName
        // and any subclass fields before the check mark drawable is set below.
        ButterKnife.bind(this, itemView);
        filterName.setCheckMarkDrawable(R.drawable.ic_checkbox_selector);
    }

    public void setText(String text) {
        filterName.setText(text);
    }

    public void setChecked(boolean selected) {
        filterName.setChecked(selected);
    }

    public void toggle() {
        filterName.toggle();
    }
}
