/*
 * Animates a newly added RecyclerView item. It fades the item in from fully transparent while
 * sliding it up from 1.25 times its measured height below its final place. onPrepareForAnimation
 * sets that start state, animate runs the view's property animator back to alpha 1 and translation
 * 0, and both cancel paths reset the view to that final state.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultAddExecutorImpl;

import rx.functions.Action1;

public class NewMessageAddExecutorImpl extends DefaultAddExecutorImpl {

    public final RecyclerView.ViewHolder holder;

    public NewMessageAddExecutorImpl(RecyclerView.ViewHolder holder) {
        super(holder);
        this.holder = holder;
    }

    @Override
    public boolean onPrepareForAnimation() {
        holder.itemView.setAlpha(0f);
        // Example: a measured height of 80 px starts the item 100 px lower; an unmeasured view
        // with height 0 only fades.
        holder.itemView.setTranslationY(holder.itemView.getMeasuredHeight() * 1.25f);
        return true;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // Jumps straight to the end state so a cancelled holder is not left transparent or offset.
        onAnimationFinished(holder.itemView);
        return true;
    }

    @Override
    public void animate(long duration, final Action1<RecyclerView.ViewHolder> onStart, final Action1<RecyclerView.ViewHolder> onEnd) {
        final View itemView = holder.itemView;

        itemView.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(duration)
                .setInterpolator(AnimationUtils.EASE_IN_OUT_CUBIC_INTERPOLATOR)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        onStart.call(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        finishAnimation(NewMessageAddExecutorImpl.this, itemView);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // view.animate() hands back the same animator object for a view, so
                        // clearing the listener keeps it from firing again in a later animation of
                        // this view.
                        itemView.animate().setListener(null);
                        finishAnimation(NewMessageAddExecutorImpl.this, itemView);
                        onEnd.call(holder);
                    }
                }).start();
    }

    private void onAnimationFinished(View v) {
        v.setAlpha(1f);
        v.setTranslationY(0f);
    }

    /**
     * Resets v to alpha 1 and translation 0 through impl's private reset.
     */
    public static void finishAnimation(NewMessageAddExecutorImpl impl, View v) {
        impl.onAnimationFinished(v);
    }
}
