/*
 * Adds bookmark handling on top of BaseGuideDelegate for items that can be followed. Subclasses
 * call bindBookmark from bindItem. It syncs the holder's icon with the controller, wires a click
 * that toggles the bookmark, and applies the showBookmark flag.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.os.Vibrator;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

abstract public class BaseFollowableDelegate<Item extends Followable, VH extends BaseFollowableViewHolder> extends BaseGuideDelegate<Item, VH> {

    public static final int VIBRATION_DURATION = 20;
    public final FollowBookmarkController bookmarkController;
    public final boolean showBookmark;

    public BaseFollowableDelegate(Class<Item> itemClass,
                           FollowBookmarkController bookmarkController,
                           boolean showBookmark) {

        super(itemClass);
        this.bookmarkController = bookmarkController;
        this.showBookmark = showBookmark;
    }

    public void bindBookmark(final VH holder, final Item item) {
        // Without a controller the icon state and click listener are left untouched, and only
        // visibility is applied.
        if (bookmarkController != null) {
            holder.setBookmarked(bookmarkController.isBookmarked(item));
            holder.setClickListener(() -> {
                ((Vibrator)(holder.itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE))).vibrate(VIBRATION_DURATION);
                boolean bookmarked = bookmarkController.onBookmarkClicked(item);
                holder.setBookmarked(bookmarked);
                if (bookmarked) {
                    holder.animate();
                }
            });
        }
        holder.showBookmark(showBookmark);
    }
}
