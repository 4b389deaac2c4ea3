/*
 * Shows a swipeable fullscreen gallery whose subclasses supply the adapter and the animators that
 * show and hide the controls. The selected page lives in a BehaviorSubject: onCreate seeds it from
 * saved state or from the content params' open position, onViewCreated applies it to the pager,
 * page selections update it, and onSaveInstanceState writes it back. Taps reported by the adapter
 * toggle the controls and, when Utils.isAtLeastL() holds, the status bar. Only one animator is
 * kept, and it is cancelled before the next one starts.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.adapters.FullscreenPhotoPagerAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.BaseFullscreenGalleryParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.NonSwipeableHackyViewPager;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class BaseFullscreenPagerFragment<Params extends BaseFullscreenGalleryParams>
        extends BaseAppFragment
        implements View.OnClickListener,
        ParametrizedFragment<Params> {

    /**
     * Last controls animation started by onClick, kept so that a new tap or onStop can cancel it
     * mid-run.
     */
    public Animator fullscreenAnimator;
    public static final String SAVE_SELECTED_ITEM = "selected_item";

    public NonSwipeableHackyViewPager mViewPager;

    public Toolbar toolbar;

    /**
     * Gap between pages in pixels, filled in by the view binding from a dimension resource.
     */
    public int pageMargin;

    /**
     * True while the controls are shown. It is created in onViewCreated from the toolbar's
     * visibility, so onClick must not run before the view exists.
     */
    public AtomicBoolean isControlsVisible;

    public BehaviorSubject<Integer> selectedItemSubject;

    public abstract FullscreenPhotoPagerAdapter getAdapter();

    public abstract Animator createShowControlsAnimator();

    public abstract Animator createHideControlsAnimator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the params, so a recreated fragment returns to the page
        // last viewed rather than the page it opened on. Seeding the subject means getValue is
        // non-null from here on.
        selectedItemSubject = BehaviorSubject.create(
                savedInstanceState != null
                        ? savedInstanceState.getInt(SAVE_SELECTED_ITEM)
                        : getContentParams(this).openPosition());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Utils.isAtLeastL()) {
            View decorView = getBaseActivity().getWindow().getDecorView();
            // Let the content extend under the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // first() returns at once because the BehaviorSubject always holds a value.
        outState.putInt(SAVE_SELECTED_ITEM, selectedItemSubject.toBlocking().first());
    }

    @Override
    public void onStop() {
        // Cancelled before stopping so a half-finished show or hide animation does not keep
        // running.
        if (fullscreenAnimator != null) fullscreenAnimator.cancel();
        super.onStop();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Swiping is on only while the page's scale equals its minimum scale. For example, a photo
        // zoomed to 2x blocks paging so drags go to the photo; once it is back at minimum scale,
        // paging works again.
        getAdapter().setOnScaleListener((view, scale) ->
                mViewPager.setSwipeEnabled(Float.compare(scale, view.getMinScale()) == 0));
        getAdapter().setOnClickListener(this);

        mViewPager.setSwipeEnabled(true);
        // Keeps two pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(pageMargin);
        mViewPager.setAdapter(getAdapter());
        // Must follow setAdapter, because the pager has no pages to select before an adapter is
        // set.
        mViewPager.setCurrentItem(selectedItemSubject.getValue());

        toolbar.setNavigationOnClickListener(v1 -> closeFragment());

        // RxBinding's pageSelections emits the current item as soon as it is subscribed. skip(1)
        // drops that echo, so only real page changes reach the subject.
        addOnDestroyView(
                RxViewPager.pageSelections(mViewPager)
                        .skip(1)
                        .subscribe(selectedItemSubject::onNext));

        isControlsVisible = new AtomicBoolean(toolbar.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (fullscreenAnimator != null) {
            fullscreenAnimator.cancel();
        }

        // Flips the flag and tests its previous value: if the controls were visible, they hide
        // along with the status bar.
        if (isControlsVisible.getAndSet(!isControlsVisible.get())) {
            if (Utils.isAtLeastL()) {
                View decorView = getBaseActivity().getWindow().getDecorView();
                // Hide the status bar.
                int uiOptions = decorView.getSystemUiVisibility();
                uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                decorView.setSystemUiVisibility(uiOptions);
            }
            fullscreenAnimator = createHideControlsAnimator();
        } else {
            if (Utils.isAtLeastL()) {
                View decorView = getBaseActivity().getWindow().getDecorView();
                // Show the status bar.
                int uiOptions = decorView.getSystemUiVisibility();
                uiOptions &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                decorView.setSystemUiVisibility(uiOptions);
            }
            fullscreenAnimator = createShowControlsAnimator();
        }
        // Starts whichever animator was just created, so both subclass factories must return a
        // non-null Animator.
        fullscreenAnimator.start();
    }

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }
}
