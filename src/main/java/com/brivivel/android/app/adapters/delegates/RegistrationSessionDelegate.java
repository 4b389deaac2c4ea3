/*
 * Adapter delegate for registration sessions that reuses the shared session row binding and adds a
 * status area driven by the session's status. After the base bind, the ordinal of the status
 * decides which of the status icon, the overlap mark and the unavailable chip are shown. The
 * status icon also gets a click listener that passes the session to the modify-registration
 * action. That action is a field read at click time, so it may be set before or after binding.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.google.android.material.chip.Chip;

import rx.functions.Action1;

public class RegistrationSessionDelegate extends AbstractSessionDelegate<RegistrationSession, RegistrationSessionDelegate.RegistrationSessionViewHolder> {

    /**
     * Called with the session whose status icon was tapped. When it is null, taps on the icon do
     * nothing.
     */
    public Action1<RegistrationSession> onModifyRegistrationAction;

    public RegistrationSessionDelegate(Context context) {
        super(RegistrationSession.class, context);
    }

    public void setOnModifyRegistrationAction(Action1<RegistrationSession> onModifyRegistrationAction) {
        this.onModifyRegistrationAction = onModifyRegistrationAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        return new RegistrationSessionViewHolder(inflater.inflate(R.layout.adapter_item_registration_session, container, false));

    }

    @Override
    public void bindItem(RegistrationSessionViewHolder holder, RegistrationSession data) {
        // The base bind fills the shared session fields, then the status area is set for the same
        // holder.
        super.bindItem(holder, data);
        bindRegistrationStatus(holder, data);
    }

    private void bindRegistrationStatus(RegistrationSessionViewHolder holder, RegistrationSession session) {
        // branches follow the declaration order of the status constants
        switch (session.getStatus().ordinal()) {
            // Each case sets all three views explicitly, because a reused holder keeps the
            // previous row's visibility. Ordinals 0 and 1 share one look: the inactive checked
            // icon shown alone.
            case 0:
            case 1:
                holder.sessionRegistrationStatusView.setImageResource(R.drawable.ic_checkbox_circle_checked_inactive);
                holder.sessionRegistrationStatusView.setVisibility(View.VISIBLE);
                holder.overlapMark.setVisibility(View.GONE);
                holder.unavailableChip.setVisibility(View.GONE);
                break;
            // Plus icon with no overlap mark and no chip.
            case 2:
                holder.sessionRegistrationStatusView.setImageResource(R.drawable.ic_plus_circle_border);
                holder.sessionRegistrationStatusView.setVisibility(View.VISIBLE);
                holder.overlapMark.setVisibility(View.GONE);
                holder.unavailableChip.setVisibility(View.GONE);
                break;
            case 3:
                // like overlapping
                holder.sessionRegistrationStatusView.setImageResource(R.drawable.ic_plus_circle_border);
                holder.sessionRegistrationStatusView.setVisibility(View.VISIBLE);
                // Only this case shows the overlap mark next to the plus icon.
                holder.overlapMark.setVisibility(View.VISIBLE);
                holder.unavailableChip.setVisibility(View.GONE);
                break;
            // The status icon is hidden, so the click listener set below cannot be reached by
            // tapping.
            case 4:
                holder.sessionRegistrationStatusView.setVisibility(View.GONE);
                holder.overlapMark.setVisibility(View.GONE);
                holder.unavailableChip.setVisibility(View.GONE);
                break;
            case 5:
                holder.sessionRegistrationStatusView.setVisibility(View.GONE);
                holder.overlapMark.setVisibility(View.GONE);
                // Only the unavailable chip is visible.
                holder.unavailableChip.setVisibility(View.VISIBLE);
                break;
        }
        // bind action listener
        holder.sessionRegistrationStatusView.setOnClickListener(v -> {
            if (onModifyRegistrationAction != null) {
                onModifyRegistrationAction.call(session);
            }
        });
    }

    public static class RegistrationSessionViewHolder extends BaseSessionViewHolder {

        public ImageView overlapMark;
        public ImageView sessionRegistrationStatusView;
        public Chip unavailableChip;

        public RegistrationSessionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
