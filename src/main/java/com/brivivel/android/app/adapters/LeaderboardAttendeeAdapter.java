/*
 * Shows leaderboard attendees as rows built by AttendeeDelegate, plus an optional text row after
 * them. swap and setShowFooter replace state and redraw the whole list, and the footer always sits
 * at position items.size(), after every attendee. Binding first lets the delegate fill the
 * attendee row. It then reuses the holder's position and company text views for the place and the
 * score.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Leaderboard rows: the attendee row (avatar, name, follow bookmark) with the place and the score
 * in its two subtitle lines, and an optional footer that explains how points are earned.
 */
public class LeaderboardAttendeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ATTENDEE = 0;
    public static final int TYPE_FOOTER = 1;

    public final Context context;
    public final AttendeeDelegate attendeeDelegate;

    /**
     * Replaced, never edited in place, by swap; positions below its size are attendee rows.
     */
    public List<LeaderboardAttendee> items = new ArrayList<>();
    /**
     * When true, getItemCount counts one extra row after the attendees.
     */
    public boolean showFooter;
    public Action1<LeaderboardAttendee> onItemClickListener;

    public LeaderboardAttendeeAdapter(Context context, FollowBookmarkController bookmarkController) {
        this.context = context;
        this.attendeeDelegate = AttendeeDelegate.create(context, bookmarkController, true);
    }

    public void swap(List<LeaderboardAttendee> items) {
        // The list is copied, so later changes to the caller's list are not seen until the next
        // swap.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        // Only a real change triggers a full redraw.
        if (this.showFooter != showFooter) {
            this.showFooter = showFooter;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(Action1<LeaderboardAttendee> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the attendees is the footer; e.g. with 5 attendees and the footer on,
        // position 5 is TYPE_FOOTER.
        return position < items.size() ? TYPE_ATTENDEE : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // 16 dp of padding on every side, converted to pixels for this screen's density.
            int padding = Utils.dipToPixels(parent.getContext(), 16);
            footer.setPadding(padding, padding, padding, padding);
            footer.setText(R.string.how_to_get_points);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return attendeeDelegate.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's text is fixed when it is created, so it has nothing to bind.
        if (getItemViewType(position) != TYPE_ATTENDEE) {
            return;
        }
        LeaderboardAttendee item = items.get(position);
        AttendeeDelegate.AttendeeViewHolder attendeeHolder = (AttendeeDelegate.AttendeeViewHolder) holder;
        attendeeDelegate.bindItem(attendeeHolder, item.attendee);

        // E.g. a leaderboardPosition of 3 shows as "#3".
        attendeeHolder.position.setText("#" + item.leaderboardPosition);
        attendeeHolder.position.setVisibility(View.VISIBLE);
        // The score picks the plural form and is also the number shown. Both views are made
        // visible on every bind because holders are reused.
        attendeeHolder.company.setText(context.getResources()
                .getQuantityString(R.plurals.d_rating_pts, item.score, item.score));
        attendeeHolder.company.setVisibility(View.VISIBLE);

        // A new listener on each bind captures this row's item. The listener field is read at
        // click time, so one set later still applies.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.call(item);
            }
        });
    }
}
