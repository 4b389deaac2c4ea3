/*
 * Supplies ViewPager pages that each show one ad image from the images list, with a progress wheel
 * and a tap-to-retry state. instantiateItem takes a RelativeLayout from the pool or inflates one,
 * starts the progress and load subscriptions, and stores them in the layout's tag. destroyItem
 * reads that tag to cancel the work before returning the layout to the pool. setImages replaces
 * the list and notifies the pager, and setAdsClickListener sets the callback that a loaded page
 * calls with its position.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;


import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class AdsGalleryPagerAdapter extends PagerAdapter {

    /**
     * Holds up to 10 detached page layouts for reuse; once 10 are held, release returns false and
     * the extra layout is dropped.
     */
    public Pools.Pool<RelativeLayout> pool = new Pools.SimplePool<>(10);
    /**
     * Read by getCount and instantiateItem; a null list counts as zero pages.
     */
    public List<Image> images;
    /**
     * Checked for null on each tap, so a listener set after a page has loaded still receives the
     * click.
     */
    public AdsClickListener adsClickListener = null;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the layout returned by instantiateItem, and its tag holds the
        // CompositeSubscription stored there.
        RelativeLayout view = (RelativeLayout)object;
        Subscription subscription = (Subscription)view.getTag();
        // Cancels both the progress stream and any load for this page, so a late result cannot
        // touch a layout that goes back to the pool and may be reused for another position.
        subscription.unsubscribe();

        container.removeView(view);
        pool.release(view);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // indexOf returns -1 when the object is not in the list; that and a null list both map to
        // POSITION_NONE, which makes the pager remove the page and instantiate it again after
        // notifyDataSetChanged.
        final int position = (images != null) ? images.indexOf(object) : POSITION_NONE;
        return position == -1 ? POSITION_NONE : position;
    }

    @Override
    public Object instantiateItem(final ViewGroup parent, final int position) {
        // acquire returns null when the pool is empty, and only then is a new layout inflated.
        RelativeLayout layout = pool.acquire();
        if (layout == null) {
            // create new
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with no parent because the layout is attached later by addView.
            layout = (RelativeLayout) inflater.inflate(R.layout.timeline_photo_item, null);
        }

        final MaterialProgressView progressWheel = (MaterialProgressView) layout.findViewById(R.id.progress_wheel);
        final View retryHolder = layout.findViewById(R.id.retry_holder);
        final RoundedImageView imageView = (RoundedImageView) layout.findViewById(R.id.image_view);
        final View timelinePhotoFooter = layout.findViewById(R.id.timeline_photo_footer);
        timelinePhotoFooter.setVisibility(View.GONE);
        final View timelineText = layout.findViewById(R.id.text);
        timelineText.setVisibility(View.GONE);

        final Uri uri = Uri.parse(images.get(position).getURL());

        // One composite per page gathers the progress stream and every load attempt, retries
        // included, so destroyItem can cancel them all with one call.
        final CompositeSubscription subscriptions = new CompositeSubscription();
        // Progress is delivered on the main-thread scheduler because it updates a view.
        final Observable<Integer> progressObservable = PicassoProvider.getProgress(uri);
        subscriptions.add(progressObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progressWheel::setProgressValue));

        final View itemView = layout;
        // Runs once right away and again on each retry tap; every run first resets the page to a
        // non-clickable loading state.
        Action0 loadRunnable = new Action0() {
            @Override
            public void call() {
                // setOnClickListener in either outcome below makes the view clickable again.
                itemView.setClickable(false);
                retryHolder.setVisibility(View.GONE);
                progressWheel.setProgressValue(0);
                progressWheel.show();

                final Observable<Void> loadObservable = Utils.loadTimelineImageObservable(parent.getContext(), uri, imageView);
                subscriptions.add(loadObservable
                                .subscribe((ok) -> {
                                    progressWheel.hide();
                                    itemView.setOnClickListener((v) -> {
                                        if (adsClickListener != null) {
                                            adsClickListener.onAdClicked(position);
                                        }
                                    });
                                }, (e) -> {
                                    // On failure the retry holder shows, and a tap runs call()
                                    // again, adding a new load subscription to the same composite.
                                    progressWheel.hide();
                                    retryHolder.setVisibility(View.VISIBLE);
                                    itemView.setOnClickListener((v) -> call());
                                })
                );
            }
        };
        loadRunnable.call();

        // Set after the subscriptions exist so destroyItem can find them; a pooled layout gets its
        // old tag overwritten here.
        layout.setTag(subscriptions);

        parent.addView(layout, 0);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key is its own layout, so the view matches only the object instantiateItem
        // returned for it.
        return view.equals(object);
    }

    public void setImages(List<Image> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setAdsClickListener(AdsClickListener adsClickListener) {
        this.adsClickListener = adsClickListener;
    }

    public interface AdsClickListener {
        void onAdClicked(final int position);
    }
}
