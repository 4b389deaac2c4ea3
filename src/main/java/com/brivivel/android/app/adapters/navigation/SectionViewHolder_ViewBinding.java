/*
 * Finds a navigation section's title text view and divider view inside the row's view and stores
 * them in the holder; unbind sets both to null.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
    public SectionViewHolder target;

    public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        // The divider is looked up as a plain View, so any view type with that id is accepted, but
        // a missing id still throws.
        target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
    }

    @Override
    public void unbind() {
        SectionViewHolder target = this.target;
        // A second unbind throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.dividerView = null;
    }
}
