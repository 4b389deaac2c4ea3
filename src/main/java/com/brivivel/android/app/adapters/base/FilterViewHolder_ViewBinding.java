/*
 * Assigns a filter holder's checkable name from the R.id.filter_name view and clears it on unbind.
 */
package com.brivivel.android.app.adapters.base;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FilterViewHolder_ViewBinding implements Unbinder {
    public FilterViewHolder target;

    public FilterViewHolder_ViewBinding(FilterViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the view is missing or of another
        // type.
        target.filterName = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'filterName'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
        FilterViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterName = null;
    }
}
