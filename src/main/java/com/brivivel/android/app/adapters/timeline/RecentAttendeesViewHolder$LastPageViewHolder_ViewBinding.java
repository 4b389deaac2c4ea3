/*
 * Binds a LastPageViewHolder to its inflated view by collecting five avatar ImageViews into the
 * holder's list and reading the icon size in pixels, and later releases that list.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class RecentAttendeesViewHolder$LastPageViewHolder_ViewBinding implements Unbinder {

    public RecentAttendeesViewHolder$LastPageViewHolder_ViewBinding(RecentAttendeesViewHolder.LastPageViewHolder target, View source) {
        this.target = target;

        // The order of this list sets each icon's index: 0 is center, 1 left, 2 right, 3 most
        // left, 4 most right. bindLastPage depends on this order, so one visible icon is the
        // center one and three visible icons are center, left and right.
        target.iconsList = Utils.listFilteringNull(new ImageView[]{
            Utils.findRequiredViewAsType(source, R.id.center_icon, "field 'iconsList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'iconsList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'iconsList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.most_left_icon, "field 'iconsList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.most_right_icon, "field 'iconsList'", ImageView.class)
        });
        target.dIconSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.recent_badge_center_icon);
    }

    @Override
    public void unbind() {
        RecentAttendeesViewHolder.LastPageViewHolder target = this.target;
        // A second unbind call fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // dIconSize is a primitive and keeps its value.
        target.iconsList = null;
    }

    public RecentAttendeesViewHolder.LastPageViewHolder target;
}
