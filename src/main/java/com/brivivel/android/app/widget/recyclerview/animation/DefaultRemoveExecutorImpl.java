/*
 * Fades one removed item's view from its current alpha to 0, then restores alpha to 1. It needs no
 * preparation, tracks a single holder fixed at construction, and matches holders by reference.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class DefaultRemoveExecutorImpl implements ItemAnimationExecutor {

    /**
     * The only holder this executor animates. animatedHolders and isForHolder both answer from it.
     */
    public final RecyclerView.ViewHolder holder;

    public DefaultRemoveExecutorImpl(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    //region ==================== Core methods ===========================

    public static void finishAnimation(DefaultRemoveExecutorImpl impl, View view) {
        impl.onAnimationFinished(view);
    }

    @SuppressWarnings("all")
    private void onAnimationFinished(View view) {
        view.setAlpha(1);
    }

    //endregion

    //region ==================== Overridden methods ===========================

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        // This is an identity comparison, so an equal but distinct holder object does not match.
        return this.holder == holder;
    }

    /**
     * Restores full alpha and reports the cancel as handled.
     */
    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        onAnimationFinished(holder.itemView);
        return true;
    }

    @Override
    public void animate(long animationDuration,
                        final Action1<RecyclerView.ViewHolder> startAction,
                        final Action1<RecyclerView.ViewHolder> endAction) {
        final View itemView = this.holder.itemView;

        // Only alpha is animated here; translation is left as it is.
        itemView.animate()
                .alpha(0)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    @CallSuper
                    public void onAnimationStart(Animator animation) {
                        startAction.call(holder);
                    }

                    @CallSuper
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        finishAnimation(DefaultRemoveExecutorImpl.this, itemView);
                    }

                    @Override
                    @CallSuper
                    public void onAnimationEnd(final Animator animation) {
                        // Alpha goes back to 1 after the fade so the view is opaque again if it is
                        // shown later. The listener is dropped first so it does not fire for later
                        // animations of this view.
                        itemView.animate().setListener(null);
                        finishAnimation(DefaultRemoveExecutorImpl.this, itemView);
                        endAction.call(holder);
                    }
                })
                .start();
    }

    @Override
    public boolean onPrepareForAnimation() {
        // A removal has no starting state to set up, so it always reports ready.
        return true;
    }

    //endregion
}
