/*
 * Adapter delegate for attendee rows with a follow bookmark. Each bind loads the avatar through
 * AvatarLoader at the holder's dSize, using a placeholder cache shared by all holders of this
 * delegate. It sets the name, hands the bookmark to the base class, and shows position and company
 * only when the matching flags are on.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public class AttendeeDelegate extends BaseFollowableDelegate<Attendee, AttendeeDelegate.AttendeeViewHolder> {

    public final Context context;
    /**
     * One cache per delegate instance, shared by every holder it binds.
     */
    public final AvatarLoader.Cache avatarCache;

    /**
     * Both flags default to false, so position and company stay hidden unless the setters are
     * called before binding.
     */
    public boolean showCompany;
    public boolean showPosition;

    public static AttendeeDelegate create(Context context) {
        // Builds the delegate with no follow controller and isMe false.
        return create(context, null, false);
    }

    public static AttendeeDelegate create(Context context, FollowBookmarkController controller, boolean isMe) {
        return new AttendeeDelegate(context, controller, isMe);
    }

    public AttendeeDelegate(Context context, FollowBookmarkController controller, boolean isMe) {
        super(Attendee.class, controller, isMe);
        this.context = context;
        avatarCache = new AvatarLoader.Cache();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container) {
        return new AttendeeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_attendee, container, false));
    }

    @Override
    public void bindItem(AttendeeViewHolder holder, final Attendee attendee) {
        final BadgeAttributes attributes = attendee.badge().attrs();

        AvatarLoader.with(context)
                .forItem(attendee)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.photo);

        // name
        Utils.setValueOrHide(attendee.badge().attrs().name(), holder.name);

        // Bookmark state comes from the base followable delegate, using the controller given at
        // construction.
        bindBookmark(holder, attendee);

        // position
        if (showPosition) {
            Utils.setValueOrHide(attributes.position(), holder.position);
        } else {
            // Hidden explicitly because a recycled holder may still show the view from an earlier
            // bind.
            holder.position.setVisibility(View.GONE);
        }

        // company
        if (showCompany) {
            Utils.setValueOrHide(attributes.company(), holder.company);
        } else {
            // Same explicit hiding as position, for recycled holders.
            holder.company.setVisibility(View.GONE);
        }
    }

    public void setShowCompany(boolean showCompany) {
        this.showCompany = showCompany;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }

    public static class AttendeeViewHolder extends BaseFollowableViewHolder {
        public ImageView photo;

        public TextView name;

        public TextView position;

        public TextView company;

        public int dSize;

        public AttendeeViewHolder(View view) {
            super(view);
        }
    }
}
