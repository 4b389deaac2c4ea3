/*
 * Shows a content child clipped to a collapsed height with a handle, or at its full natural height
 * with the handle hidden, and can animate between the two. The constructor reads the two child ids
 * and the sizes, and onFinishInflate resolves the ids to views. Each measure pass first measures
 * the content unconstrained to learn contentHeight. It then decides whether the panel is worth
 * expanding and applies the height for the current state. setState, reached through expand and
 * collapse, changes the state and resizes the content either directly or through ExpandAnimation,
 * whose listener finishes the step from expanding to expanded.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;

import timber.log.Timber;

/**
 * Panel with separate handle and content views; the content is resized with an animation
 * only on state change, not on layout.
 */
public class ExpandablePanel extends LinearLayout {

    /**
     * Animation length in milliseconds; 300 unless the styled attribute sets it.
     */
    public long mAnimationDuration = 0;
    public int mHandleId;
    public int mContentId;

    public View handle;
    public View content;

    public int collapsedHeight = 0;
    public int contentHeight = 0;

    /**
     * Recomputed on every measure pass: true only when the content is taller than the collapsed
     * height by more than half that height.
     */
    public boolean expandable;

    /**
     * There is no collapsing state: collapse moves straight to collapsed, while expanding lasts
     * until the expand animation ends.
     */
    public enum State {
        expanded, expanding, collapsed
    }

    public State state = State.collapsed;

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandablePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        expandable = false;

        // Attributes are read by index into the ExpandablePanel styleable array; a missing
        // collapsed height defaults to 0 px and a missing duration to 300.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandablePanel, 0, 0);
        collapsedHeight = (int) a.getDimension(2, 0.0f);
        mAnimationDuration = a.getInteger(0, 300);
        int handleId = a.getResourceId(4, 0);
        // Both ids are required because onMeasure and setState dereference handle and content
        // without checks.
        if (handleId == 0) {
            throw new IllegalArgumentException("The handle attribute is required and must refer " + "to a valid child.");
        }

        int contentId = a.getResourceId(3, 0);

        if (contentId == 0) {
            throw new IllegalArgumentException("The content attribute is required and must refer " + "to a valid child.");
        }

        mHandleId = handleId;
        mContentId = contentId;

        a.recycle();

    }

    /**
     * Measures the content at the panel's width with an unspecified height and WRAP_CONTENT, so
     * contentHeight is its natural height however lp.height was last set. The content's layout
     * params must be MarginLayoutParams or the cast throws.
     */
    private void measureContentHeight(int widthMeasureSpec) {
        final int heightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.UNSPECIFIED);

        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, (getPaddingLeft() + getPaddingRight()) + lp.leftMargin + lp.rightMargin, lp.width);
        int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, (getPaddingTop() + getPaddingBottom()) + lp.topMargin + lp.bottomMargin, LayoutParams.WRAP_CONTENT);

        content.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        contentHeight = content.getMeasuredHeight();
    }

    /**
     * Values of zero or less leave the height unchanged, so with a collapsed height of 0 the
     * content is never shrunk. The cast to LinearLayout.LayoutParams requires content to sit in a
     * LinearLayout.
     */
    private void setContentHeight(int value) {
        if (value > 0) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = value;
            content.setLayoutParams(lp);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Timber.d("onSizeChanged: content height %s", contentHeight);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Timber.d("onAttachedToWindow: content height %s", contentHeight);
    }

    /**
     * Child views exist only after inflation, so the ids from the constructor are resolved here,
     * and a missing child fails at once.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Timber.d("onFinishInflate: content height %s", contentHeight);
        handle = findViewById(mHandleId);
        if (handle == null) {
            throw new IllegalArgumentException("The handle attribute is must refer to an" + " existing child.");
        }

        content = findViewById(mContentId);
        if (content == null) {
            throw new IllegalArgumentException("The content attribute must refer to an" + " existing child.");
        }
    }

    /**
     * While an expandable panel is collapsed and clickable, the panel takes every touch, so its
     * children never receive one.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
      return expandable && state == State.collapsed && isClickable() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureContentHeight(widthMeasureSpec);
        // Example: collapsedHeight 100 with content 160 gives 60 > 50, so it is expandable;
        // content 140 gives 40, so the content shows at full height and the handle is hidden.
        expandable = (contentHeight - collapsedHeight) > (collapsedHeight * 0.5);
        // In the expanding state neither branch runs, which leaves the height to the running
        // animation.
        if (expandable && state == State.collapsed) {
            setContentHeight(collapsedHeight);
            handle.setVisibility(VISIBLE);
        } else if (!expandable || state == State.expanded) {
            setContentHeight(contentHeight);
            handle.setVisibility(GONE);
        }
        // Heights are applied before super.onMeasure so the children are measured with the updated
        // content params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Animation that resizes the content view from a start height to an end height.
     */
    public class ExpandAnimation extends Animation {
        public final int startHeight;
        public final int heightDelta;

        public ExpandAnimation(int startHeight, int endHeight) {
            this.startHeight = startHeight;
            this.heightDelta = endHeight - startHeight;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear blend: start 100, end 300 at interpolatedTime 0.5 gives 100 + 200 * 0.5 =
            // 200. Frames at zero height are skipped by setContentHeight.
            applyContentHeight(ExpandablePanel.this, (int) (startHeight + heightDelta * interpolatedTime));
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public static void applyContentHeight(ExpandablePanel panel, int height) {
        panel.setContentHeight(height);
    }

    public Animation.AnimationListener stateListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Only an expansion needs finishing here; a collapse has already set collapsed before
            // its animation starts.
            if (state == State.expanding) {
                state = State.expanded;
            }
        }
    };

    /**
     * Updates state first, then resizes. Before the first measure (measured height 0), an expand
     * goes straight to expanded and no resize happens; the next onMeasure applies the height for
     * the new state.
     */
    private void setState(boolean expand, boolean animated) {
        State prevState = state;
        if (expand) {
            state = animated && getMeasuredHeight() != 0 ? State.expanding : State.expanded;
        } else {
            state = State.collapsed;
        }

        Timber.d("setState: content height %s", contentHeight);
        Timber.d("setState: was %s / become %s", prevState, state);
        if (getMeasuredHeight() == 0) {
            return;
        }

        if (animated) {
            // Animates between the two heights measured on the last pass, in the direction of the
            // change.
            ExpandAnimation expandAni = expand ? new ExpandAnimation(collapsedHeight, contentHeight) : new ExpandAnimation(contentHeight, collapsedHeight);
            expandAni.setDuration(mAnimationDuration);
            expandAni.setAnimationListener(stateListener);
            content.startAnimation(expandAni);
        } else {
            setContentHeight(expand ? contentHeight : collapsedHeight);
        }
    }

    /**
     * Has no state guard, so it also cuts short an expansion in progress by setting collapsed at
     * once.
     */
    public void collapse(boolean animated) {
        setState(false, animated);
    }

    public void expand() {
        expand(true);
    }

    /**
     * Ignored unless collapsed, so repeated calls while expanding or expanded do nothing.
     */
    public void expand(boolean animated) {
        if (state == State.collapsed) {
            setState(true, animated);
        }
    }

    public boolean isExpandable() {
        return expandable;
    }

    public int getCollapsedHeight() {
        return collapsedHeight;
    }

    /**
     * Natural content height from the last measure pass.
     */
    public int getExpandHeight() {
        return contentHeight;
    }

    /**
     * False while an expand animation is still running.
     */
    public boolean isExpanded() {
        return state == State.expanded;
    }
}
