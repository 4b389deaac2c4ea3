/*
 * A full-screen gallery for one advertisement. It shows the ad's images in a swipeable pager, a
 * header for the ad's target, and a call-to-action button that opens the ad's URL. The
 * advertisement travels as a JSON string in the fragment arguments: newInstance writes it, and
 * onCreate reads it back with the injected objectMapper, together with the page to select.
 * onSaveInstanceState refreshes that page from the pager. onViewCreated fills the header and wires
 * clicks that report through mKeenHelper before navigating or opening the browser. The inner pager
 * adapter recycles page layouts through a pool and stores each page's loading subscriptions on the
 * layout's tag so that destroyItem can cancel them. Tapping an image toggles the controls overlay.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.RequestCreator;

import androidx.core.content.ContextCompat;

import java.util.List;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class AdsGalleryFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * One key is used both in the arguments and in the saved state, so onCreate reads either
     * source the same way.
     */
    public static final String SELECTED_ITEM = "selected_item";
    public static final String PARAM_ADVERTISEMENT = "ad_serialized";

    public ViewPager mViewPager;
    public ViewGroup mControlsViewGroup;
    public RoundedForegroundImageView mTargetImageView;
    public BrivivelButton mAdsButton;

    public View mTargetView;

    public TextView adsTitle;

    public TextView adsSubtitle;

    public TextView adsSubSubtitle;

    public View timeTV;

    /**
     * Placeholder cache handed to AvatarLoader when the target is a Speaker.
     */
    public AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public ObjectMapper objectMapper;
    public KeenHelper mKeenHelper;

    public PagerAdapter mAdapter;

    /**
     * Page to open on. It is assigned only in onCreate, so it does not follow later swipes.
     */
    public int mSelected;

    public Advertisement mAdvertisement;

    /**
     * Edge length of the square icon used for Speaker targets. Every other target uses
     * sponsorIconWidth by sponsorIconHeight.
     */
    public int speakerIconSize;

    public int sponsorIconWidth;
    public int sponsorIconHeight;

    /**
     * Serializes the advertisement with the given mapper so it can travel in the argument bundle
     * as a string. A JsonProcessingException is passed to Utils.throwUnchecked.
     */
    public static AdsGalleryFragment newInstance(Advertisement advertisement, int selected,
                                                    ObjectMapper objectMapper) {
        try {
            Bundle args = new Bundle();
            args.putInt(SELECTED_ITEM, selected);
            args.putString(PARAM_ADVERTISEMENT, objectMapper.writeValueAsString(advertisement));

            AdsGalleryFragment fragment = new AdsGalleryFragment();
            fragment.setArguments(args);
            return fragment;
        } catch (JsonProcessingException e) {
            Utils.throwUnchecked(e);
            return null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ads_gallery;
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads back the JSON written by newInstance, so objectMapper must already be injected
        // when onCreate runs.
        mAdvertisement = Utils.swallowExceptions(() -> objectMapper.readValue(
                getArguments().getString(PARAM_ADVERTISEMENT), Advertisement.class));

        List<Image> list = mAdvertisement.attrs().images();
        // Saved state takes priority over the arguments. After a recreation the pager reopens on
        // the page last shown, not the page first requested.
        mSelected = savedInstanceState != null ? savedInstanceState.getInt(SELECTED_ITEM) :
                getArguments().getInt(SELECTED_ITEM);

        // The adapter is built before the view exists and attached to the pager in onViewCreated.
        mAdapter = new AdsGalleryPagerAdapter(list);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reads the live pager position, because mSelected is not updated while the user swipes.
        outState.putInt(SELECTED_ITEM, mViewPager.getCurrentItem());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdsTarget adTarget = mAdvertisement.entities().target();

        timeTV.setVisibility(View.GONE);

        // Each target text is read through Utils.nullSafe. The subtitles go through
        // setValueOrHide, while the title is always set directly.
        final String subtitleString = Utils.nullSafe(adTarget::getSubtitle);
        final String subSubtitleString = Utils.nullSafe(adTarget::getSubsubtitle);

        Utils.setValueOrHide(subtitleString, adsSubtitle);
        Utils.setValueOrHide(subSubtitleString, adsSubSubtitle);
        adsTitle.setText(Utils.nullSafe(adTarget::getTitle));

        adsTitle.setTextColor(0xffffffff);
        adsSubtitle.setTextColor(0xffffffff);

        final String iconUrl = Utils.nullSafe(adTarget::getIconUrl);

        RequestCreator targetCreator = PicassoProvider.get().load(iconUrl);

        // Speaker targets get a square oval icon with a circular border and an avatar drawn by
        // AvatarLoader as the placeholder. Any other target gets a rounded rectangle with the
        // organization placeholder. In both branches the same drawable serves for loading and for
        // errors.
        if (adTarget instanceof Speaker) {
            mTargetImageView.getLayoutParams().height = speakerIconSize;
            mTargetImageView.getLayoutParams().width = speakerIconSize;
            mTargetImageView.invalidate();

            mTargetImageView.setBackground(null);
            mTargetImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_circle_border));
            mTargetImageView.setCornerRadius(0);
            mTargetImageView.setOval(true);

            Drawable placeholder = AvatarLoader.with(getContext())
                    .forItem((Speaker) adTarget)
                    .resize(speakerIconSize)
                    .placeholderCache(avatarCache, this)
                    .placeholder();

            targetCreator.error(placeholder).placeholder(placeholder);
        } else {
            mTargetImageView.getLayoutParams().height = sponsorIconHeight;
            mTargetImageView.getLayoutParams().width = sponsorIconWidth;
            mTargetImageView.invalidate();

            mTargetImageView.setBackgroundResource(R.drawable.bg_icon_rounded_border_small_radius);
            mTargetImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_rounded_border_small_radius));
            mTargetImageView.setCornerRadiusDimen(R.dimen.radius_small);
            mTargetImageView.setOval(false);

            targetCreator.error(R.drawable.placeholder_organization).placeholder(R.drawable.placeholder_organization);
        }

        // The load starts only after the size, shape, placeholder and error have been set on the
        // view and on the request.
        targetCreator.into(mTargetImageView);

        // Keeps two pages on each side of the current one attached. Neighbours load ahead, and up
        // to five pages hold layouts and subscriptions at once.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        // Must follow setAdapter, because the pager has no pages to select before it has an
        // adapter.
        mViewPager.setCurrentItem(mSelected);

        Advertisement.AdAttrs adAttributes = mAdvertisement.attrs();

        final String url = adAttributes.url();

        mAdsButton.setText(adAttributes.button());

        // Reports the ad action first, then opens the ad's url in the browser.
        mAdsButton.setOnClickListener(v -> {
            mKeenHelper.reportAdsAction(mAdvertisement);
            IntentUtils.openBrowser(getActivity(), url);
        });

        // Branches on the target's runtime type. For a speaker, sponsor or exhibitor, it reports a
        // details event tagged with the advertisement id and "ad", then switches content to that
        // type's screen. Any other target type does nothing on tap.
        mTargetView.setOnClickListener(
                v -> {
                    if (adTarget instanceof Speaker) {

                        Speaker speaker = (Speaker) adTarget;

                        mKeenHelper.reportObjectDetails(speaker.featureId(), (speaker.type()),
                                speaker.id(), mAdvertisement.id(), "ad");
                        getBaseActivity().contentSwitcher().switchContent(ContentTypes.SPEAKER,
                                SpeakerParams.create(speaker));
                    } else if (adTarget instanceof Sponsor) {
                        Sponsor sponsor = (Sponsor) adTarget;

                        mKeenHelper.reportObjectDetails(sponsor.featureId(), (sponsor.type()),
                                sponsor.id(), mAdvertisement.id(), "ad");

                        contentSwitcher().switchContent(ContentTypes.SPONSOR,
                                SponsorParams.create(sponsor));
                    } else if (adTarget instanceof Exhibitor) {
                        Exhibitor exhibitor = (Exhibitor) adTarget;

                        mKeenHelper.reportObjectDetails(exhibitor.featureId(), (exhibitor.type()),
                                exhibitor.id(), mAdvertisement.id(), "ad");

                        contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
                    }
                });
    }

    public class AdsGalleryPagerAdapter extends PagerAdapter {
        /**
         * Pages are photo layouts. Up to 10 released layouts wait in the pool for reuse, and
         * extras are dropped.
         */
        public List<Image> images;
        public Pools.Pool<RelativeLayout> pool = new Pools.SimplePool<>(10);

        public AdsGalleryPagerAdapter(List<Image> list) {
            this.images = list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses a layout released by destroyItem when one is available. Otherwise it inflates
            // a new one without attaching it, because addView below attaches it.
            RelativeLayout layout = pool.acquire();
            if (null == layout) {
                layout = (RelativeLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.adapter_item_photo_fullscreen, container, false);
            }

            final View retryContainer = layout.findViewById(R.id.retry_container);
            SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) layout.findViewById(R.id.image_view);
            final MaterialProgressView progressView = (MaterialProgressView) layout.findViewById(R.id.progress);
            final View retryHolder = layout.findViewById(R.id.retry_holder);

            imageView.setMinimumDpi(80);
            // Listeners are set again on every instantiate, because a pooled layout may come from
            // another page.
            imageView.setOnClickListener(v -> toggleControls());
            final Uri uri = Uri.parse(images.get(position).getURL());
            // One CompositeSubscription per page holds the progress stream and every load attempt,
            // so destroyItem cancels all of them with one call.
            final CompositeSubscription subscriptions = new CompositeSubscription();

            // Progress values for this uri are delivered on the main thread to the page's progress
            // view.
            subscriptions.add(
                    PicassoProvider.getProgress(uri)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(progressView::setProgressValue));


            // loads the image; after a failure a tap on the retry container runs the load again
            Action0 call = new Action0() {
                @Override
                public void call() {
                    // Each attempt resets the page: the retry container stops taking taps, the
                    // retry hint hides, and progress restarts from 0.
                    retryContainer.setClickable(false);
                    retryHolder.setVisibility(View.GONE);
                    progressView.setProgressValue(0);
                    progressView.show();

                    subscriptions.add(
                            RxUtils.loadImageBitmapSingle(getActivity(), uri)
                                    .subscribe((bitmap)
                                                    -> {
                                                // ImageSource.cachedBitmap tells the view not to
                                                // recycle the bitmap itself.
                                                imageView.setImage(ImageSource.cachedBitmap(bitmap));
                                                progressView.hide();
                                            },
                                            (throwable)
                                                    -> {
                                                // On failure, the retry container gets a listener
                                                // that runs call() again. setOnClickListener makes
                                                // it clickable, and the next attempt turns
                                                // clickability off, so taps during a retry are
                                                // ignored.
                                                progressView.hide();
                                                retryHolder.setVisibility(View.VISIBLE);
                                                retryContainer.setOnClickListener((v) -> call());
                                            })
                    );
                }
            };

            // The first attempt runs immediately when the page is created.
            call.call();

            // destroyItem finds this page's subscriptions through the tag. It is set on every
            // instantiate, replacing the tag a pooled layout carried from its previous page.
            layout.setTag(subscriptions);
            container.addView(layout, 0);

            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so a View matches only the object that
            // is that same view.
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            RelativeLayout layout = (RelativeLayout) object;
            Subscription subscription = (Subscription)layout.getTag();
            // Unsubscribing before the layout goes back to the pool stops old image and progress
            // callbacks from writing into it after it is reused for another page.
            subscription.unsubscribe();

            container.removeView(layout);

            // SimplePool.release returns false and drops the layout when 10 are already held. It
            // throws if the same instance is already in the pool.
            pool.release(layout);
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }

    private void toggleControls() {
        // Only an alpha of exactly 1 counts as shown. A fade stopped midway, such as one at 0.5,
        // counts as hidden, so the next tap fades back in.
        final boolean currentlyOpaque = mControlsViewGroup.getAlpha() == 1;

        final float endAlpha = currentlyOpaque ? 0.0f : 1.0f;
        final boolean hideAtEnd = currentlyOpaque;

        // The group is made visible before the fade so that a fade-in from GONE can be seen. GONE
        // is set only when a fade-out finishes.
        mControlsViewGroup.setVisibility(View.VISIBLE);
        mControlsViewGroup.animate().alpha(endAlpha).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mControlsViewGroup.setAlpha(endAlpha);
                mControlsViewGroup.setVisibility(hideAtEnd ? View.GONE : View.VISIBLE);
            }
        });
    }
}
