package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.gallery.PhotosAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;

/**
 * Screen of a photo gallery feature: the photos in a horizontal strip of large square cards, the
 * next one peeking in, ended by a "see all" button that opens the whole gallery as a grid
 * (PhotoGridModalFragment). A tap on a photo opens the full-screen gallery at that photo.
 */
public class PhotoGalleryFragment extends AbstractFeatureFragment<PhotoGalleryFeature> {

    /**
     * Written by PhotoGalleryFragment_MembersInjector, so it must stay visible to that class.
     */
    public KeenHelper keenHelper;

    /**
     * Made anew on each view creation. Its click and see-all actions are set on each config
     * delivery.
     */
    public PhotosAdapter photosAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recyclerview;
    }

    /**
     * Photos carry no searchable text, so the search menu is never offered.
     */
    @Override
    public boolean isSearchAvailable() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter exists before super subscribes to the config, which may deliver the feature
        // at once.
        photosAdapter = new PhotosAdapter(getActivity(), getResources().getDisplayMetrics().widthPixels);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(photosAdapter);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * May run for every new config. The actions are replaced each time, so taps always use the
     * feature last delivered.
     */
    @Override
    public void onFeatureConfigLoaded(PhotoGalleryFeature feature, AppStageConfig config) {
        // The full-screen gallery opens by position, which must index feature.photos() in the
        // order given to swap.
        photosAdapter.setOnItemClickListener((photos, photo, position) -> openPhoto(feature, photo, position));
        photosAdapter.setShowAllAction(() -> openGrid(feature));
        photosAdapter.swap(feature.photos());
        // "See all" is worth a button only when there is more than the one photo on screen.
        photosAdapter.showAll(feature.photos().size() > 1);

        // The empty text shows only when there are no photos. A single photo shows alone, without
        // the see-all button.
        mNoContentTextView.setVisibility(feature.photos().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openPhoto(PhotoGalleryFeature feature, Photo photo, int position) {
        openFullscreenGallery(this, feature, position);
    }

    /**
     * The grid receives the whole feature through its params and is shown inside a ModalActivity.
     */
    private void openGrid(PhotoGalleryFeature feature) {
        PhotoGridModalFragment fragment = ContentSwitcherCompat.asFragment(
                PhotoGalleryParams.create(feature), PhotoGridModalFragment.class);
        startActivity(ModalActivity.intent(getBaseActivity(), fragment));
    }

    /**
     * Opens the full-screen gallery of the feature at the given position (it reports each photo
     * viewed); shared with the grid screen.
     */
    public static void openFullscreenGallery(BaseAppFragment from, PhotoGalleryFeature feature, int position) {
        // position indexes feature.photos(). The screen is hosted in a FullScreenActivity started
        // from the caller's activity.
        FullscreenPhotoGalleryFragment fragment = ContentSwitcherCompat.asFragment(
                FullscreenPhotoGalleryParams.create(position, feature), FullscreenPhotoGalleryFragment.class);
        from.startActivity(FullScreenActivity.intent(from.getBaseActivity(), fragment));
    }
}
