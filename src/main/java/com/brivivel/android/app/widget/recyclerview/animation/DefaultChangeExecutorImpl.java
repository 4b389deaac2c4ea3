/*
 * Runs the cross-fade for one item change. The old holder's view slides by the layout displacement
 * and fades out, while the new holder's view slides back to its own layout position and fades in.
 * The constructor records the old view's current translation and alpha. onPrepareForAnimation then
 * places both views, and animate starts the two ViewPropertyAnimator runs together. When a run
 * ends or is canceled, or a holder is reset or finished, the view goes back to zero translation
 * and full alpha.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action1;

public class DefaultChangeExecutorImpl extends AbstractChangeExecutor {

    /**
     * Translation and alpha the old view had when this executor was built, with translation
     * truncated to whole pixels. They keep their defaults of zero when there is no old holder.
     */
    public int prevTranslationX;
    public int prevTranslationY;
    public float prevAlpha;

    @SuppressWarnings("all")
    public DefaultChangeExecutorImpl(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        super(changeInfo);

        // A change can come without an old holder, so the snapshot is skipped in that case.
        if (changeInfo.oldHolder() != null) {
            View view = changeInfo.oldHolder().itemView;
            prevTranslationX = (int) view.getTranslationX();
            prevTranslationY = (int) view.getTranslationY();
            prevAlpha = view.getAlpha();
        }
    }

    //region ==================== Core methods ===========================

    public static void finishAnimation(DefaultChangeExecutorImpl impl, View view) {
        impl.onAnimationFinished(view);
    }

    /**
     * Animates the new view from the offset set in onPrepareForAnimation back to translation 0
     * while fading it from 0 to 1. Nothing happens when the change has no new holder.
     */
    private void animateNew(final long animationDuration,
                            final Action1<RecyclerView.ViewHolder> startAction,
                            final Action1<RecyclerView.ViewHolder> endAction) {

        final RecyclerView.ViewHolder holder = info().newHolder();
        final View itemView = holder == null ? null : holder.itemView;

        if (itemView != null) {
            itemView.animate()
                    .translationX(0)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(animationDuration)
                    .setListener(new AnimatorListenerAdapter() {

                        @Override
                        @CallSuper
                        public void onAnimationStart(Animator animation) {
                            startAction.call(holder);
                        }

                        @Override
                        @CallSuper
                        public void onAnimationCancel(Animator animation) {
                            finishAnimation(DefaultChangeExecutorImpl.this, itemView);
                        }

                        @Override
                        @CallSuper
                        public void onAnimationEnd(Animator animation) {
                            // The listener is cleared before the reset so that later animations on
                            // the same view do not fire these callbacks again.
                            itemView.animate().setListener(null);
                            finishAnimation(DefaultChangeExecutorImpl.this, itemView);
                            endAction.call(holder);
                        }
                    })
                    .start();
        }
    }

    /**
     * Moves the old view by the full layout displacement and fades it to 0. For example, fromY 100
     * and toY 300 give translationY 200, so the view travels toward the new position while it
     * disappears.
     */
    private void animateOld(final long animationDuration,
                            final Action1<RecyclerView.ViewHolder> startAction,
                            final Action1<RecyclerView.ViewHolder> endAction) {
        final RecyclerView.ViewHolder holder = info().oldHolder();
        final View itemView = holder == null ? null : holder.itemView;

        if (itemView != null) {
            itemView.animate()
                    .translationX(info().toX() - info().fromX())
                    .translationY(info().toY() - info().fromY())
                    .alpha(0)
                    .setDuration(animationDuration)
                    .setListener(new AnimatorListenerAdapter() {

                        @Override
                        @CallSuper
                        public void onAnimationStart(Animator animation) {
                            startAction.call(holder);
                        }

                        @Override
                        @CallSuper
                        public void onAnimationCancel(Animator animation) {
                            finishAnimation(DefaultChangeExecutorImpl.this, itemView);
                        }

                        @Override
                        @CallSuper
                        public void onAnimationEnd(Animator animation) {
                            itemView.animate().setListener(null);
                            finishAnimation(DefaultChangeExecutorImpl.this, itemView);
                            endAction.call(holder);
                        }
                    })
                    .start();
        }
    }

    /**
     * Puts a view back to full alpha and zero translation. It runs after every animation run and
     * from resetHolder and finishHolder, so a view leaves this executor in its plain laid-out
     * state.
     */
    @SuppressWarnings("all")
    private void onAnimationFinished(View view) {
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    //endregion

    //region ==================== Overridden methods ===========================

    @Override
    public void resetHolder(RecyclerView.ViewHolder holder) {
        //noinspection ConstantConditions
        onAnimationFinished(holder.itemView);
    }

    /**
     * The old run starts before the new one, and both use the same duration. startAction and
     * endAction fire once for each holder that exists, so they fire twice when both holders are
     * present.
     */
    @Override
    public void animate(long animationDuration,
                        Action1<RecyclerView.ViewHolder> startAction,
                        Action1<RecyclerView.ViewHolder> endAction) {
        animateOld(animationDuration, startAction, endAction);
        animateNew(animationDuration, startAction, endAction);
    }

    @Override
    public boolean onPrepareForAnimation() {
        final int fromX = info().fromX();
        final int fromY = info().fromY();
        final int targetX = info().toX();
        final int targetY = info().toY();

        // This is the offset that makes the new view appear where the old view was drawn. For
        // example, fromY 100, toY 300 and an old translationY of 20 give deltaY 180. The new view
        // then starts at translationY -180, which is drawn at y 120.
        final int deltaX = targetX - fromX - prevTranslationX;
        final int deltaY = targetY - fromY - prevTranslationY;

        // The old view is put back to the snapshot taken in the constructor, so its run starts
        // from that recorded state.
        if (info().oldHolder() != null) {
            View oldView = info().oldHolder().itemView;
            oldView.setTranslationX(prevTranslationX);
            oldView.setTranslationY(prevTranslationY);
            oldView.setAlpha(prevAlpha);
        }

        if (info().newHolder() != null) {
            View newView = info().newHolder().itemView;
            newView.setTranslationX(-deltaX);
            newView.setTranslationY(-deltaY);
            // The new view starts invisible so that the fade-in in animateNew begins from nothing.
            newView.setAlpha(0);
        }

        /*
         * The new view's translation is set to the negated difference between its final layout
         * position and the initial one, so it starts where the old view was.
         */

        return true;
    }

    /**
     * Performs the same reset as resetHolder. holder must be non-null because its itemView is read
     * directly.
     */
    @Override
    public void finishHolder(RecyclerView.ViewHolder holder) {
        //noinspection ConstantConditions
        onAnimationFinished(holder.itemView);
    }

    //endregion
}
