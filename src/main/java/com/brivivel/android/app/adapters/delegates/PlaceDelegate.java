/*
 * Draws Place items as rows with a name, address, map pin icon and the inherited bookmark button.
 * bindItem fills the texts and sets the pin from the place's group icon. It finishes with
 * bindBookmark, which handles the bookmark state and click.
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
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public class PlaceDelegate extends BaseFollowableDelegate<Place, PlaceDelegate.PlaceViewHolder> {

    public static class PlaceViewHolder extends BaseFollowableViewHolder {

        public TextView nameTextView;
        public TextView addressTextView;
        public ImageView mapPin;

        public PlaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final Context context;

    public PlaceDelegate(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        super(Place.class, bookmarkController, showBookmark);
        this.context = context;
    }

    public static PlaceDelegate create(Context context) {
        // Shortcut with no bookmark controller and the bookmark hidden, so bindBookmark only sets
        // visibility.
        return create(context, null, false);
    }

    public static PlaceDelegate create(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        return new PlaceDelegate(context, bookmarkController, showBookmark);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlaceViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_place, parent, false));
    }

    @Override
    public void bindItem(PlaceViewHolder holder, Place place) {
        Utils.setValueOrHide(place.name(), holder.nameTextView);
        Utils.setValueOrHide(place.address(), holder.addressTextView);
        // getGroupIcon is used as a drawable resource id and resolved through the delegate's
        // context resources on each bind.
        holder.mapPin.setImageDrawable(context.getResources().getDrawable(place.getGroupIcon()));

        bindBookmark(holder, place);
    }
}
