/*
 * Binds Sponsor items into RecyclerView rows: onCreateViewHolder inflates the exhibitor item
 * layout into a SponsorViewHolder, and bindItem fills its name, booth and photo views from the
 * sponsor before handing the bookmark to the base delegate. The level line appears only after
 * setShowLevel(true). Each bind restarts the logo load on the holder's own image target.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Sponsor row showing company, an optional level line, a round logo and an optional bookmark. The
 * row has the exhibitor row's views, so it reuses that layout and its holder's bindings.
 */
public class SponsorDelegate extends BaseFollowableDelegate<Sponsor, SponsorDelegate.SponsorViewHolder> {

    /**
     * Used only to inflate rows.
     */
    public final Context context;

    /**
     * Read on every bind, so a change affects only rows bound afterwards; false until setShowLevel
     * is called.
     */
    public boolean showLevel;

    public static class SponsorViewHolder extends ExhibitorDelegate.ExhibitorViewHolder {

        public SponsorViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SponsorDelegate(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        super(Sponsor.class, bookmarkController, showBookmark);
        this.context = context;
    }

    /**
     * Without a controller the bookmark stays hidden and inactive.
     */
    public static SponsorDelegate create(Context context) {
        return create(context, null, false);
    }

    public static SponsorDelegate create(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        return new SponsorDelegate(context, bookmarkController, showBookmark);
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    @Override
    public void bindItem(SponsorViewHolder holder, Sponsor sponsor) {
        Utils.setValueOrHide(sponsor.company(), holder.name);
        if (showLevel) {
            Utils.setValueOrHide(sponsor.processedLevel(), holder.booth);
        } else {
            // Set explicitly, since a recycled row may still show a level from an earlier bind.
            holder.booth.setVisibility(View.GONE);
        }

        // Cancels the load started for the sponsor this holder showed before, so a slow logo
        // cannot land in the recycled row after the new one.
        if (holder.iconTarget != null) {
            PicassoProvider.get().cancelRequest(holder.iconTarget);
        }
        // The target is kept on the holder so that the next bind of this row can cancel it.
        holder.iconTarget = new GuideCircleIconTarget(holder.photoImageView);
        PicassoProvider.get()
                .load(sponsor.getIconUrl())
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .into(holder.iconTarget);

        bindBookmark(holder, sponsor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        return new SponsorViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_exhibitor, parent, false));
    }
}
