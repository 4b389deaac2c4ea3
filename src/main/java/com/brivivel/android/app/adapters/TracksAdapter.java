/*
 * Shows track filters in a checkable list, keyed by track id. The base class sets the check state
 * and click handling, and then each row gets its title and a single-colour stroke, which is hidden
 * for the "id_all" and "id_none" entries.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.CheckableFilterAdapter;
import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.widget.TracksStrokesView;

import java.util.Set;

public class TracksAdapter extends CheckableFilterAdapter<Track, TracksAdapter.TrackViewHolder> {

    public TracksAdapter(Context context, Set<String> selectedFilters) {
        super(context, selectedFilters);
    }

    @Override
    public String getFilterId(Track track) {
        return track.id();
    }

    @Override
    public boolean isAllFilter(Track track) {
        return "id_all".equals(track.id());
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so the all-filter row uses the same layout as every other row.
        return new TrackViewHolder(
                LayoutInflater
                        .from(context)
                        .inflate(R.layout.adapter_item_track, parent, false));
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Track item = getItem(position);
        holder.setText(item.title());
        // Visibility is set in both branches because holders are reused; without the VISIBLE call,
        // a holder once bound to "id_all" would keep its stroke hidden for later tracks.
        if ("id_all".equals(item.id()) || "id_none".equals(item.id())) {
            holder.tracksView.setVisibility(View.GONE);
        } else {
            holder.tracksView.setVisibility(View.VISIBLE);
            holder.tracksView.setTrackColors(new int[]{item.parseColor()});
        }
    }

    public static class TrackViewHolder extends FilterViewHolder {

        /**
         * Assigned by the track holder binding when the FilterViewHolder constructor calls
         * ButterKnife.bind.
         */
        public TracksStrokesView tracksView;

        public TrackViewHolder(View itemView) {
            super(itemView);
        }
    }
}
