package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rx.functions.Action1;

/**
 * One item animation (an add, remove, move or change) run by the app's DefaultItemAnimator: it is
 * prepared when RecyclerView asks for the animation, started when the pending animations run, and
 * can be cancelled per holder.
 */
public interface ItemAnimationExecutor {

    /**
     * Puts the views into their start state.
     *
     * @return false when there is nothing to animate; the executor is then dropped.
     */
    boolean onPrepareForAnimation();

    /**
     * Starts the animation. startAction is called when a holder's animation starts and endAction
     * when it ends (not when it is cancelled).
     */
    void animate(long animationDuration,
                 Action1<RecyclerView.ViewHolder> startAction,
                 Action1<RecyclerView.ViewHolder> endAction);

    /**
     * Jumps the holder's views to their end state (the animator reports the holder's end itself).
     *
     * @return true when the executor put the holder's views into their end state.
     */
    boolean onAnimationCanceled(RecyclerView.ViewHolder holder);

    /**
     * All holders this executor animates.
     */
    List<RecyclerView.ViewHolder> animatedHolders();

    /**
     * Whether holder is among animatedHolders(). The implementations shown compare by identity.
     */
    boolean isForHolder(RecyclerView.ViewHolder holder);
}
