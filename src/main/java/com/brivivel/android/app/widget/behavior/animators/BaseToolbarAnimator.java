/*
 * Base for the toolbar title animators: it binds the app bar and toolbar from the parent view,
 * then maps the inherited collapse and expand callbacks to resetToolbarTitle and applyAppBarStyle.
 * Subclasses extend both to change the title text. Both set the app bar background from the
 * presenter-supplied colors, falling back to white while none have arrived, and raise the
 * elevation from its initial zero. setColors stores new colors and refreshes the collapsed state.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.ViewCompat;

import rx.functions.Action0;

public abstract class BaseToolbarAnimator extends AbstractCollapsibleTitleAnimator implements ColorsPresenter.View {
    /**
     * Elevation in pixels, converted from 2dp once in the constructor and applied on every state
     * change.
     */
    public int defaultElevation;
    public AppBarLayout appBar;
    public Toolbar toolbar;

    public AppearanceSettings.Colors colors;

    public BaseToolbarAnimator(View parentView) {
        // This must come first: it fills appBar and toolbar, which the next line uses, along with
        // any view fields of the subclass.
        ButterKnife.bind(this, parentView);
        ViewCompat.setElevation(appBar, 0f);
        defaultElevation = Utils.dipToPixels(parentView.getContext(), 2f);
    }

    private void animateTitleBackground(boolean isAnimationExpand, Action0 onAnimationEnd) {
        int background = colors.background();
        int startColor = isAnimationExpand ? androidx.core.graphics.ColorUtils.setAlphaComponent(background, 0) : background;
        int endColor = isAnimationExpand ? colors.background() : androidx.core.graphics.ColorUtils.setAlphaComponent(colors.background(), 0);

        Animator anim = AnimationUtils.changeColor(appBar, "backgroundColor", startColor, endColor);
        anim.addListener(new AnimationUtils.CommonAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationEnd.call();
            }
        });
        anim.start();
    }

    @Override
    public void onCollapsed(boolean animate) {
        AppearanceSettings.Colors colors = this.colors;

        resetToolbarTitle();
    }

    @Override public void onExpanded(boolean animate) {
        AppearanceSettings.Colors colors = this.colors;

        applyAppBarStyle();
    }

    public void applyAppBarStyle() {
        appBar.setBackgroundColor(colors != null ? colors.background() : Color.WHITE);
        ViewCompat.setElevation(appBar, defaultElevation);
    }

    @Override public void setColors(AppearanceSettings.Colors colors) {
        this.colors = colors;
        // When not collapsed, nothing is redrawn now; applyAppBarStyle reads colors the next time
        // it runs.
        if (isCollapsed()) {
            setCollapsed(true); // update color
        }
    }

    public void resetToolbarTitle() {
        appBar.setBackgroundColor(colors != null ? colors.background() : Color.WHITE);
        ViewCompat.setElevation(appBar, defaultElevation);
        // Clears the Toolbar's own title; subclasses put their text into a separate
        // CustomToolbarTitle view.
        toolbar.setTitle("");
    }
}
