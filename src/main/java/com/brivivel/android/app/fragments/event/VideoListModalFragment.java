/*
 * List screen opened from the video gallery. It reads the gallery feature from its
 * VideoGalleryParams for the title and the rows, and lays them out in a vertical list. A tapped
 * video goes to VideoGalleryFragment.playVideo with the injected KeenHelper, which reports the
 * view and then opens the video's url.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.gallery.VideoListAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Every video of a gallery as a list of rows, shown modally ("see all" of VideoGalleryFragment).
 * A tap plays the video.
 */
public class VideoListModalFragment extends BaseAppFragment
        implements AppStageInjectable, ParametrizedFragment<VideoGalleryParams> {

    /**
     * Must be injected before any tap, since playVideo calls it with no null check.
     */
    public KeenHelper keenHelper;

    public VideoListAdapter videoListAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recyclerview;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return getContentParams(this).videoGalleryFeature().name();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final VideoGalleryFeature feature = getContentParams(this).videoGalleryFeature();

        videoListAdapter = new VideoListAdapter();
        // This listener receives just the video, unlike the grid's position-based listener; the
        // captured feature supplies the ids for the report.
        videoListAdapter.setOnItemClickListener(video ->
                VideoGalleryFragment.playVideo(this, keenHelper, feature, video));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // No orientation is given, so LinearLayoutManager uses its vertical default.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(videoListAdapter);
        // The videos are set once from the params and not refreshed later.
        videoListAdapter.setData(feature.videos());
    }
}
