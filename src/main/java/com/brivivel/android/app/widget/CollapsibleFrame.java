package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Frame inside a collapsing app bar that reports how far the app bar is collapsed, as a factor
 * from 0 (expanded) to 1 (fully collapsed), to its {@link CollapseHelper}. The helper also hears
 * each time the frame is laid out, so it can remeasure its offsets.
 */
public class CollapsibleFrame extends FrameLayout implements AppBarLayout.OnOffsetChangedListener {

    public interface CollapseHelper {
        void onCollapseFactorUpdate(float factor);

        void onFrameMeasured();
    }

    public CollapseHelper collapseHelper;
    public AppBarLayout appBarLayout;
    public float collapseFactor = 0f;

    public CollapsibleFrame(Context context) {
        this(context, null);
    }

    public CollapsibleFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The helper gets the current factor at once.
     */
    public void setCollapseHelper(CollapseHelper collapseHelper) {
        this.collapseHelper = collapseHelper;
        // Before the first layout the factor is only the initial 0, so the helper is not told yet.
        if (collapseHelper != null && getHeight() > 0) {
            collapseHelper.onCollapseFactorUpdate(collapseFactor);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        // The loop walks up through any intermediate parents to the nearest AppBarLayout. Without
        // one, no factor is ever reported.
        while (parent != null && !(parent instanceof AppBarLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            appBarLayout = (AppBarLayout) parent;
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (appBarLayout != null) {
            // The listener is removed on detach so the app bar no longer reaches this frame or its
            // helper.
            appBarLayout.removeOnOffsetChangedListener(this);
            appBarLayout = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With a range of 200 and an offset of -50 the factor is 0.25. A zero range gives 0, and
        // results are clamped to [0, 1].
        int range = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 (expanded) down to -range (collapsed).
        collapseFactor = range > 0 ? Math.min(1f, Math.max(0f, -verticalOffset / (float) range)) : 0f;
        if (collapseHelper != null) {
            collapseHelper.onCollapseFactorUpdate(collapseFactor);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (collapseHelper != null) {
            // This runs after every layout pass, whether or not anything changed.
            collapseHelper.onFrameMeasured();
        }
    }
}
