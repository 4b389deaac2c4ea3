/*
 * Butter Knife binding that fills the group's three view fields from a source view and clears them
 * again. The one-argument constructor uses the group itself as the source. unbind may run only
 * once, and afterwards the binding holds no target.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class BaseHorizontalItemsGroup_ViewBinding implements Unbinder {
    public BaseHorizontalItemsGroup target;

    @UiThread
    public BaseHorizontalItemsGroup_ViewBinding(BaseHorizontalItemsGroup target) {
        this(target, target);
    }

    @UiThread
    public BaseHorizontalItemsGroup_ViewBinding(BaseHorizontalItemsGroup target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.seeAllView = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAllView'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseHorizontalItemsGroup target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.recyclerView = null;
        target.seeAllView = null;
    }
}
