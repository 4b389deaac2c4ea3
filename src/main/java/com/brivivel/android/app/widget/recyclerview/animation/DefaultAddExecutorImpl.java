/*
 * Runs one fade-in in two steps: onPrepareForAnimation sets the item view's alpha to 0, then
 * animate fades it to 1 over the given duration. startAction is called when the fade starts and
 * endAction when it ends, each with the added holder. Without the preparation step the fade would
 * start from whatever alpha the view already had. A cancel, whether through onAnimationCanceled or
 * the listener, restores full opacity without calling endAction.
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

/**
 * Fades an added item in from full transparency.
 */
public class DefaultAddExecutorImpl implements ItemAnimationExecutor {

    public final RecyclerView.ViewHolder addedHolder;

    public DefaultAddExecutorImpl(RecyclerView.ViewHolder holder) {
        this.addedHolder = holder;
    }

    /**
     * Static entry used from the anonymous listener to put the view into its end state at full
     * opacity.
     */
    public static void finishAnimation(DefaultAddExecutorImpl impl, View view) {
        impl.onAnimationFinished(view);
    }

    private void onAnimationFinished(View view) {
        view.setAlpha(1);
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(addedHolder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        return addedHolder == holder;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // Restores full opacity on whichever holder is passed and reports true regardless of
        // whether it is the added holder.
        onAnimationFinished(holder.itemView);
        return true;
    }

    @Override
    public void animate(long animationDuration,
                        final Action1<RecyclerView.ViewHolder> startAction,
                        final Action1<RecyclerView.ViewHolder> endAction) {
        final View itemView = addedHolder.itemView;

        itemView.animate()
                .alpha(1)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    @CallSuper
                    public void onAnimationStart(Animator animation) {
                        startAction.call(addedHolder);
                    }

                    @Override
                    @CallSuper
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled fade jumps to full opacity here and endAction is not called
                        // from this callback.
                        finishAnimation(DefaultAddExecutorImpl.this, itemView);
                    }

                    @Override
                    @CallSuper
                    public void onAnimationEnd(Animator animation) {
                        // View.animate() returns the same animator instance for the view, so
                        // clearing the listener keeps a later animation of the view from calling
                        // back into this executor.
                        itemView.animate().setListener(null);
                        finishAnimation(DefaultAddExecutorImpl.this, itemView);
                        endAction.call(addedHolder);
                    }
                })
                .start();
    }

    @Override
    public boolean onPrepareForAnimation() {
        addedHolder.itemView.setAlpha(0);
        // Returning true keeps the executor, because a freshly added item always has a fade to
        // run.
        return true;
    }
}
