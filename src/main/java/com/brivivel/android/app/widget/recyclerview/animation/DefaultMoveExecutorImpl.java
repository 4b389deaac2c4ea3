/*
 * Animates one item sliding from its old layout position to its new one. The constructor records
 * the view's current translation. onPrepareForAnimation then offsets the view so it is drawn where
 * it was before, and animate slides the translation back to zero over the given duration. The
 * translation is reset to zero when the run ends or is canceled, and when onAnimationCanceled is
 * called.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action1;

public class DefaultMoveExecutorImpl extends AbstractMoveExecutor {

    /**
     * Translation the view already had when this executor was built, truncated to whole pixels. It
     * is subtracted from the displacement so that a view caught mid-move continues from where it
     * is drawn.
     */
    public int prevTranslationX;
    public int prevTranslationY;

    public DefaultMoveExecutorImpl(AbstractItemAnimationExecutorFactory.MoveInfo moveInfo) {
        super(moveInfo);

        // The move info must carry a holder, because it is dereferenced here with no null check.
        View itemView = info().holder().itemView;
        prevTranslationX = (int) itemView.getTranslationX();
        prevTranslationY = (int) itemView.getTranslationY();
    }

    //region ==================== Core methods ===========================

    public static void finishAnimation(DefaultMoveExecutorImpl impl, View view) {
        impl.onAnimationFinished(view);
    }

    @SuppressWarnings("all")
    private void onAnimationFinished(View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    //endregion

    //region ==================== Overridden methods ===========================

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        onAnimationFinished(holder.itemView);
        return true;
    }

    @Override
    public void animate(long animationDuration,
                        final Action1<RecyclerView.ViewHolder> startAction,
                        final Action1<RecyclerView.ViewHolder> endAction) {
        final View itemView = info().holder().itemView;
        // These deltas leave out the previous translation and only decide which axes to animate.
        // An axis with no layout change keeps whatever translation it has.
        final int deltaX = info().toX() - info().fromX();
        final int deltaY = info().toY() - info().fromY();

        if (deltaX != 0) {
            itemView.animate().translationX(0);
        }
        if (deltaY != 0) {
            itemView.animate().translationY(0);
        }

        // The target values queued above, together with the duration and listener set here, all go
        // to the view's single ViewPropertyAnimator, which start() then runs.
        itemView.animate()
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    @CallSuper
                    public void onAnimationStart(Animator animation) {

                        startAction.call(info().holder());
                    }

                    @Override
                    @CallSuper
                    public void onAnimationCancel(Animator animation) {
                        finishAnimation(DefaultMoveExecutorImpl.this, itemView);
                    }

                    @Override
                    @CallSuper
                    public void onAnimationEnd(final Animator animation) {
                        itemView.animate().setListener(null);
                        finishAnimation(DefaultMoveExecutorImpl.this, itemView);
                        endAction.call(info().holder());
                    }
                })
                .start();
    }

    @Override
    public boolean onPrepareForAnimation() {
        View itemView = info().holder().itemView;
        int fromX = info().fromX();
        int fromY = info().fromY();
        int targetX = info().toX();
        int targetY = info().toY();

        // For example, fromX 50, toX 10 and prevTranslationX 0 give deltaX -40. The view gets
        // translationX 40, so it is drawn back at x 50 before animating to 0.
        final int deltaX = targetX - fromX - prevTranslationX;
        final int deltaY = targetY - fromY - prevTranslationY;

        if (deltaX != 0 || deltaY != 0) {

            if (deltaX != 0) {
                itemView.setTranslationX(-deltaX);
            }
            if (deltaY != 0) {
                itemView.setTranslationY(-deltaY);
            }

            /*
             * Translation is set to the negated difference between the final layout position
             * and the initial one, so the view starts from where it was.
             */
            return true;
        }

        // With no displacement on either axis there is nothing to animate, and false reports that.
        return false;
    }

    //endregion
}
