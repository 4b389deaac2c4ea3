/*
 * Builds a small tag view for one bookmarked item. It inflates the tag layout, fills a
 * TagViewHolder by hand, sets the title, and then chooses the icon or track stripes by the item's
 * runtime type. Sessions show one stroke per track and no icon. Places, sponsors and exhibitors
 * get square icons loaded through Picasso, while attendees and speakers get round avatars. The
 * holder lives only inside the call and is not attached to the view.
 */
package com.brivivel.android.app.adapters.note;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.TracksStrokesView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TagsHelper {

    public static class TagViewHolder {
        public TextView tagText;
        public RoundedImageView tagIcon;
        public LinearLayout tagTracksContainer;
    }

    /**
     * Returns a new view on each call, inflated with parent's context and layout params but not
     * added to parent. An item of none of the listed types keeps only its title and the layout's
     * default icon.
     */
    public static View createTagView(Bookmarkable bookmarkItem, ViewGroup parent) {
        Context context = parent.getContext();
        View itemView =  LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, parent, false);

        final TagViewHolder holder = new TagViewHolder();
        holder.tagText = (TextView) itemView.findViewById(R.id.tag_text);
        holder.tagIcon = (RoundedImageView) itemView.findViewById(R.id.tag_icon);
        holder.tagTracksContainer = (LinearLayout) itemView.findViewById(R.id.tag_session_tracks_container);

        holder.tagText.setText(bookmarkItem.getTitle());

        if (bookmarkItem instanceof Session) {
            final Session session = (Session) bookmarkItem;

            holder.tagIcon.setVisibility(View.GONE);
            // Emptiness is judged on track(), but the strokes are built from
            // getTrackList(context), and the container is hidden only when track() is empty.
            if (session.track().isEmpty()) {
                holder.tagTracksContainer.setVisibility(View.GONE);
            } else {
                for (Track track : session.getTrackList(context)) {
                    TracksStrokesView strokes = new TracksStrokesView(context);
                    strokes.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    // Each stroke view gets a one-element color array, so a session with three
                    // tracks gets three stroke views side by side, each of a single color.
                    strokes.setTrackColors(new int[]{track.parseColor()});
                    holder.tagTracksContainer.addView(strokes);
                }
                holder.tagTracksContainer.setVisibility(View.VISIBLE);
            }
        } else if (bookmarkItem instanceof Place) {
            final Place place = (Place) bookmarkItem;
            // 4dp of padding on each side shrinks the group icon inside its square frame.
            final int padding = Utils.dipToPixels(context, 4);

            holder.tagIcon.setPadding(padding, padding, padding, padding);
            holder.tagIcon.setOval(false);

            int iconId = place.getGroupIcon();
            PicassoProvider.get()
                    .load(iconId)
                    .into(holder.tagIcon);
        } else if (bookmarkItem instanceof Attendee) {
            // Clearing the background and making the view oval gives a round avatar, which
            // AvatarLoader resizes to 28dp.
            holder.tagIcon.setBackground(null);
            holder.tagIcon.setOval(true);
            Attendee user = (Attendee) bookmarkItem;
            AvatarLoader.with(context)
                    .forItem(user)
                    .resize(Utils.dipToPixels(context, 28))
                    .into(holder.tagIcon);
        } else if (bookmarkItem instanceof Sponsor || bookmarkItem instanceof Exhibitor) {
            holder.tagIcon.setOval(false);
            final int padding = Utils.dipToPixels(context, 2);
            final ViewGroup.LayoutParams layoutParams = holder.tagIcon.getLayoutParams();
            // Only the width is set, to 43dp, and the height keeps the layout's value, giving
            // logos a wider box. The params object is changed in place and then set back so the
            // view lays itself out again.
            layoutParams.width = Utils.dipToPixels(context, 43);
            holder.tagIcon.setLayoutParams(layoutParams);
            holder.tagIcon.setPadding(padding, padding, padding, padding);

            // The organization placeholder shows while the image loads and again if the load
            // fails.
            PicassoProvider.get()
                    .load(Utils.nullIfEmptyString(bookmarkItem.getIconUrl()))
                    .placeholder(R.drawable.placeholder_organization)
                    .error(R.drawable.placeholder_organization)
                    .into(holder.tagIcon);
        } else if (bookmarkItem instanceof Speaker) {
            holder.tagIcon.setOval(true);
            holder.tagIcon.setBackground(null);
            Speaker speaker = (Speaker) bookmarkItem;
            AvatarLoader.with(context)
                    .forItem(speaker)
                    .resize(Utils.dipToPixels(context, 28))
                    .into(holder.tagIcon);
        }

        return itemView;
    }


}
