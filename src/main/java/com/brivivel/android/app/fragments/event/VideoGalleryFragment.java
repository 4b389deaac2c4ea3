package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.gallery.VideosAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;
import com.brivivel.android.app.utils.IntentUtils;

/**
 * Screen of a video gallery feature: the videos as a horizontal strip of 16:9 previews with their
 * description and duration, ended by a "see all" button that opens the whole gallery as a list
 * (VideoListModalFragment). A tap on a video plays it from its url.
 */
public class VideoGalleryFragment extends AbstractFeatureFragment<VideoGalleryFeature> {

    /**
     * Used by playVideo at tap time to report the video, so it must be injected by then.
     */
    public KeenHelper keenHelper;

    public VideosAdapter videosAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recyclerview;
    }

    /**
     * The gallery offers no search.
     */
    @Override
    public boolean isSearchAvailable() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter exists before super subscribes to the config, which may deliver the feature
        // at once.
        videosAdapter = new VideosAdapter(getActivity(), getResources().getDisplayMetrics().widthPixels);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(videosAdapter);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * May run for every new config. The actions are replaced each time, so taps always use the
     * feature last delivered.
     */
    @Override
    public void onFeatureConfigLoaded(VideoGalleryFeature feature, AppStageConfig config) {
        videosAdapter.setOnItemClickListener((videos, video, position) -> playVideo(this, keenHelper, feature, video));
        videosAdapter.setShowAllAction(() -> openList(feature));
        videosAdapter.swap(feature.videos());
        // "See all" is worth a button only when there is more than the one video on screen.
        videosAdapter.showAll(feature.videos().size() > 1);

        // The empty text shows only when there are no videos. A single video shows alone, without
        // the see-all button.
        mNoContentTextView.setVisibility(feature.videos().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The list screen receives the whole feature through its params and is shown inside a
     * ModalActivity.
     */
    private void openList(VideoGalleryFeature feature) {
        VideoListModalFragment fragment = ContentSwitcherCompat.asFragment(
                VideoGalleryParams.create(feature), VideoListModalFragment.class);
        startActivity(ModalActivity.intent(getBaseActivity(), fragment));
    }

    /**
     * Reports the video as viewed and hands its url to whatever app plays it; shared with the list
     * screen.
     */
    public static void playVideo(BaseAppFragment from, KeenHelper keenHelper, VideoGalleryFeature feature, Video video) {
        // The report comes before the url is opened. The feature id is passed twice, together with
        // the type "feature".
        keenHelper.reportObjectDetails(feature.id(), video.type(), video.id(), feature.id(), "feature");
        IntentUtils.openBrowser(from.getContext(), video.url());
    }
}
