/*
 * Builds zoomable full-screen photo pages, one page per details subject. When a page is bound, it
 * is reset to a loading state and waits for the first details that carry a "url" attribute. It
 * then downloads that photo and shows the download progress. A failed download shows a retry view,
 * and tapping it starts loadImage again. Subscriptions are handed to the holder through
 * unsubscribeOnUnbind. Both listeners are read from fields at the time of each event, so they can
 * be set after construction.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.RecyclingPagerAdapter;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Full screen pages of photos that can be zoomed. Each page waits for its photo's details, then
 * downloads the photo with its progress shown; a failed download is retried by a tap. The scale
 * listener hears every zoom change and the click listener every tap on a loaded photo.
 */
public class FullscreenPhotoPagerAdapter extends RecyclingPagerAdapter<FullscreenPhotoPagerAdapter.ViewHolder> {

    public interface OnScaleListener {
        void onScaleChanged(SubsamplingScaleImageView view, float scale);
    }

    public final Context context;
    /**
     * One subject per page: the page count is the list size, and the position indexes the list. A
     * BehaviorSubject replays its latest details, so a page bound after they arrived still
     * receives them.
     */
    public final List<BehaviorSubject<TimelineDetails>> detailsObservables;

    /**
     * A null listener is skipped on each scale change.
     */
    public OnScaleListener onScaleListener;
    /**
     * Read only when a photo finishes loading, so a page already loaded keeps the listener it was
     * given then.
     */
    public View.OnClickListener onClickListener;

    public FullscreenPhotoPagerAdapter(Context context, List<BehaviorSubject<TimelineDetails>> detailsObservables) {
        this.context = context;
        this.detailsObservables = detailsObservables;
    }

    public void setOnScaleListener(OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return detailsObservables.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_photo_fullscreen, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled view may still hold the previous page's photo and tap listener, so both are
        // cleared before the new page loads.
        holder.imageView.recycle();
        holder.imageView.setOnClickListener(null);
        holder.imageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                if (onScaleListener != null) {
                    onScaleListener.onScaleChanged(holder.imageView, newScale);
                }
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
            }
        });

        // Each bind starts with the retry view hidden and the progress shown at zero.
        holder.retryHolder.setVisibility(View.GONE);
        holder.progress.setProgressValue(0);
        holder.progress.show();

        // The first details that carry a url decide the photo of the page.
        holder.unsubscribeOnUnbind(detailsObservables.get(position)
                .filter(details -> details.attrs != null && details.attrs.get("url") != null)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> loadImage(holder, Uri.parse(details.attrs.get("url")))));
    }

    /**
     * Called once the url is known, and again with the same uri from the retry tap. Each call
     * first puts the page back into the loading state.
     */
    public void loadImage(ViewHolder holder, Uri uri) {
        holder.retryHolder.setVisibility(View.GONE);
        holder.retryContainer.setOnClickListener(null);
        // Not clickable while loading or loaded, so touches reach the photo for zooming.
        holder.retryContainer.setClickable(false);
        holder.progress.setProgressValue(0);
        holder.progress.show();

        // Download progress values from PicassoProvider feed the progress view on the main thread.
        holder.unsubscribeOnUnbind(PicassoProvider.getProgress(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder.progress::setProgressValue));

        // Picasso's get() blocks until the bitmap is ready, so it runs on the io scheduler. The
        // result or error is delivered on the main thread.
        holder.unsubscribeOnUnbind(Observable.<Bitmap>fromCallable(() -> PicassoProvider.get().load(uri).get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Bitmap bitmap) -> {
                    holder.progress.hide();
                    holder.imageView.setImage(ImageSource.bitmap(bitmap));
                    // The tap listener is set only now, so taps during loading do nothing.
                    holder.imageView.setOnClickListener(onClickListener);
                }, error -> {
                    holder.progress.hide();
                    holder.retryHolder.setVisibility(View.VISIBLE);
                    // Setting a click listener makes the container clickable again; loadImage
                    // clears it once the retry starts.
                    holder.retryContainer.setOnClickListener(v -> loadImage(holder, uri));
                }));
    }

    public static class ViewHolder extends RecyclingPagerAdapter.ViewHolder {

        public final SubsamplingScaleImageView imageView;
        public final View retryContainer;
        public final MaterialProgressView progress;
        public final View retryHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            retryContainer = itemView.findViewById(R.id.retry_container);
            progress = itemView.findViewById(R.id.progress);
            retryHolder = itemView.findViewById(R.id.retry_holder);
        }
    }
}
