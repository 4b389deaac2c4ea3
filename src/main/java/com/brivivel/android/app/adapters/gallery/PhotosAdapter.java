/*
 * Shows a card's photo strip on top of BaseSeeAllAdapter: each photo is a square tile sized from
 * singleItemWidth and loaded through Picasso while a progress bar tracks the download. Each holder
 * owns a SerialSubscription to the progress stream. A new bind replaces that subscription and
 * recycling unsubscribes it, so updates for an earlier photo stop reaching the view. A failed load
 * shows a retry view that binds the same photo again.
 */
package com.brivivel.android.app.adapters.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.SerialSubscription;

public class PhotosAdapter extends BaseSeeAllAdapter<Photo, PhotosAdapter.ViewHolder> {

    /**
     * Share of singleItemWidth used as the tile width when the adapter holds more than one item.
     */
    public static final float ITEM_WIDTH_PERCENTAGE = 0.8f;
    public final int singleItemWidth;

    public PhotosAdapter(Context context, int singleItemWidth) {
        super(context);
        this.singleItemWidth = singleItemWidth;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only this class's ViewHolder carries a progress subscription, and other holder types
        // pass through unchanged.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).progressSubscription.unsubscribe();
        }
    }

    /**
     * Sets up width an height to preserve 1:1 aspect ratio
     * and some padding (depend on ITEM_WIDTH_PERCENTAGE)
     * between items
     */
    private void setupLayoutParams(ViewHolder item) {
        // Example: a singleItemWidth of 1000 gives a 1000x1000 tile for a single item and 800x800
        // otherwise.
        float widthPercentage = getItemCount() == 1 ? 1.f : ITEM_WIDTH_PERCENTAGE;

        final ViewGroup.LayoutParams layoutParams = item.itemView.getLayoutParams();
        layoutParams.width = (int)(widthPercentage * singleItemWidth);
        layoutParams.height = layoutParams.width;

        item.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder itemViewHolder, int position) {
        setupLayoutParams(itemViewHolder);
        final Photo photo = getItem(position);

        if (itemClickListener != null) {
            // The listener receives the whole list, the tapped photo and its position.
            itemViewHolder.vPhoto.setOnClickListener(v -> itemClickListener.onItemClick(getItems(), photo, position));
        }

        itemViewHolder.onBindData(photo);
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.adapter_item_photo_in_gallery_card, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends AbstractItemViewHolder<Photo> {

        public RoundedImageView vPhoto;

        public MaterialProgressView vProgress;

        public View vRetry;

        public SerialSubscription progressSubscription = new SerialSubscription();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Photo data) {
            // Resetting first keeps a recycled tile from showing the previous image or a leftover
            // retry view.
            vPhoto.setImageDrawable(null);
            vProgress.setVisibility(View.VISIBLE);
            vProgress.setProgressValue(0);
            vRetry.setVisibility(View.GONE);
            // Retry calls this method again with the same photo, which restarts both the progress
            // subscription and the load.
            vRetry.setOnClickListener(v -> onBindData(data));

            Uri uri = Uri.parse(data.file().getURL());

            // Setting a new subscription unsubscribes the previous one. Reported progress is
            // capped at 90, and only the load callback hides the bar.
            progressSubscription.set(PicassoProvider.getProgress(uri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> vProgress.setProgressValue(Math.min(90, integer))));


            PicassoProvider.get()
                    .load(uri)
                    .fit()
                    .centerCrop()
                    .into(vPhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                            vProgress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            vProgress.setVisibility(View.GONE);
                            vRetry.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }
}
