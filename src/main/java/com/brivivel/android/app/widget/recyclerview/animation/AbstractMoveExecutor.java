/*
 * Keeps the MoveInfo of one move and answers the holder queries from its single holder. Subclasses
 * supply the prepare, animate and cancel steps of ItemAnimationExecutor.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Base of move executors: it animates the one holder of a move.
 */
public abstract class AbstractMoveExecutor implements ItemAnimationExecutor {

    public final AbstractItemAnimationExecutorFactory.MoveInfo moveInfo;

    public AbstractMoveExecutor(AbstractItemAnimationExecutorFactory.MoveInfo moveInfo) {
        this.moveInfo = moveInfo;
    }

    public AbstractItemAnimationExecutorFactory.MoveInfo info() {
        return moveInfo;
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        // Returns an immutable one-element list, so callers cannot add to it.
        return Collections.singletonList(moveInfo.holder());
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        // Compares by identity, so only the exact holder instance from the MoveInfo matches.
        return moveInfo.holder() == holder;
    }
}
