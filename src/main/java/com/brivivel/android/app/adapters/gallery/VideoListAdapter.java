/*
 * Shows a list of videos as rows, each with a Picasso-loaded preview behind a placeholder, a
 * description and a formatted duration. setData replaces the list and refreshes every row. A row
 * tap passes the video to the optional listener.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.OnItemClickListener;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.images.PicassoProvider;

import java.util.Collections;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    /**
     * setData may set this to null, and getItemCount then reports zero.
     */
    public List<Video> data = Collections.emptyList();
    public OnItemClickListener<Video> onItemClickListener;

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<Video> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<Video> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Video item = data.get(position);

        // Only the last row hides its divider. Both branches are needed because holders are
        // recycled, so a row that was last must show its divider again elsewhere. Example: with 4
        // videos, position 3 hides it and positions 0 to 2 show it.
        if (position == data.size() -1) {
            holder.bottomDivider.setVisibility(View.GONE);
        } else {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }

        holder.onBindData(item);

        if (onItemClickListener != null) {
            // Only the video itself is passed, without the list or position.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(item));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_video_in_video_list, parent, false));
    }

    public static class ViewHolder extends AbstractItemViewHolder<Video> {

        public ImageView vPreview;

        public TextView vDescription;

        public TextView vDuration;

        public View bottomDivider;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Video data) {
            // The placeholder fills the view while the preview loads.
            PicassoProvider.get().load(data.previewUrl())
                    .placeholder(R.drawable.placeholder_event)
                    .fit()
                    .centerCrop()
                    .into(vPreview);

            vDescription.setText(data.description());
            vDuration.setText(TimeUtils.durationToString(data.duration()));
        }
    }
}
