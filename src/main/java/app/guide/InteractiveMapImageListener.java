/*
 * Image event listener for the interactive map view. On a load error it deletes the local image
 * file and switches the progress layout to an error state, whose retry reloads the map image from
 * the same URL. Once the image is ready, it centres the map on a booth, offset by the top of the
 * sliding card.
 */
package app.guide;

import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confk1la6b.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class InteractiveMapImageListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    public final InteractiveMapFragment fragment;
    public final File file;
    public final String imageUrl;

    public InteractiveMapImageListener(InteractiveMapFragment fragment, File file, String imageUrl) {
        this.fragment = fragment;
        this.file = file;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onImageLoadError(Exception e) {
        file.delete();
        fragment.mProgressLayout.setEmptyDrawable(fragment.getResources().getDrawable(R.drawable.ic_restart));
        fragment.mProgressLayout.switchState(ProgressLayout.State.ERROR,
                fragment.getString(R.string.sorry_image_processing_error));
        fragment.mProgressLayout.setOnRetryClickListener(v -> InteractiveMapFragment.loadMapImage(fragment, imageUrl));
    }

    @Override
    public void onReady() {
        // In fixed mode the fixed booth is always used. Otherwise the map is centred only when a
        // booth is selected and stays where it is if none is.
        if (InteractiveMapFragment.isFragmentInFixedMode(fragment)) {
            fragment.mMapView.centerOnBooth(fragment.fixedBooth,
                    fragment.mSlidingCard.getTop());
        } else {
            if (fragment.mSelectedBooth != null) {
                fragment.mMapView.centerOnBooth(fragment.mSelectedBooth,
                        fragment.mSlidingCard.getTop());
            }
        }
    }
}
