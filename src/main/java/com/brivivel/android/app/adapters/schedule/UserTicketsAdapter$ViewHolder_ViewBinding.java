/*
 * Binds the three user-ticket row views from a source view into a UserTicketsAdapter.ViewHolder
 * and clears them on unbind. The checkmark field maps to the ticket_status view.
 */
package com.brivivel.android.app.adapters.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class UserTicketsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public UserTicketsAdapter.ViewHolder target;

    public UserTicketsAdapter$ViewHolder_ViewBinding(UserTicketsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ticketNameView = Utils.findRequiredViewAsType(source, R.id.ticket_name, "field 'ticketNameView'", TextView.class);
        target.ticketDescriptionView = Utils.findRequiredViewAsType(source, R.id.ticket_description, "field 'ticketDescriptionView'", TextView.class);
        target.checkmarkView = Utils.findRequiredViewAsType(source, R.id.ticket_status, "field 'checkmarkView'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserTicketsAdapter.ViewHolder target = this.target;
        // A lookup throws if its id is missing or the view is not the expected type. Because
        // target is nulled on the first unbind, a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ticketNameView = null;
        target.ticketDescriptionView = null;
        target.checkmarkView = null;
    }
}
