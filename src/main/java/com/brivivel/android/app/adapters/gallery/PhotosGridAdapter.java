/*
 * Shows a list of photos as grid cells, each loaded by Picasso and fitted and center-cropped into
 * its ImageView. setData swaps the whole list and redraws every cell. Taps go to an optional
 * listener together with the list, the photo and its position.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.utils.images.PicassoProvider;

import java.util.Collections;
import java.util.List;

public class PhotosGridAdapter extends RecyclerView.Adapter<PhotosGridAdapter.ViewHolder> {

    public ListRecyclerViewAdapter.OnItemClickListener2<Photo> onItemClickListener;
    /**
     * Starts empty. setData also accepts null, which getItemCount treats as zero items.
     */
    public List<Photo> data = Collections.emptyList();

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<Photo> data) {
        // The list is kept as passed rather than copied, so changes the caller makes to it show up
        // at the next bind.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ListRecyclerViewAdapter.OnItemClickListener2<Photo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Photo item = data.get(position);
        holder.onBindData(item);

        if (onItemClickListener != null) {
            // The listener gets the current list, so a tap hands over all photos along with the
            // tapped one and its position.
            holder.vPhoto.setOnClickListener(v -> onItemClickListener.onItemClick(data, item, position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_photo_in_photo_grid, parent, false));
    }

    public static class ViewHolder extends AbstractItemViewHolder<Photo> {

        public ImageView vPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Photo data) {
            PicassoProvider.get()
                    .load(data.file().getURL())
                    .fit()
                    .centerCrop()
                    .into(vPhoto);
        }
    }
}
