/*
 * Picasso Target that loads an image into a RoundedImageView and uses FIT_CENTER scaling for every
 * outcome. It shows the loaded bitmap, the placeholder while the load is pending, or the error
 * drawable when the load fails.
 */
package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class GuideCircleIconTarget implements Target {

    public RoundedImageView imageView;

    public GuideCircleIconTarget(RoundedImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Picasso passes null here when no error drawable was set, which clears the view.
        setPlaceholder(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        setPlaceholder(placeHolderDrawable);
    }

    /**
     * Both the pending and the failed state use this path, so the scale type matches the one used
     * for a loaded bitmap.
     */
    private void setPlaceholder(Drawable drawable) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(drawable);
    }

}
