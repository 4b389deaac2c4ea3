/*
 * Shows one sponsored timeline entry: a header for the ad's target (speaker, sponsor or exhibitor)
 * with its icon and titles, a caption, an action button, and a body whose kind depends on adsType.
 * The constructor inflates the shared ad frame, then inflates the banner, gallery or session
 * layout into mSponsoredContainer. bindView fills everything for the current Advertisement and
 * creates the banner or gallery holder, or through fillSession the session delegate, once, keeping
 * them for later binds. Gallery page positions are saved per ad id in the content adapter's custom
 * store, so a rebound gallery returns to the last selected page. Header, button and session taps
 * report through keenHelper and open content or a URL, and the overflow menu saves a hide entry
 * for the ad.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimelineViewHolder;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.mvp.schedule.ScheduleUtils;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.BannerImageView;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.squareup.picasso.RequestCreator;

public class AdsViewHolder extends TimelineViewHolder {

    /**
     * Header icon; each bind sets its size from speakerIconSize or the sponsor icon sizes,
     * depending on whether the target is a Speaker.
     */
    public RoundedForegroundImageView mTargetImageView;
    public TextView adsTitle;
    public TextView adsSubtitle;
    public TextView adsSubSubtitle;
    public View mSponsorLayout;
    public TextView mCaptionTextView;
    public View mMoreButton;
    public TextView mTimeTextView;
    public BrivivelButton mButton;
    public FrameLayout mSponsoredContainer;

    /**
     * Pixel sizes and the error drawable are filled from resources by AdsViewHolder_ViewBinding.
     */
    public int speakerIconSize;
    public int sponsorIconHeight;
    public int sponsorIconWidth;
    public Drawable mErrorDrawable;

    /**
     * Created on the first non-gallery bind and reused afterwards; it binds only the banner image
     * inside mSponsoredContainer.
     */
    public BannerViewHolder bannerViewHolder;
    /**
     * The gallery holder and pager adapter are created on the first gallery bind; later binds only
     * swap the images and listener.
     */
    public GalleryViewHolder galleryViewHolder;
    public AdsGalleryPagerAdapter galleryAdapter;

    /**
     * These session fields are created by fillSession on first use and are set only for session
     * ads.
     */
    public SessionDelegate sessionDelegate;
    public SessionDelegate.SessionViewHolder sessionViewHolder;
    public SessionReminderController sessionReminderController;
    public KeenHelper keenHelper;

    /**
     * The ad from the latest bindView; listeners read this field when tapped, so they act on the
     * current ad and not on the one bound when they were set.
     */
    public Advertisement mAdvertisement;
    public AvatarLoader.Cache avatarCache;
    /**
     * Fixed per holder: it picks the body layout in the constructor and the branches in bindView.
     */
    public final TimeLineItem.EntryType adsType;

    public static class BannerViewHolder {
        public BannerImageView mBannerImageView;
    }

    public static class GalleryViewHolder {
        public ViewPager mPager;
    }

    public AdsViewHolder(BaseSocialContentAdapter adapter,
                         AvatarLoader.Cache avatarCache,
                         ViewGroup parent,
                         final TimeLineItem.EntryType adsType) {
        // createView is static because it must run before super; with attachToRoot true, inflate
        // returns hostView with the shared ad frame added to it.
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
        this.avatarCache = avatarCache;
        this.adsType = adsType;

        // Gallery and session types have their own body layouts, and every other type falls back
        // to the banner layout.
        final int adsLayoutId;
        if (adsType == TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
            adsLayoutId = R.layout.adapter_item_sponsored_gallery;
        } else if (adsType == TimeLineItem.EntryType.SPONSOR_ADS_SESSION) {
            adsLayoutId = R.layout.adapter_item_sponsored_session;
        } else {
            adsLayoutId = R.layout.adapter_item_sponsored_banner;
        }

        keenHelper = adapter.getSocialAdapterContainer().getBaseActivity().getKeenHelper();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Attaches the body layout inside mSponsoredContainer, where the banner, gallery and
        // session holders later look up their views.
        inflater.inflate(adsLayoutId, mSponsoredContainer, true);
    }

    public static View createView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup hostView = TimelineViewHolder.inflateItemLayout(parent);
        return inflater.inflate(R.layout.adapter_item_sponsored_ad, hostView, true);
    }

    public void bindView(TimeLineItem item, Context context, boolean isFirst) {
        // The cast throws ClassCastException if the item is not an Advertisement.
        mAdvertisement = (Advertisement) item;

        mTimeTextView.setText(TimeUtils.getRelativeTimeSpanString(
                mAdvertisement.getTimeStamp().getTime(), context)
        );

        final AdsTarget target = mAdvertisement.entities().target();

        // Speakers get a square icon of speakerIconSize; any other target, a null one included,
        // gets the sponsor width and height.
        mTargetImageView.getLayoutParams().height = target instanceof Speaker
                ? speakerIconSize :  sponsorIconHeight;
        mTargetImageView.getLayoutParams().width = target instanceof Speaker
                ? speakerIconSize : sponsorIconWidth;
        mTargetImageView.invalidate();

        final String subtitle = Utils.nullSafe(() -> target.getSubtitle());
        final String subsubtitle = Utils.nullSafe(() -> target.getSubsubtitle());
        Utils.setValueOrHide(subtitle, adsSubtitle);
        Utils.setValueOrHide(subsubtitle, adsSubSubtitle);
        adsTitle.setText(Utils.nullSafe(() -> target.getTitle()));

        /**
         * Any avatars should be clickable except general ads block
         */
        mSponsorLayout.setOnClickListener((v) -> {
            // The activity is looked up at tap time. Each target type reports the same "ad"
            // details event with its own feature, type and id plus the ad id, then opens that
            // type's screen; any other target does nothing on tap.
            final BaseAppActivity activity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
            if (target instanceof Speaker) {
                Speaker speaker = (Speaker) target;
                keenHelper.reportObjectDetails(
                        speaker.featureId(),
                        speaker.type(),
                        speaker.id(),
                        mAdvertisement.id(),
                        "ad");
                activity.contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
            } else if (target instanceof Sponsor) {
                Sponsor sponsor = (Sponsor) target;
                keenHelper.reportObjectDetails(
                        sponsor.featureId(),
                        sponsor.type(),
                        sponsor.id(),
                        mAdvertisement.id(),
                        "ad");
                activity.contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create(sponsor));
            } else if (target instanceof Exhibitor) {
                Exhibitor exhibitor = (Exhibitor) target;
                keenHelper.reportObjectDetails(
                        exhibitor.featureId(),
                        exhibitor.type(),
                        exhibitor.id(),
                        mAdvertisement.id(),
                        "ad");
                activity.contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
            }
        });

        // The icon request starts with the target's icon URL, gets its placeholder and error image
        // below, and runs at into().
        final RequestCreator targetIconLoader = PicassoProvider.get()
                .load(Utils.nullSafe(() -> target.getIconUrl()));

        // Speakers get a circular avatar whose placeholder comes from AvatarLoader, sized to
        // speakerIconSize and cached in avatarCache; other targets get a rounded frame and the
        // organization placeholder for both loading and error.
        if (target instanceof Speaker) {
            // Background, foreground and oval are set in both branches because a recycled holder
            // may last have shown the other kind of target.
            mTargetImageView.setBackground(null);
            mTargetImageView.setForeground(
                    ContextCompat.getDrawable(context, R.drawable.fg_icon_circle_border));
            mTargetImageView.setOval(true);

            Drawable placeholder = AvatarLoader.with(context)
                    .forItem((Speaker) target)
                    .resize(speakerIconSize)
                    .placeholderCache(avatarCache, this)
                    .placeholder();

            targetIconLoader.placeholder(placeholder)
                    .error(placeholder);
        } else {
            mTargetImageView.setBackgroundResource(R.drawable.bg_icon_rounded_border_small_radius);
            mTargetImageView.setForeground(
                    ContextCompat.getDrawable(context, R.drawable.fg_icon_rounded_border_small_radius));
            mTargetImageView.setOval(false);

            targetIconLoader.placeholder(R.drawable.placeholder_organization)
                    .error(R.drawable.placeholder_organization);
        }
        targetIconLoader.into(mTargetImageView);

        Advertisement.AdAttrs attrs = mAdvertisement.attrs();

        mCaptionTextView.setText(attrs.caption());

        // Every non-gallery type, session included, takes this branch and loads the ad image into
        // the banner holder, with mErrorDrawable as the fallback.
        if (adsType != TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
            if (bannerViewHolder == null) {
                bannerViewHolder = new BannerViewHolder();
                // Binding once is enough, since the container and its body layout stay with this
                // holder.
                ButterKnife.bind(bannerViewHolder, mSponsoredContainer);
            }
            final String url = Utils.nullSafe(() -> attrs.image().getURL());
            Utils.loadTimelineImageOrDefault(context, url,
                    bannerViewHolder.mBannerImageView, mErrorDrawable);
        } else {
            if (galleryViewHolder == null) {
                galleryViewHolder = new GalleryViewHolder();
                ButterKnife.bind(galleryViewHolder, mSponsoredContainer);
            }
            // The adapter and page listener are set up once per holder; the listener reads
            // mAdvertisement when an event arrives, so it follows whichever ad is bound then.
            if (galleryAdapter == null) {
                galleryAdapter = new AdsGalleryPagerAdapter();
                galleryViewHolder.mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // disable swipe to refresh until drag is over
                        // to allow to swipe gallery horizontally
                        getBaseSocialContentAdapter().getSocialAdapterContainer()
                                .disableSwipeToRefresh(state != ViewPager.SCROLL_STATE_IDLE);
                    }

                    // Each selected page is stored under the ad id, so rebinding after the
                    // timeline scrolls restores it.
                    @Override
                    public void onPageSelected(int position) {
                        getBaseSocialContentAdapter().getCustomStore()
                                .put(mAdvertisement.id(), position);
                    }
                });
                // Keeps two pages on each side of the current one attached, so up to five page
                // layouts exist at once.
                galleryViewHolder.mPager.setOffscreenPageLimit(2);
                galleryViewHolder.mPager.setPageMargin(
                        context.getResources().getDimensionPixelSize(R.dimen.margin_tiny));
                galleryViewHolder.mPager.setAdapter(galleryAdapter);
            }
            // setImages calls notifyDataSetChanged, so the pages refresh for the new ad.
            galleryAdapter.setImages(mAdvertisement.attrs().images());
            // Replaced on each bind. It builds the fullscreen gallery fragment for the current ad
            // at the tapped position and starts FullScreenActivity with it.
            galleryAdapter.setAdsClickListener(position -> {
                AdsGalleryFragment frg = AdsGalleryFragment.newInstance(mAdvertisement,
                        position,
                        JsonUtils.buildObjectMapper());
                final Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter()
                        .getSocialAdapterContainer()
                        .getBaseActivity(), frg);
                getBaseSocialContentAdapter().getContext().startActivity(intent);
            });

            // The stored page is used only if it is an Integer below the current page count;
            // anything else, a missing entry included, gives page 0. Example: a stored 3 with
            // three images is out of range, so the pager jumps to 0.
            final Object savedPosition = getBaseSocialContentAdapter().getCustomStore().get(mAdvertisement.id());
            int posToJump = 0;
            if ((savedPosition != null)
                    && (savedPosition instanceof Integer)) {
                final int pagerPositionCandidate = (Integer) savedPosition;
                if (pagerPositionCandidate < galleryViewHolder.mPager.getAdapter().getCount()) {
                    posToJump = pagerPositionCandidate;
                }
            }

            galleryViewHolder.mPager.setCurrentItem(posToJump);
            // Writes back the position actually used, so a rejected or missing value is replaced
            // by it.
            getBaseSocialContentAdapter().getCustomStore().put(mAdvertisement.id(), posToJump);
        }

        // Non-session ads show the action button; session ads hide it and fill the session body
        // instead.
        if (adsType != TimeLineItem.EntryType.SPONSOR_ADS_SESSION) {
            mButton.setVisibility(View.VISIBLE);

            // The default link is attrs.url. "ads.app" always uses googlePlay, while
            // "ads.document" uses fileurl only when it is non-empty; a document with an empty
            // fileurl keeps url.
            String url = attrs.url();
            if ("ads.app".equals(mAdvertisement.type())) {
                url = attrs.googlePlay();
            } else if ("ads.document".equals(mAdvertisement.type())) {
                if (!TextUtils.isEmpty(attrs.fileurl())) {
                    url = attrs.fileurl();
                }
            }

            mButton.setText(attrs.button());
            // Copied into a final local because the click lambda needs an effectively final value.
            final String urlUsed = url;
            mButton.setOnClickListener((v) -> {
                // The action is reported before the browser opens.
                getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().getKeenHelper().reportAdsAction(mAdvertisement);
                IntentUtils.openBrowser(context, urlUsed);
            });
        } else {
            mButton.setVisibility(View.GONE);
            fillSession(mAdvertisement, context, isFirst);
        }

        // The menu has a single Hide item that saves an AdsHideBriefcase for the ad id through the
        // activity's briefcase helper; returning true marks the click handled.
        mMoreButton.setOnClickListener((v) -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v, Gravity.END, R.attr.actionOverflowMenuStyle, R.style.Brivivel_Widget_PopupMenu);
            popup.getMenu().add(context.getString(R.string.hide))
                    .setOnMenuItemClickListener((item1) -> {
                        getBaseSocialContentAdapter()
                                .getSocialAdapterContainer().getBaseActivity()
                                .getBriefcaseHelper()
                                .save(AdsHideBriefcase.create(mAdvertisement.id()));
                        return true;
                    });
            popup.show();
        });
    }

    /**
     * Binds the session body of a session ad, creating the reminder controller, delegate and view
     * holder on first use and reusing them on later binds.
     */
    private void fillSession(final Advertisement advertisement,
                             final Context context,
                             final boolean isFirst) {
        final Session session = advertisement.attrs().getSession();
        final BaseAppActivity activity = getBaseSocialContentAdapter()
                .getSocialAdapterContainer()
                .getBaseActivity();
        // The controller comes from the activity's app stage component and is updated only when
        // this holder first takes it.
        if (sessionReminderController == null) {
            sessionReminderController = activity
                    .getAppStageComponent()
                    .getSessionReminderController();
            sessionReminderController.update();
        }

        // Rating is on only when a stage config exists and its data has no registration schedule;
        // without a config it stays off. The choice is fixed when the delegate is created.
        if (sessionDelegate == null) {
            AppStageConfig config = activity.getAppConfigsProvider().getAppStageConfig();
            boolean ratingEnabled = false;
            if (config != null) {
                ratingEnabled = !ScheduleUtils.hasRegistrationSchedule(config.data());
            }
            sessionDelegate = SessionDelegate.attachedSession(
                    context, sessionReminderController, ratingEnabled);
        }

        // Passed on every bind, unlike the rating setting, which is fixed at creation.
        sessionDelegate.shouldIndicatePastSessions(isFirst);

        if (sessionViewHolder == null) {
            sessionViewHolder = new SessionDelegate.SessionViewHolder(mSponsoredContainer);
        }

        // The callback reports an ad action whenever it receives true.
        sessionDelegate.bindSessionViewHolder(sessionViewHolder, session, (active) -> {
            if (active) {
                keenHelper.reportAdsAction(advertisement);
            }
        });

        // Tapping the session body reports both an ad action and a details event, then opens the
        // session screen.
        mSponsoredContainer.setOnClickListener((v) -> {
            keenHelper.reportAdsAction(advertisement);
            keenHelper.reportObjectDetails(
                    session.settings().featureId(),
                    session.type(),
                    session.id(),
                    advertisement.id(),
                    "ad");
            activity.contentSwitcher().switchContent(
                    ContentTypes.SESSION, SessionParams.create(session));
        });
    }
}
