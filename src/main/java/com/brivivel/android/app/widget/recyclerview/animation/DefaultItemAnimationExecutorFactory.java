/*
 * Maps each kind of item animation to its default executor, creating a new one on every call. It
 * passes the holder or the info object through unchanged, so each executor owns exactly one
 * animation.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The default executors: adds fade in, removes fade out, moves slide and changes cross-fade.
 */
public class DefaultItemAnimationExecutorFactory extends AbstractItemAnimationExecutorFactory {

    @Override
    public ItemAnimationExecutor createAddExecutor(RecyclerView.ViewHolder holder) {
        return new DefaultAddExecutorImpl(holder);
    }

    @Override
    public ItemAnimationExecutor createRemoveExecutor(RecyclerView.ViewHolder holder) {
        return new DefaultRemoveExecutorImpl(holder);
    }

    @Override
    public ItemAnimationExecutor createMoveExecutor(MoveInfo moveInfo) {
        return new DefaultMoveExecutorImpl(moveInfo);
    }

    @Override
    public ItemAnimationExecutor createChangeExecutor(ChangeInfo changeInfo) {
        return new DefaultChangeExecutorImpl(changeInfo);
    }
}
