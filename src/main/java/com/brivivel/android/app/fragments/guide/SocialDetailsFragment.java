/*
 * Shows the contact and social block of a details screen for an item that is a social, guide,
 * ad-target, followable, parcelable and bookmarkable thing, and shows a sponsored-posts bar when a
 * visible sponsored ad targets that item. onCreate builds one shared stream of sponsored ads
 * filtered by the current item, and keeps it alive for the fragment's life. Each onResume reads
 * that stream after a short delay to show or hide the bar. bindItemData shapes the header image,
 * loads the icon over a subclass-supplied avatar, and shows each email, phone, website and social
 * row only when its value is non-empty. Subclasses supply the item, the avatar and the circular or
 * rounded choice.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.transformation.SquareInsetsTransformation;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.DefaultDetailsTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.BaseMenuController;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.squareup.picasso.RequestCreator;

import com.jakewharton.rx.transformer.ReplayingShare;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Extended details fragment for detail information of item like speaker.
 *
 * @param <T> type of guide item
 */
public abstract class SocialDetailsFragment<T extends SocialItem & GuideItem & AdsTarget & Followable & Parcelable & Bookmarkable> extends BaseDetailsFragment<T> {

    /**
     * Determine is item is circular or rounded represents on details screen.
     */
    public abstract boolean isCircular();
    /**
     * Gives the drawable used both as the loading placeholder and as the error image for the icon
     * request in bindItemData.
     */
    public abstract Drawable loadAvatar(T item);

    /**
     * These view fields are assigned by the view binding and cleared again on unbind, so they are
     * only usable between view creation and unbind.
     */
    public RoundedForegroundImageView mImageView;
    public TextView mWebsiteView;
    public TextView mEmailView;
    public TextView mPhoneView;
    public View mWebsiteLayout;
    public View mEmailLayout;
    public View mPhoneLayout;
    public View mLinkedinView;
    public View mFacebookView;
    public View mTwitterView;
    public View mSocialLayout;

    public View mPostsLayout;
    public TextView vPostsTitle;
    public ImageView vPostsIcon;

    /**
     * Emits whether at least one visible sponsored ad targets the current item; built in onCreate
     * and read in onResume.
     */
    public Observable<Boolean> sponsoredPostExistObservable;

    @Inject
    public GuideActionMenuController<T> mGuideActionMenuController;
    @Inject
    public TimeLineAgregator mTimeLineAgregator;
    public DefaultDetailsTitleAnimatorImpl titleAnimator;

    @Override
    public BaseMenuController<T> getMenuController() {
        return mGuideActionMenuController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An ad counts only when it is not hidden and its target id equals the item's id; a null
        // item never matches, so the subclasses set their item before calling this.
        sponsoredPostExistObservable = mTimeLineAgregator.sponsoredAds()
                .flatMap(advertisementList -> Observable.from(advertisementList)
                .filter(item -> {
                    // The item is read each time an ad is tested, not once, so a later swap of the
                    // item is seen by later emissions.
                    T social = getItem();
                    return (item.hidden() == null || !item.hidden().status())
                            && social != null
                            && item.targetId().equals(social.getId());
                })
                .isEmpty()
                .map(RxUtils.not))
                .compose(ReplayingShare.instance());

        // The no-op subscription keeps the replaying stream connected from onCreate until destroy,
        // so each onResume subscriber gets the last cached value at once instead of starting a
        // fresh sponsoredAds request.
        addOnDestroy(sponsoredPostExistObservable.subscribe(RxUtils.nop()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription is handed to addOnPause, so a new one is made on every resume. delay
        // runs on a background scheduler, which is why observeOn moves back to the main thread
        // before any view is touched.
        addOnPause(sponsoredPostExistObservable
                .delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasSponsoredPost -> {
                    mPostsLayout.setVisibility(hasSponsoredPost? View.VISIBLE: View.GONE);
                    // The listener is set again on each emission and reads the item when clicked,
                    // so it opens the posts of whatever item is current at that moment.
                    mPostsLayout.setOnClickListener(v -> {
                        T social = getItem();
                        if (social != null) {
                            getBaseActivity().switchContent(
                                    SponsoredPostsFragment.newInstance(social.getId()));
                        }
                    });
                }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vPostsTitle.setText(R.string.sponsored_posts_offers);
        vPostsIcon.setImageResource(R.drawable.ic_sponsored_posts);
        // The animator takes the item as it is when the view is created.
        titleAnimator = new DefaultDetailsTitleAnimatorImpl(view, getItem(), getTitle(getContext()));
        AnimatableAppBarBehavior.updateTitleAnimator(appbarLayout, titleAnimator);
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        super.setColors(colors);
        // titleAnimator is assigned only in onViewCreated, so this relies on that having run
        // first.
        titleAnimator.setColors(colors);
    }

    @Override
    public String getRatingKey(T item) {
        return item.getType();
    }

    @Override
    public String getItemTitle(T item) {
        return item.getTitle();
    }

    @Override
    public String getItemSubtitle(T item) {
        return item.getSubtitle();
    }

    @Override
    public void bindItemData(AppStageConfig config, GuideItemFragment.ItemData<T> itemData) {
        super.bindItemData(config, itemData);
        final SocialItem social = itemData.item();

        // A circular image becomes a square oval. A rounded one is three halves as wide as it is
        // high with integer division; for example, height 120 gives width 180, and height 101
        // gives 303 / 2 = 151.
        if (isCircular()) {
            mImageView.setOval(true);
            mImageView.setForeground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_circle_border));
            mImageView.getLayoutParams().width = mImageView.getLayoutParams().height;
        } else {
            mImageView.setForeground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_rounded_border));
            mImageView.getLayoutParams().width = 3 * mImageView.getLayoutParams().height / 2;
            mImageView.setOval(false);
        }

