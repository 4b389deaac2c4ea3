/*
 * Finds the four session-ticket row views in a source view and assigns them to a
 * SessionTicketsAdapter.ViewHolder, then clears them on unbind. Each lookup throws if its id is
 * missing or the view has another type. unbind may run once per binding and drops target first, so
 * a second call throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class SessionTicketsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SessionTicketsAdapter.ViewHolder target;

    public SessionTicketsAdapter$ViewHolder_ViewBinding(SessionTicketsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ticketNameView = Utils.findRequiredViewAsType(source, R.id.ticket_name, "field 'ticketNameView'", TextView.class);
        target.ticketDescriptionView = Utils.findRequiredViewAsType(source, R.id.ticket_description, "field 'ticketDescriptionView'", TextView.class);
        target.overlapMarkView = Utils.findRequiredViewAsType(source, R.id.session_overlap_mark, "field 'overlapMarkView'", ImageView.class);
        target.registrationStatusView = Utils.findRequiredViewAsType(source, R.id.session_registration_status_view, "field 'registrationStatusView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SessionTicketsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at once instead of
        // clearing the same holder again.
        this.target = null;

        target.ticketNameView = null;
        target.ticketDescriptionView = null;
        target.overlapMarkView = null;
        target.registrationStatusView = null;
    }
}
