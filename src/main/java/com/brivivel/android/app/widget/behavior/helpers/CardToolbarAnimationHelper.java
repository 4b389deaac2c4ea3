/*
 * Switches a card screen's toolbar between a transparent look over an expanded app bar and a solid
 * themed look once the app bar is fully collapsed. onViewCreated binds the views and loads the
 * header drawable, and onResume and onPause attach and detach the offset listener. updateColors
 * must run before the first offset change, because animateToolbar reads appColors. Each flip of
 * the shared headerExpanded flag swaps the title text and runs a 300 ms animation of the
 * background alpha and the icon tints; createColorAnimator reads that same flag to choose the
 * animation's direction.
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class CardToolbarAnimationHelper implements AppBarLayout.OnOffsetChangedListener {

    public AppBarLayout appBarLayout;

    public FrameLayout toolbarFrame;

    public Toolbar toolbar;

    public CollapsingToolbarLayout toolbarLayout;

    public RecyclerView recyclerView;

    public View decorView;

    public LayerDrawable toolbarBackground;

    /**
     * True while the app bar is not fully collapsed. It starts true, and the animation and color
     * code read it to pick start and end values.
     */
    public final AtomicBoolean headerExpanded;

    public String toolbarTitle;
    public AppearanceSettings.Colors appColors;

    public CardToolbarAnimationHelper() {
        headerExpanded = new AtomicBoolean(true);
    }


    public void onViewCreated(BaseAppFragment fragment) {
        ButterKnife.bind(this, fragment.getView());
        decorView = fragment.getActivity().getWindow().getDecorView();
        // mutate() gives this helper its own drawable state, so animating a layer's color does not
        // change other drawables loaded from the same resource.
        toolbarBackground = (LayerDrawable) ContextCompat
                .getDrawable(fragment.getContext(), R.drawable.fg_event_card_header_top).mutate();
    }

    public void onResume() {
        appBarLayout.addOnOffsetChangedListener(this);
    }

    public void onPause() {
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The bar counts as expanded unless it is scrolled by the whole range: with a range of
        // 300, an offset of -299 counts as expanded and -300 as collapsed.
        final boolean expanded = -verticalOffset < appBarLayout.getTotalScrollRange();

        // compareAndSet succeeds only when the state flips, so repeated offset callbacks within
        // one state do not restart the animation; the flag is already updated by the time
        // animateToolbar runs.
        if (headerExpanded.compareAndSet(!expanded, expanded)) {
            toolbar.setTitle(expanded ? "" : toolbarTitle);
            animateToolbar();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                updateStatusBarTextColor();
            }
        }
    }

    private void animateToolbar() {

        final int backgroundColor = appColors.background();
        // Layer 1 of the header drawable fades from the opaque background color to alpha 0 when
        // expanding, and back when collapsing.
        final Animator backgroundAnimator = createColorAnimator(
                toolbarBackground.getDrawable(1), "color",
                backgroundColor, ColorUtils.setAlphaComponent(backgroundColor, 0)
        );

        final Animator overflowAnimator = createColorAnimator(
                toolbar.getOverflowIcon(), "tint",
                appColors.foreground(), Color.WHITE
        );

        final Animator toolbarAnimator = AnimationUtils.together(
                backgroundAnimator,
                createColorAnimator(
                        toolbar.getNavigationIcon(), "tint",
                        appColors.foreground(), Color.WHITE
                ),
                overflowAnimator
        );

        toolbarAnimator.addListener(new AnimationUtils.CommonAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is checked when the animation ends, so if the state flipped back
                // meanwhile, the layered drawable stays in place.
                if (!headerExpanded.get()) {
                    toolbarFrame.setBackgroundColor(backgroundColor);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Puts the layered drawable back in case an earlier collapse replaced it with a
                // flat color.
                toolbarFrame.setBackground(toolbarBackground);
            }
        });
        toolbarAnimator.start();
    }

    /**
     * With headerExpanded true the values run from start to end, otherwise from end to start. For
     * the icons this means foreground to white on expanding and white to foreground on collapsing.
     */
    private Animator createColorAnimator(Object target, String property, int start, int end) {
        return AnimationUtils.changeColor(
                target, property,
                headerExpanded.get() ? start : end,
                headerExpanded.get() ? end : start
        ).setDuration(300);
    }

    private void updateStatusBarTextColor() {
    }

    public void updateColors(AppearanceSettings.Colors colors) {
        appColors = colors;

        final Context context = toolbar.getContext();
        // Matches the end state of the tint animation for the current state, so the icons look
        // right without waiting for an offset change.
        final int iconsColor = headerExpanded.get() ? Color.WHITE : colors.foreground();

        toolbar.setNavigationIcon(Utils.tintedDrawable(
                context, R.drawable.ic_arrow_back, iconsColor
        ));

        toolbar.setOverflowIcon(Utils.tintedDrawable(
                context, R.drawable.ic_app_menu, iconsColor
        ));

        toolbar.setTitleTextColor(colors.text());

        toolbarLayout.setContentScrimColor(colors.background());
        toolbar.setTitle(headerExpanded.get() ? "" : toolbarTitle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateStatusBarTextColor();
        }
    }

    public void updateTitle(String title) {
        toolbarTitle = title;
    }
}
