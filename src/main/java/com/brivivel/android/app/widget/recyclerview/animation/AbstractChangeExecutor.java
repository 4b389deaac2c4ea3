package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of change executors: it animates the old holder and the new holder of a change (either may
 * be null). A cancelled old holder is reset, a cancelled new holder finished.
 */
public abstract class AbstractChangeExecutor implements ItemAnimationExecutor {

    public final AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo;

    public AbstractChangeExecutor(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        this.changeInfo = changeInfo;
    }

    public AbstractItemAnimationExecutorFactory.ChangeInfo info() {
        return changeInfo;
    }

    /**
     * Puts the old holder's views back into their resting state.
     */
    public abstract void resetHolder(RecyclerView.ViewHolder holder);

    /**
     * Puts the new holder's views into their end state.
     */
    public abstract void finishHolder(RecyclerView.ViewHolder holder);

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // Holders are matched by identity. The old holder is tested first, so a holder that is
        // both old and new is reset, not finished.
        if (holder == changeInfo.oldHolder()) {
            resetHolder(holder);
            return true;
        }
        if (holder == changeInfo.newHolder()) {
            finishHolder(holder);
            return true;
        }
        // False when the holder is not one of this change's holders.
        return false;
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        // Capacity 2 fits the old and the new holder. Null holders are skipped, so the list may be
        // empty.
        List<RecyclerView.ViewHolder> holders = new ArrayList<>(2);
        if (changeInfo.oldHolder() != null) {
            holders.add(changeInfo.oldHolder());
        }
        if (changeInfo.newHolder() != null) {
            holders.add(changeInfo.newHolder());
        }
        return holders;
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        // The null check keeps a null argument from matching a missing old or new holder.
        return holder != null && (holder == changeInfo.oldHolder() || holder == changeInfo.newHolder());
    }
}
