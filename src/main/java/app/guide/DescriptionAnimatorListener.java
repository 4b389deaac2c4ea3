/*
 * Animator callback that, once the animation ends, hides the description's show-more view and
 * resets its alpha to fully opaque.
 */
package app.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivivel.android.app.fragments.guide.DescriptionViewHolder;

public class DescriptionAnimatorListener extends AnimatorListenerAdapter {
    public final DescriptionViewHolder holder;

    public DescriptionAnimatorListener(DescriptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.mDescriptionShowMore.setVisibility(View.GONE);
        // Alpha is restored so the view is not transparent if it is made visible again later.
        holder.mDescriptionShowMore.setAlpha(1);
    }
}
