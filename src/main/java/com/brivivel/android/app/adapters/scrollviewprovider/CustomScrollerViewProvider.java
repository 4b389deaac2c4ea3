/*
 * Supplies the views and animation behaviors for the fast scroller of the recyclerviewfastscroll
 * library. provideBubbleView and provideHandleView create the two views and keep them in
 * bubbleView and handleView. The behavior methods and getBubbleOffset then read those fields, so
 * the view methods must run first. The handle's inset and size follow the scroller's orientation.
 * setBubbleVisibility shows or hides the bubble by resizing it, not by changing its visibility.
 */
package com.brivivel.android.app.adapters.scrollviewprovider;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.futuremind.recyclerviewfastscroll.viewprovider.DefaultBubbleBehavior;
import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;
import com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior;
import com.futuremind.recyclerviewfastscroll.viewprovider.VisibilityAnimationManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class CustomScrollerViewProvider extends ScrollerViewProvider {

    public View bubbleView;
    public View handleView;

    @Override
    public ViewBehavior provideHandleBehavior() {
        // The grab and release animators play on handleView, so provideHandleView must already
        // have stored it.
        CustomHandleBehavior handleBehavior = new CustomHandleBehavior(
            new CustomHandleBehavior.HandleAnimationManager.Builder(handleView)
                .withGrabAnimator(R.animator.custom_grab)
                .withReleaseAnimator(R.animator.custom_release)
                .build());

        return handleBehavior;
    }

    @Override
    public ViewBehavior provideBubbleBehavior() {
        // Both pivot values are set to 1.0 before the VisibilityAnimationManager is built from the
        // builder's fields. Changing the order would build it with the old values.
        return new DefaultBubbleBehavior(new VisibilityAnimationManager.Builder(bubbleView)
                .withPivotX(1.0F)
                .withPivotY(1.0F)
                .build());
    }

    @Override
    public int getBubbleOffset() {
        if (getScroller().isVertical()) {
            // This puts the bubble's far edge at the handle's center. For example, a handle 48 px
            // high and a bubble 64 px high give 24 - 64 = -40, so the bubble's bottom lines up
            // with the handle's middle. The int cast truncates toward zero, so a handle 45 px high
            // gives -41.5, which becomes -41.
            return (int) (handleView.getHeight() / 2f - bubbleView.getHeight());
        } else {
            return (int) (handleView.getWidth() / 2f - bubbleView.getWidth());
        }
    }

    @Override
    public TextView provideBubbleTextView() {
        // The cast works only if the root of fastscroll_bubble is a TextView; otherwise it throws
        // ClassCastException.
        return (TextView) bubbleView;
    }

    @Override
    public View provideBubbleView(ViewGroup fastScrollerLayout) {
        // With attachToRoot false, the parent is used only to build layout params, and the view is
        // returned unattached.
        bubbleView = LayoutInflater.from(getContext()).inflate(R.layout.fastscroll_bubble, fastScrollerLayout, false);
        return bubbleView;
    }

    @Override
    public View provideHandleView(ViewGroup fastScrollerLayout) {
        // The handle is built in code, not inflated, and kept so that provideHandleBehavior() and
        // getBubbleOffset() can read it later.
        handleView = new View(getContext());

        // For a vertical scroller the inset goes on the left and right, which narrows the drawn
        // handle inside its wider clickable view. For a horizontal scroller it goes on the top and
        // bottom.
        int verticalInset = !getScroller().isVertical() ? getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset) : 0;
        int horizontalInset = !getScroller().isVertical() ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);

        InsetDrawable handleDrawable = new InsetDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fastscroll_handle),
            horizontalInset, verticalInset, horizontalInset, verticalInset);

        ViewCompat.setBackground(handleView, handleDrawable);

        // Width and height swap with getScroller().isVertical(), so the clickable size always runs
        // across the scrollbar.
        int width = getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height);
        int height = getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_height : R.dimen.fastscroll__handle_clickable_width);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

        handleView.setLayoutParams(params);

        return handleView;
    }

    public void setBubbleVisibility(boolean isVisible) {
        // Before provideBubbleView has run, this call does nothing.
        if (bubbleView != null) {
            LinearLayout.LayoutParams bubbleLayoutParams = (LinearLayout.LayoutParams) bubbleView.getLayoutParams();

            // The cast requires the bubble's layout params to be LinearLayout.LayoutParams. A
            // hidden bubble takes 0 by 0 px, and a shown one 64 dp by 64 dp.
            bubbleLayoutParams.height = isVisible ? Utils.dipToPixels(getContext(), 64.0f) : 0;
            bubbleLayoutParams.width = isVisible ? Utils.dipToPixels(getContext(), 64.0f) : 0;

            bubbleView.setLayoutParams(bubbleLayoutParams);
        }
    }
}
