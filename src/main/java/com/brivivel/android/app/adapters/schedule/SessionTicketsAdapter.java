/*
 * Shows a RecyclerView list of tickets for a session, each row with the ticket id, the attendee
 * and ticket names, and an icon for the session's registration status. The adapter owns its item
 * list and two optional callbacks. A row click reports the ticket as selected, and a click on the
 * status icon reports it for modification. Replacing the items or either listener triggers a full
 * rebind, so the click handlers on visible rows match the current listeners.
 */
package com.brivivel.android.app.adapters.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.SessionTicket;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SessionTicketsAdapter extends RecyclerView.Adapter<SessionTicketsAdapter.ViewHolder> {

    public static class ViewHolder extends AbstractItemViewHolder<SessionTicket> {
        public TextView ticketNameView;
        public TextView ticketDescriptionView;
        public ImageView overlapMarkView;
        public ImageView registrationStatusView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(SessionTicket sessionTicket) {
            RegistrationTicket ticket = sessionTicket.getTicket();
            ticketNameView.setText(itemView.getContext().getString(R.string.ticket_id,
                    ticket.getId()));
            ticketDescriptionView.setText(String.format("%s, %s", ticket.getAttendeeName(), ticket.getTicketName()));
            registrationStatusView.setVisibility(View.VISIBLE);

            // Both registered statuses share a checked icon; overlapped uses the same plus icon
            // as available but shows the overlap mark. A status not listed leaves the recycled
            // holder's previous icon and mark.
            switch (sessionTicket.getSession().getStatus()) {
                case REGISTERED:
                case REGISTERED_OPTIONAL:
                    registrationStatusView.setImageResource(R.drawable.ic_checkbox_circle_checked_inactive);
                    overlapMarkView.setVisibility(View.GONE);
                    break;
                case UNAVAILABLE_MODIFICATION:
                case UNAVAILABLE:
                    registrationStatusView.setImageResource(R.drawable.ic_unavailable);
                    overlapMarkView.setVisibility(View.GONE);
                    break;
                case AVAILABLE:
                    registrationStatusView.setImageResource(R.drawable.ic_plus_circle_border);
                    overlapMarkView.setVisibility(View.GONE);
                    break;
                case AVAILABLE_OVERLAPPED:
                    registrationStatusView.setImageResource(R.drawable.ic_plus_circle_border);
                    overlapMarkView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Kept final and refilled in place by setItems, so the list passed in is copied and the caller
     * can change it later without affecting the rows.
     */
    public final List<SessionTicket> items = new ArrayList<>();
    public Action1<SessionTicket> onTicketModificationListener;
    public Action1<SessionTicket> onTicketSelectedListener;


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<SessionTicket> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Setting a listener rebinds all rows because click handlers are attached in onBindViewHolder,
     * not when holders are created. Without the refresh, visible rows would keep the old handler
     * or none.
     */
    public void setOnTicketModificationListener(Action1<SessionTicket> listener) {
        this.onTicketModificationListener = listener;
        notifyDataSetChanged();
    }

    public void setOnTicketSelectedListener(Action1<SessionTicket> listener) {
        this.onTicketSelectedListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SessionTicket ticket = items.get(position);
        holder.onBindData(ticket);
        // With no listener the handler is cleared, so a recycled row does not keep one from an
        // earlier bind. Each lambda captures the ticket at this position and reads the listener
        // field only when clicked.
        if (onTicketSelectedListener == null) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(v -> onTicketSelectedListener.call(ticket));
        }

        if (onTicketModificationListener == null) {
            holder.registrationStatusView.setOnClickListener(null);
        } else {
            // The status icon gets its own click handler, separate from the row, so tapping it
            // requests a modification rather than a selection.
            holder.registrationStatusView.setOnClickListener(v -> onTicketModificationListener.call(ticket));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // There is one view type, so viewType is ignored and every row uses the session-ticket
        // layout.
        return new ViewHolder(inflater.inflate(R.layout.adapter_item_session_ticket, parent, false));
    }
}
