/*
 * Picasso target that puts a loaded bitmap into a NewsAdapter row's photo view and hides its
 * placeholder, but only when both sides reach NewsAdapter.IMAGE_MIN_SIZE; failed and starting
 * loads change nothing.
 */
package app.ui.news;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brivivel.android.app.adapters.guide.NewsAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso keeps only a weak reference to a Target, so the caller must hold this object until
 * loading ends.
 */
public class NewsImageTarget implements Target {
    public final NewsAdapter.ViewHolder holder;

    /**
     * The adapter argument is not stored; only the row holder is kept.
     */
    public NewsImageTarget(NewsAdapter newsAdapter, NewsAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // Bitmaps under IMAGE_MIN_SIZE pixels in either side are ignored, leaving the placeholder visible.
        if (bitmap.getWidth() >= NewsAdapter.IMAGE_MIN_SIZE && bitmap.getHeight() >= NewsAdapter.IMAGE_MIN_SIZE) {
            holder.placeholderImageView.setVisibility(View.GONE);
            holder.photoImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * A failed load leaves the row as it already is.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // nothing
    }

    /**
     * The row is not changed before loading starts either.
     */
    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // nothing
    }
}