        // The cast is unchecked and assumes the bound item is of the subclass's type T.
        Drawable avatar = loadAvatar((T)social);

        // The SocialItem local has no icon URL, so it is cast to AdsTarget, which every T also
        // implements.
        RequestCreator requestCreator = PicassoProvider.get()
                .load(((AdsTarget) social).getIconUrl());

        // Only circular images get the square-insets transformation before loading.
        if (isCircular()) {
            requestCreator.transform(SquareInsetsTransformation.instance);
        }
        // In Picasso, a width of 0 together with the view's height scales the image to that height
        // and keeps its aspect ratio.
        requestCreator.placeholder(avatar)
                .error(avatar)
                .resize(0, mImageView.getLayoutParams().height)
                .into(mImageView);

        final String email = social.getEmail();
        final String phone = social.getPhone();
        final String site = social.getWebsite();
        final String linkedin = social.getLinkedIn();
        final String facebook = social.getFacebook();
        final String twitter = social.getTwitter();

        // TextUtils.isEmpty treats both null and "" as empty, so the whole social row is hidden
        // only when all three links are null or blank.
        final boolean anySocial = !TextUtils.isEmpty(linkedin) ||
                !TextUtils.isEmpty(facebook) ||
                !TextUtils.isEmpty(twitter);

        // The listeners are set even for links that are hidden below; a hidden view cannot be
        // clicked, so they only fire for non-empty links.
        mLinkedinView.setOnClickListener(v -> {
            IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.linkedin, linkedin));
        });

        mFacebookView.setOnClickListener(v -> {
            IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.facebook, facebook));
        });

        mTwitterView.setOnClickListener(v -> {
            IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.twitter, twitter));
        });

        mLinkedinView.setVisibility(!TextUtils.isEmpty(linkedin) ? View.VISIBLE : View.GONE);
        mFacebookView.setVisibility(!TextUtils.isEmpty(facebook) ? View.VISIBLE : View.GONE);
        mTwitterView.setVisibility(!TextUtils.isEmpty(twitter) ? View.VISIBLE : View.GONE);

        mSocialLayout.setVisibility(anySocial ? View.VISIBLE : View.GONE);

        mEmailView.setText(email);
        mPhoneView.setText(phone);
        mWebsiteView.setText(site);

        setFieldVisibility(email, mEmailLayout);
        setFieldVisibility(phone, mPhoneLayout);
        setFieldVisibility(site, mWebsiteLayout);

        // Each click reads the value captured at bind time, so a later bindItemData call replaces
        // the listeners along with the texts.
        mPhoneLayout.setOnClickListener(view -> IntentUtils.showDialer(view.getContext(), phone));
        mEmailLayout.setOnClickListener(view -> IntentUtils.sendEmail(view.getContext(), email));
        mWebsiteLayout.setOnClickListener(view -> IntentUtils.openBrowser(view.getContext(), site));
    }

    @Override
    public int getDetailsHeaderLayoutId() {
        return R.layout.layout_guide_details_info;
    }

    /**
     * Hides the view when the field is null or "", and shows it otherwise.
     */
    public static void setFieldVisibility(String field, View view) {
        view.setVisibility(TextUtils.isEmpty(field) ? View.GONE : View.VISIBLE);
    }
}
