/*
 * Fills a PageViewHolder's name, position and company text views and its round badge image from
 * the inflated page, and later nulls them when unbinding.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class RecentAttendeesViewHolder$PageViewHolder_ViewBinding implements Unbinder {

    public RecentAttendeesViewHolder$PageViewHolder_ViewBinding(RecentAttendeesViewHolder.PageViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout has no view with that id, or if the view is of another
        // type, so the page layout must contain all four.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
        target.positionTextView = Utils.findRequiredViewAsType(source, R.id.position_text_view, "field 'positionTextView'", TextView.class);
        target.companyTextView = Utils.findRequiredViewAsType(source, R.id.company_text_view, "field 'companyTextView'", TextView.class);
        target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        RecentAttendeesViewHolder.PageViewHolder target = this.target;
        // Unbinding twice throws, since target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.positionTextView = null;
        target.companyTextView = null;
        target.badgeIcon = null;
    }

    public RecentAttendeesViewHolder.PageViewHolder target;
}
