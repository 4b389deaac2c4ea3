/*
 * Turns the gallery feature from the content params into full-screen pager pages and reports each
 * newly selected photo. onCreate builds one details object per photo, wraps each in a
 * BehaviorSubject, and hands the list to the pager adapter returned by getAdapter. Reporting
 * follows the base's selectedItemSubject. The show and hide animators slide the toolbar in and
 * out.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FullscreenPhotoPagerAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * The photos of a gallery feature full screen, one a page, opened at the tapped one; a tap on a
 * photo shows or hides the toolbar. Each photo viewed is reported as an object detail.
 */
public class FullscreenPhotoGalleryFragment extends BaseFullscreenPagerFragment<FullscreenPhotoGalleryParams>
        implements AppStageInjectable {

    public KeenHelper keenHelper;

    public FullscreenPhotoPagerAdapter mAdapter;
    public PhotoGalleryFeature feature;

    public static Boolean identity(Boolean value) {
        return value;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_photo_details;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        // Empty until onCreate has read the feature from the params.
        return feature != null ? feature.name() : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here, before getTitle and onViewCreated read it.
        feature = getContentParams(this).photoGalleryFeature();

        // The pager adapter reads each page's photo from a details object whose "url" attribute
        // is the photo's address.
        List<BehaviorSubject<TimelineDetails>> pages = new ArrayList<>();
        for (Photo photo : feature.photos()) {
            // BehaviorSubject.create(details) starts with its value, so a page that subscribes
            // gets its details at once.
            TimelineDetails details = new TimelineDetails();
            details.id = photo.id();
            details.attrs = new HashMap<>();
            details.attrs.put("title", photo.description());
            // A photo with no file gets a null url.
            details.attrs.put("url", photo.file() != null ? photo.file().getURL() : null);
            pages.add(BehaviorSubject.create(details));
        }
        mAdapter = new FullscreenPhotoPagerAdapter(getContext(), pages);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This screen has no like or reply actions.
        View socialActions = view.findViewById(R.id.social_actions_layout);
        if (socialActions != null) {
            socialActions.setVisibility(View.GONE);
        }
        toolbar.setTitle(getTitle(getContext()));

        // The subscription is handed to addOnDestroyView, which ties its life to this view.
        // distinctUntilChanged makes repeats of one position report only once.
        addOnDestroyView(selectedItemSubject
                .distinctUntilChanged()
                .subscribe(position -> {
                    // The bounds check skips positions such as -1 or any index past the last
                    // photo.
                    if (position >= 0 && position < feature.photos().size()) {
                        Photo photo = feature.photos().get(position);
                        keenHelper.reportObjectDetails(feature.id(), photo.type(), photo.id(), null, null);
                    }
                }));
    }

    @Override
    public FullscreenPhotoPagerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public Animator createShowControlsAnimator() {
        // Made visible before sliding back to offset 0, since the hide animator leaves it GONE.
        toolbar.setVisibility(View.VISIBLE);
        return AnimationUtils.translateY(toolbar, 0f);
    }

    @Override
    public Animator createHideControlsAnimator() {
        // Slides up by its own height, for example -56 px for a 56 px toolbar. It goes GONE only
        // when the slide ends, so it stays visible while moving.
        Animator animator = AnimationUtils.translateY(toolbar, -toolbar.getHeight());
        animator.addListener(new AnimationUtils.CommonAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                toolbar.setVisibility(View.GONE);
            }
        });
        return animator;
    }
}
