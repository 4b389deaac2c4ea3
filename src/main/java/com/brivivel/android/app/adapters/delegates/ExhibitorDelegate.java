/*
 * Draws Exhibitor items as rows with a company name, booth, circular photo and the inherited
 * bookmark button. bindItem fills the text views, restarts the photo load into a fresh target,
 * then calls bindBookmark. onCreateViewHolder inflates the row with the stored context.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExhibitorDelegate extends BaseFollowableDelegate<Exhibitor, ExhibitorDelegate.ExhibitorViewHolder> {


    public final Context context;

    public static class ExhibitorViewHolder extends BaseFollowableViewHolder {

        public RoundedImageView photoImageView;
        public TextView name;
        public TextView booth;
        // Held strongly, so a pending load is delivered and can be cancelled when the row is reused.
        public GuideCircleIconTarget iconTarget;

        public ExhibitorViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ExhibitorDelegate(Context context, boolean showBookmark, FollowBookmarkController bookmarkController) {
        super(Exhibitor.class, bookmarkController, showBookmark);
        this.context = context;
    }

    public static ExhibitorDelegate create(Context context) {
        // Shortcut with no bookmark controller and the bookmark hidden.
        return create(context, null, false);
    }

    public static ExhibitorDelegate create(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        // The factory takes the controller before the flag, while the constructor takes them in
        // the other order.
        return new ExhibitorDelegate(context, showBookmark, bookmarkController);
    }

    @Override
    public void bindItem(ExhibitorViewHolder holder, Exhibitor exhibitor) {

        Utils.setValueOrHide(exhibitor.company(), holder.name);
        Utils.setValueOrHide(exhibitor.booth(), holder.booth);

        String url = exhibitor.getIconUrl();
        // A reused holder may still have a load running for the previous exhibitor. Cancelling it
        // stops that image from landing in the row after the new one.
        if (holder.iconTarget != null) {
            PicassoProvider.get().cancelRequest(holder.iconTarget);
        }
        // A new target for each bind ties the request to this row's current item. The organization
        // placeholder shows while loading and on error.
        holder.iconTarget = new GuideCircleIconTarget(holder.photoImageView);
        PicassoProvider.get()
                .load(url)
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .into(holder.iconTarget);

        bindBookmark(holder, exhibitor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ExhibitorViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_exhibitor, parent, false));
    }
}
