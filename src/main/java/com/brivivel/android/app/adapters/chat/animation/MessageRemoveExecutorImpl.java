/*
 * Animates the removal of one own-message holder by fading its view out while sliding it right by
 * a quarter of its width, using the view's ViewPropertyAnimator. No preparation is needed, so
 * onPrepareForAnimation just reports ready. On end or cancel the view's translation and alpha are
 * reset, so the recycled view shows normally when reused.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * Animation for removing messages in chat
 */
public class MessageRemoveExecutorImpl implements ItemAnimationExecutor {

    public final RecyclerView.ViewHolder holder;

    public MessageRemoveExecutorImpl(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onEnd) {
        final View v = holder.itemView;

        // The slide distance comes from the current width; a 400 px wide view moves 100 px right
        // as its alpha drops from its current value to 0.
        v.animate()
                .alpha(0)
                .translationX(v.getWidth()*0.25f)
                .setDuration(duration).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                onStart.call(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is cleared on the end path, so later animate() calls on the same
                // view do not fire these callbacks again.
                v.animate().setListener(null);
                finishAnimation(MessageRemoveExecutorImpl.this, v);
                onEnd.call(holder);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel restores the view but does not report onEnd.
                finishAnimation(MessageRemoveExecutorImpl.this, v);
            }

        })
                .start();

    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        // Reports exactly the one holder this executor was created for.
        return Collections.singletonList(holder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder targetHolder) {
        // Matches by identity, not by equals.
        return holder == targetHolder;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        onAnimationFinished(holder.itemView);
        return true;
    }

    @Override
    public boolean onPrepareForAnimation() {
        // Nothing has to be set before animating, so preparation always succeeds.
        return true;
    }

    /**
     * Undoes both properties the removal animation changes.
     */
    private void onAnimationFinished(View v) {
        v.setTranslationX(0);
        v.setAlpha(1);
    }

    public static void finishAnimation(MessageRemoveExecutorImpl mover, View view) {
        mover.onAnimationFinished(view);
    }
}
