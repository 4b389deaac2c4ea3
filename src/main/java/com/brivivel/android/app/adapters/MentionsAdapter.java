/*
 * Lists attendees as rows that show name, company, position and a rounded avatar. swap replaces
 * the whole list and triggers a full refresh. Row ids are stable: getItemId turns each attendee's
 * string id into a long through an IdGenerator that lasts as long as the adapter.
 * setProfileFieldsVisibility hides company and position for all rows, and a tap on a row passes
 * that attendee to the optional click listener.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class MentionsAdapter extends RecyclerView.Adapter<MentionsAdapter.MentionsViewHolder> {
    /**
     * One placeholder cache serves every row of this adapter and is handed to AvatarLoader on each
     * bind.
     */
    public final AvatarLoader.Cache mAvatarCache;
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * A single generator lives for the adapter's lifetime, so ids for all lists passed to swap
     * come from the same mapping.
     */
    public final IdGenerator<String> idGenerator;

    public Action1<AttendeeStripped> onItemClickListener;
    public boolean hideProfileCompany;
    public boolean hideProfilePosition;

    public List<AttendeeStripped> items;

    public MentionsAdapter(Context context) {
        this.context = context;
        // The list starts empty so getItemCount returns 0 before the first swap.
        items = Collections.emptyList();
        inflater = LayoutInflater.from(context);
        mAvatarCache = new AvatarLoader.Cache();
        idGenerator = new IdGenerator<>();
        // Stable ids let RecyclerView match rows across refreshes by getItemId instead of by
        // position.
        setHasStableIds(true);
    }

    public AttendeeStripped getItem(int position) {
        return items.get(position);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public long getItemId(int position) {
        return idGenerator.getId(items.get(position).id());
    }

    public void setOnItemClickListener(Action1<AttendeeStripped> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * These flags only apply to rows bound later, because this method does not notify the adapter.
     */
    public void setProfileFieldsVisibility(boolean hideCompany, boolean hidePosition) {
        hideProfileCompany = hideCompany;
        hideProfilePosition = hidePosition;
    }

    public void swap(List<AttendeeStripped> newItems) {
        // The given list is stored by reference, and every change is reported as a full data set
        // change.
        items = newItems;
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(MentionsViewHolder holder, int position) {
        final AttendeeStripped item = getItem(position);

        Utils.setValueOrHide(item.name(), holder.name);
        Utils.setValueOrHide(item.company(), holder.company, hideProfileCompany);
        Utils.setValueOrHide(item.position(), holder.position, hideProfilePosition);

        AvatarLoader.with(context)
                .forItem(item)
                .resize(holder.dSize)
                .placeholderCache(mAvatarCache, holder)
                .into(holder.icon);

        // The listener is read at click time, so one set after binding still gets clicks. The
        // attendee is looked up by the position captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.call(getItem(position));
            }
        });
    }

    @Override public MentionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MentionsViewHolder(inflater.inflate(R.layout.adapter_item_attendee_mention, parent, false));
    }

    public static class MentionsViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView icon;
        public TextView name;
        public TextView position;
        public TextView company;
        /**
         * Pixel size used to resize the avatar, filled in when the view is bound.
         */
        public int dSize;

        public MentionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
