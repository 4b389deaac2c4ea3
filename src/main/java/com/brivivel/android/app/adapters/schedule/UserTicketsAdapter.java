/*
 * Lists tickets in a RecyclerView, each row with the ticket id, the attendee and ticket names, and
 * a checkmark when the ticket is selected. The adapter keeps its own copy of the items and one
 * optional selection callback that row clicks report to. Replacing either the items or the
 * callback rebinds all rows.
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
import com.brivivel.android.app.mvp.schedule.UserTicket;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class UserTicketsAdapter extends RecyclerView.Adapter<UserTicketsAdapter.ViewHolder> {

    public static class ViewHolder extends AbstractItemViewHolder<UserTicket> {
        public TextView ticketNameView;
        public TextView ticketDescriptionView;
        public ImageView checkmarkView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(UserTicket userTicket) {
            RegistrationTicket ticket = userTicket.getTicket();
            ticketNameView.setText(itemView.getContext().getString(R.string.ticket_id,
                    ticket.getId()));
            ticketDescriptionView.setText(String.format("%s, %s", ticket.getAttendeeName(), ticket.getTicketName()));
            // INVISIBLE rather than GONE keeps the checkmark's space, so rows line up whether
            // selected or not. The value is set on every bind, so a recycled row shows the current
            // state.
            checkmarkView.setVisibility(userTicket.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final List<UserTicket> items = new ArrayList<>();
    public Action1<UserTicket> onTicketSelectedListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<UserTicket> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row because the click handler is attached at bind time.
     */
    public void setOnTicketSelectedListener(Action1<UserTicket> listener) {
        this.onTicketSelectedListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserTicket ticket = items.get(position);
        holder.onBindData(ticket);
        // A null listener clears any handler left on a recycled row. Otherwise the click passes
        // the ticket that was at this position when the row was bound.
        if (onTicketSelectedListener == null) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(v -> onTicketSelectedListener.call(ticket));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.adapter_item_ticket, parent, false));
    }
}
