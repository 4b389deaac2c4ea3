package com.brivivel.android.app.adapters.scrollviewprovider;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior;

import d.k.m.o_2;

import f.g.a.j.a;
import f.g.a.j.c_2;
import f.g.a.j.d_2;

public class CustomScrollerViewProvider extends c_2 {

    public View bubbleView;
    public View handleView;

    @Override
    public ViewBehavior f() {
        CustomHandleBehavior handleBehavior = new CustomHandleBehavior(
            new CustomHandleBehavior.HandleAnimationManager.Builder(handleView)
                .withGrabAnimator(R.animator.custom_grab)
                .withReleaseAnimator(R.animator.custom_release)
                .build());

        return handleBehavior;
    }

    @Override
    public ViewBehavior e() {
        d_2.b builder = new d_2.c_2(bubbleView);
        // Both builder values are set to 1.0 before the d_2 is built from the builder's fields.
        // Changing the order would build it with the old values.
        builder.e = 1.0F;
        builder.f_4 = 1.0F;
        return new a(new d_2(builder.a, builder.b_3, builder.c, builder.e, builder.f_4, builder.d));
    }

    @Override
    public int getBubbleOffset() {
        if (d().b()) {
            // Centres the handle against the bubble's far edge. For example, a 40px handle and a
            // 64px bubble give 20 - 64 = -44. The result is truncated toward zero by the int cast.
            return (int) (handleView.getHeight() / 2f - bubbleView.getHeight());
        } else {
            return (int) (handleView.getWidth() / 2f - bubbleView.getWidth());
        }
    }

    @Override
    public TextView provideBubbleTextView() {
        return (TextView) bubbleView;
    }

    @Override
    public View provideBubbleView(ViewGroup fastScrollerLayout) {
        bubbleView = LayoutInflater.from(b()).inflate(R.layout.fastscroll_bubble, fastScrollerLayout, false);
        return bubbleView;
    }

    @Override
    public View provideHandleView(ViewGroup fastScrollerLayout) {
        // The handle is built in code, not inflated, and kept so that f() and getBubbleOffset()
        // can read it later.
        handleView = new View(b());

        // The inset goes only on the axis across the scroll direction. This lets the handle's
        // touch area stay wider than its drawn shape.
        int verticalInset = !d().b() ? b().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset) : 0;
        int horizontalInset = !d().b() ? 0 : b().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);

        InsetDrawable handleDrawable = new InsetDrawable(d.k.f.a.c(b(), R.drawable.fastscroll_handle),
            horizontalInset, verticalInset, horizontalInset, verticalInset);

        o_2.a(handleView, handleDrawable);

        // Width and height swap with d().b(), so the clickable size always runs across the
        // scrollbar.
        int width = b().getResources().getDimensionPixelSize(d().b() ? R.dimen.fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height);
        int height = b().getResources().getDimensionPixelSize(d().b() ? R.dimen.fastscroll__handle_height : R.dimen.fastscroll__handle_clickable_width);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

        handleView.setLayoutParams(params);

        return handleView;
    }

    public void setBubbleVisibility(boolean isVisible) {
        // Does nothing until provideBubbleView has inflated the bubble.
        if (bubbleView != null) {
            // The cast assumes the inflated bubble sits inside a LinearLayout. Any other parent
            // makes this throw ClassCastException.
            LinearLayout.LayoutParams bubbleLayoutParams = (LinearLayout.LayoutParams) bubbleView.getLayoutParams();

            bubbleLayoutParams.height = isVisible ? Utils.dipToPixels(b(), 64.0f) : 0;
            bubbleLayoutParams.width = isVisible ? Utils.dipToPixels(b(), 64.0f) : 0;

            bubbleView.setLayoutParams(bubbleLayoutParams);
        }
    }
}
