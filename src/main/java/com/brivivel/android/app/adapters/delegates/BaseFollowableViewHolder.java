/*
 * Base row holder for items with a bookmark button, covering icon state, click handling,
 * visibility and a press animation. The button is looked up optionally, so every method checks
 * favoriteButton first and does nothing for layouts without a bookmark view. Delegates call these
 * methods while binding, and animate runs after a click that sets the bookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

import rx.functions.Action0;

public abstract class BaseFollowableViewHolder extends RecyclerView.ViewHolder {

    public ImageView favoriteButton;

    public BaseFollowableViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind uses the binding of the runtime subclass. Those bindings call the
        // BaseFollowableViewHolder binding first, so favoriteButton is filled before the subclass
        // views.
        ButterKnife.bind(this, itemView);
    }

    public void setBookmarked(boolean bookmarked) {
        if (favoriteButton != null) {
            if (bookmarked) {
                favoriteButton.setImageResource(R.drawable.ic_bookmark_active);
            } else {
                favoriteButton.setImageResource(R.drawable.ic_bookmark);
            }
        }
    }

    public void setClickListener(final Action0 action0) {
        if (favoriteButton != null) {
            // A null action removes any earlier listener, so a reused row does not keep the
            // previous item's handler.
            if (action0 == null) {
                favoriteButton.setOnClickListener(null);
            } else {
                favoriteButton.setOnClickListener(v -> action0.call());
            }
        }
    }

    public void showBookmark(boolean show) {
        if (favoriteButton != null) {
            favoriteButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void animate() {
        if (favoriteButton == null) {
            return;
        }
        // Shrinks the button to 80% over 150 ms, then grows it back over 450 ms, and
        // playSequentially chains the two for 600 ms in total. The overshoot interpolator lets the
        // second part pass 1.0 briefly before it settles, which gives the bounce.
        ValueAnimator fallAnimator = ValueAnimator.ofFloat(1.0f, 0.8f);
        fallAnimator.addUpdateListener(animation -> {
            favoriteButton.setScaleX((Float) animation.getAnimatedValue());
            favoriteButton.setScaleY((Float) animation.getAnimatedValue());
        });
        fallAnimator.setDuration(150);
        fallAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        ValueAnimator bounceAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        bounceAnimator.addUpdateListener(animation -> {
            favoriteButton.setScaleX((Float) animation.getAnimatedValue());
            favoriteButton.setScaleY((Float) animation.getAnimatedValue());
        });
        bounceAnimator.setDuration(450);
        bounceAnimator.setInterpolator(new OvershootInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fallAnimator, bounceAnimator);
        animatorSet.start();
    }
}
