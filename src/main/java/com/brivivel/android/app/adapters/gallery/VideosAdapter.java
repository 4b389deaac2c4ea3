/*
 * Shows a card's video strip on top of BaseSeeAllAdapter: each item has a 16:9 preview sized from
 * singleItemWidth, a description and a duration. A progress view shows while Picasso loads the
 * preview. The play button appears afterwards whether the load succeeds or fails. Content binding
 * is posted to the item view, so it runs later from the view's message queue instead of inside
 * onBindItemViewHolder.
 */
package com.brivivel.android.app.adapters.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.Callback;

public class VideosAdapter extends BaseSeeAllAdapter<Video, VideosAdapter.ViewHolder> {

    /**
     * Height over width. For example, a width of 900 gives a height of 506.
     */
    public static final float RATIO = 9 / 16f;
    public static final float ITEM_WIDTH_PERCENTAGE = 0.9f;
    public final int singleItemWidth;

    public VideosAdapter(Context context, int singleItemWidth) {
        super(context);

        this.singleItemWidth = singleItemWidth;
    }

    /**
     * Sets up width an height to preserve 16:9 aspect ratio
     * and some padding (depend on ITEM_WIDTH_PERCENTAGE)
     * between items
     */
    private void setupLayoutParams(ViewHolder item) {
        int width = singleItemWidth;

        // A single video takes the full width, and with several each takes 90%. Example: a
        // singleItemWidth of 1000 with three items gives 900x506, and with one item it gives
        // 1000x562.
        if (getItemCount() > 1) {
            width = (int) (width * ITEM_WIDTH_PERCENTAGE);
        }

        // Only the preview is resized, and its existing params object is edited in place.
        item.vPreview.getLayoutParams().width = width;
        item.vPreview.getLayoutParams().height = (int) (width * RATIO);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder itemViewHolder, int position) {

        setupLayoutParams(itemViewHolder);

        final Video item = getItem(position);

        if (itemClickListener != null) {
            // The whole item is clickable and passes the list, the tapped video and its position.
            itemViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(getItems(), item, position));
        }

        itemViewHolder.itemView.post(() -> itemViewHolder.onBindData(item));
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_video_in_gallery_card, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends AbstractItemViewHolder<Video> {

        public ImageView vPreview;

        public TextView vDescription;

        public TextView vDuration;

        public View vProgress;

        public View vPlayButton;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Video data) {
            // Clearing the image and showing progress first keeps a recycled item from showing the
            // previous preview or play button while the load runs.
            vPreview.setImageDrawable(null);

            vProgress.setVisibility(View.VISIBLE);
            vPlayButton.setVisibility(View.GONE);

            PicassoProvider.get()
                    .load(data.getPreviewUrl())
                    .fit()
                    .centerCrop()
                    .into(vPreview, new Callback() {
                        @Override
                        public void onSuccess() {
                            vProgress.setVisibility(View.GONE);
                            vPlayButton.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onError(Exception e) {
                            vProgress.setVisibility(View.GONE);
                            vPlayButton.setVisibility(View.VISIBLE);
                        }
                    });

            vDescription.setText(data.description());
            vDuration.setText(TimeUtils.durationToString(data.duration()));
        }
    }
}
