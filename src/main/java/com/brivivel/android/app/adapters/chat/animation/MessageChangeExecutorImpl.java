/*
 * Animates a text message whose content changed by moving and cross-fading between its old and new
 * holder views. The old view slides by the change's offset and fades out near the end, while the
 * new view slides back to zero translation and fades in. animate builds both animators first,
 * keeps them in fields so resetHolder and finishHolder can cancel them, and then starts them
 * together. On end or cancel each view gets full alpha and zero translation again, so the recycled
 * views do not keep animation state.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.chat.TextMessageViewHolder;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultChangeExecutorImpl;

import rx.functions.Action1;

public class MessageChangeExecutorImpl extends DefaultChangeExecutorImpl {

    /**
     * Kept so finishHolder can cancel the incoming view's animation; null when there is no new
     * holder view.
     */
    public Animator newAnimator;
    /**
     * Kept so resetHolder can cancel the outgoing view's animation; null when there is no old
     * holder view.
     */
    public Animator oldAnimator;

    public MessageChangeExecutorImpl(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        super(changeInfo);
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onEnd) {
        // Both animators are built before either starts, so the old and new views begin moving on
        // the same frame.
        oldAnimator = animateOld(duration, onStart, onEnd);
        newAnimator = animateNew(duration, onStart, onEnd);

        if (oldAnimator != null) {
            oldAnimator.start();
        }
        if (newAnimator != null) {
            newAnimator.start();
        }
    }

    @Override
    public void resetHolder(RecyclerView.ViewHolder holder) {
        // Cancelling runs the animator's cancel listener, which resets the old view's alpha and
        // translation before the base class resets the holder.
        if (oldAnimator != null) {
            oldAnimator.cancel();
        }
        super.resetHolder(holder);
    }

    @Override
    public void finishHolder(RecyclerView.ViewHolder holder) {
        if (newAnimator != null) {
            newAnimator.cancel();
        }
        super.finishHolder(holder);
    }

    /**
     * Decides how long the old view takes to fade out. Unchanged text gives 0, so the old view
     * stays fully visible and disappears at the very end. Changed text on a moved item fades over
     * the last 30% of the move. For example, 300 ms gives a 90 ms fade. Changed text with no
     * vertical move fades over the whole duration.
     */
    private static long alphaAnimationDuration(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo, long animDuration) {
        TextMessageViewHolder oldHolder = (TextMessageViewHolder)changeInfo.oldHolder();
        TextMessageViewHolder newHolder = (TextMessageViewHolder)changeInfo.newHolder();

        // Texts are compared with equals on the views' current text.
        boolean changedText = !oldHolder.messageView.getText().equals(newHolder.messageView.getText());
        // Only vertical movement counts; a purely horizontal shift is treated as unmoved.
        boolean changedPosition = changeInfo.toY() - changeInfo.fromY() != 0;

        if (!changedText) {
            return 0L;
        } else {
            return changedPosition ? (long) (animDuration * 0.3f) : animDuration;
        }
    }

    private Animator animateNew(long duration, Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onEnd) {
        final RecyclerView.ViewHolder newHolder = info().newHolder();
        // A missing holder gives a null view, so no animator is built and animate skips starting
        // it.
        final View newView = newHolder == null ? null : newHolder.itemView;

        Animator animator = null;

        if (newView != null) {
            // Translating to 0 brings the new view back to its laid-out position from whatever
            // offset it has when the animation starts.
            Animator yAnimator = AnimationUtils.translateY(newView, 0);
            Animator xAnimator = AnimationUtils.translateX(newView, 0);
            Animator showAnimator = AnimationUtils.fadeIn(newView);

            animator = AnimationUtils.together(xAnimator, yAnimator, showAnimator);
            animator.setDuration(duration);
            animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onStart.call(newHolder);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    finishAnimation(MessageChangeExecutorImpl.this, newView);
                    onEnd.call(newHolder);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    finishAnimation(MessageChangeExecutorImpl.this, newView);
                }
            });
        }

        return animator;
    }

    private Animator animateOld(long duration, Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onEnd) {
        final RecyclerView.ViewHolder oldHolder = info().oldHolder();
        final View oldView = oldHolder == null ? null : oldHolder.itemView;

        Animator animator = null;

        if (oldView != null) {
            // The offset is the distance between the change's start and end points; fromY 100 and
            // toY 160 give 60 px downward.
            int translateX = info().toX() - info().fromX();
            int translateY = info().toY() - info().fromY();

            Animator xAnimator = AnimationUtils.translateX(oldView, translateX);
            Animator yAnimator = AnimationUtils.translateY(oldView, translateY);

            {

                long alphaDuration = alphaAnimationDuration(info(), duration);

                Animator hideAnimator = AnimationUtils.fadeOut(oldView)
                        .setDuration(alphaDuration);

                // The start delay pushes the fade to the end of the move: with 300 ms and a 90 ms
                // fade, the fade starts at 210 ms and ends with the move at 300 ms.
                hideAnimator.setStartDelay(duration - alphaDuration);

                xAnimator.setDuration(duration);
                yAnimator.setDuration(duration);
                animator = AnimationUtils.together(xAnimator, yAnimator, hideAnimator);
            }

            // The set's own duration is left unset, since it would override the fade's duration
            // on the children; the moves carry the full duration themselves.
            animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            // Cancel only resets the view; onEnd is reported only from a normal end.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onStart.call(oldHolder);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    finishAnimation(MessageChangeExecutorImpl.this, oldView);
                    onEnd.call(oldHolder);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    finishAnimation(MessageChangeExecutorImpl.this, oldView);
                }
            });
        }

        return animator;
    }

    /**
     * Restores full alpha and zero translation, which both animators may have changed.
     */
    private void onAnimationFinished(View v) {
        v.setAlpha(1f);
        v.setTranslationX(0);
        v.setTranslationY(0);
    }

    /**
     * Static entry point that the anonymous listeners use to reset a view on the executor that
     * owns them.
     */
    public static void finishAnimation(MessageChangeExecutorImpl mover, View view) {
        mover.onAnimationFinished(view);
    }
}
