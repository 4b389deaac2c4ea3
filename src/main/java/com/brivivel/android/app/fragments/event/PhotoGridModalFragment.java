/*
 * Grid screen opened from the photo gallery. It reads the gallery feature from its
 * PhotoGalleryParams for both the title and the photos, and lays them out in a three-column grid.
 * A tap is forwarded to PhotoGalleryFragment.openFullscreenGallery with the tapped position. The
 * screen asks to start in modal mode.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.gallery.PhotosGridAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Every photo of a gallery as a grid of squares, shown modally ("see all" of PhotoGalleryFragment).
 * A tap opens the full-screen gallery at that photo.
 */
public class PhotoGridModalFragment extends BaseAppFragment
        implements AppStageInjectable, ParametrizedFragment<PhotoGalleryParams> {

    /**
     * Columns per row: N photos take ceil(N/3) rows, e.g. 7 photos fill 3 rows.
     */
    public static final int SPAN_COUNT = 3;

    public KeenHelper keenHelper;

    /**
     * Created anew in each onViewCreated, so it never outlives a view.
     */
    public PhotosGridAdapter photosGridAdapter;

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
        return getContentParams(this).photoGalleryFeature().name();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The params must be present; the feature is read once here and captured by the click
        // listener.
        final PhotoGalleryFeature feature = getContentParams(this).photoGalleryFeature();

        photosGridAdapter = new PhotosGridAdapter();
        // Only the position is forwarded, and the full-screen gallery gets the whole feature, so
        // grid positions must follow the order of feature.photos().
        photosGridAdapter.setOnItemClickListener((photos, photo, position) ->
                PhotoGalleryFragment.openFullscreenGallery(this, feature, position));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        recyclerView.setAdapter(photosGridAdapter);
        // The photos are set once from the params; nothing in this class updates them afterwards.
        photosGridAdapter.setData(feature.photos());
    }
}
