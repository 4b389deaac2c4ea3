/*
 * Each animate* call wraps a factory-made executor in an Entry. prepare first ends any animation
 * the entry's holders still have, then either queues the entry in one of three pending lists or
 * reports its holders finished at once. runPendingAnimations moves the pending entries into
 * running and staggers their start times. Executor callbacks report each holder's start and end.
 * An entry leaves running when its last holder ends, and the overall finish is dispatched once all
 * four lists are empty. endAnimation and endAnimations cancel the remaining holders, and the
 * active lists make sure each holder's end is reported exactly once.
 */
package com.brivivel.android.app.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose animations come from an {@link AbstractItemAnimationExecutorFactory} (the
 * default one unless a factory is given). Like the platform's animator it runs removals first,
 * then moves and changes once the removals are done, then additions once those are done.
 */
public class DefaultItemAnimator extends SimpleItemAnimator {

    /**
     * Kinds of Entry. durationOf and the two dispatch switches choose by these values, and any
     * value other than add, remove or move is handled as a change.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_REMOVE = 1;
    public static final int TYPE_MOVE = 2;
    public static final int TYPE_CHANGE = 3;

    /**
     * An executor with the kind of animation it runs, for dispatching its start and end, and the
     * holders whose end is not reported yet.
     */
    public static class Entry {
        public final int type;
        public final ItemAnimationExecutor executor;
        public final RecyclerView.ViewHolder oldHolder;
        /**
         * Starts as a copy of the executor's animated holders. A holder leaves this list when its
         * end is reported, and that is what stops any end from being dispatched twice.
         */
        public final List<RecyclerView.ViewHolder> active;

        public Entry(int type, ItemAnimationExecutor executor, RecyclerView.ViewHolder oldHolder) {
            this.type = type;
            this.executor = executor;
            this.oldHolder = oldHolder;
            this.active = new ArrayList<>(executor.animatedHolders());
        }
    }

    public final AbstractItemAnimationExecutorFactory factory;

    /**
     * Filled by the animate* calls, and emptied only by runPendingAnimations or endAnimations, or
     * by endAnimation once an entry has no holders left.
     */
    public final List<Entry> pendingRemovals = new ArrayList<>();
    public final List<Entry> pendingMovesAndChanges = new ArrayList<>();
    public final List<Entry> pendingAdditions = new ArrayList<>();
    /**
     * Entries started or waiting for their delayed start.
     */
    public final List<Entry> running = new ArrayList<>();

    public DefaultItemAnimator() {
        this(new DefaultItemAnimationExecutorFactory());
    }

    public DefaultItemAnimator(AbstractItemAnimationExecutorFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        return prepare(pendingRemovals, new Entry(TYPE_REMOVE, factory.createRemoveExecutor(holder), null));
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        return prepare(pendingAdditions, new Entry(TYPE_ADD, factory.createAddExecutor(holder), null));
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        AbstractItemAnimationExecutorFactory.MoveInfo info =
                new AbstractItemAnimationExecutorFactory.MoveInfo(holder, fromX, fromY, toX, toY);
        return prepare(pendingMovesAndChanges, new Entry(TYPE_MOVE, factory.createMoveExecutor(info), null));
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // The same holder for both sides is a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        AbstractItemAnimationExecutorFactory.ChangeInfo info = new AbstractItemAnimationExecutorFactory.ChangeInfo(
                oldHolder, newHolder, fromX, fromY, toX, toY);
        // oldHolder is kept so that the change dispatches can pass true for the old side and false
        // for the new one.
        return prepare(pendingMovesAndChanges, new Entry(TYPE_CHANGE, factory.createChangeExecutor(info), oldHolder));
    }

    /**
     * Queues the entry when its executor has something to animate; otherwise its holders are
     * reported finished at once.
     */
    private boolean prepare(List<Entry> queue, Entry entry) {
        // A holder animates in one entry at a time.
        for (RecyclerView.ViewHolder holder : entry.active) {
            // Ending first settles any older entry, pending or running, that still holds this
            // holder. That older entry reports its end before the new one is queued.
            endAnimation(holder);
        }
        // False means there is nothing to animate. The holders' ends are reported now, and false
        // tells RecyclerView that this call needs no runPendingAnimations.
        if (entry.executor.onPrepareForAnimation()) {
            queue.add(entry);
            return true;
        }
        for (RecyclerView.ViewHolder holder : entry.active) {
            dispatchFinished(entry, holder);
        }
        entry.active.clear();
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // The flags are taken before the lists are cleared, because the delays below depend on
        // which groups were present.
        boolean removals = !pendingRemovals.isEmpty();
        boolean movesAndChanges = !pendingMovesAndChanges.isEmpty();
        boolean additions = !pendingAdditions.isEmpty();
        if (!removals && !movesAndChanges && !additions) {
            return;
        }

        // The batch is copied before the pending list is cleared, so the loop works on this batch
        // alone while the list is free for the next animate* calls.
        List<Entry> removalEntries = new ArrayList<>(pendingRemovals);
        pendingRemovals.clear();
        running.addAll(removalEntries);
        for (Entry entry : removalEntries) {
            animate(entry, getRemoveDuration());
        }

        // Moves and changes wait out the removals: with a 120 ms remove duration they start 120 ms
        // in, and with no removals they start at once.
        long movesDelay = removals ? getRemoveDuration() : 0;
        if (movesAndChanges) {
            List<Entry> entries = new ArrayList<>(pendingMovesAndChanges);
            pendingMovesAndChanges.clear();
            running.addAll(entries);
            runDelayed(entries, movesDelay);
        }

        if (additions) {
            List<Entry> entries = new ArrayList<>(pendingAdditions);
            pendingAdditions.clear();
            running.addAll(entries);
            // Example: remove 120 ms, move 250 ms, change 300 ms gives 120 + max(250, 300) = 420
            // ms. With only removals and additions, the additions start after 120 ms.
            long addDelay = movesDelay
                    + (movesAndChanges ? Math.max(getMoveDuration(), getChangeDuration()) : 0);
            runDelayed(entries, addDelay);
        }
    }

    /**
     * Starts the entries after the delay (posted on the first holder's view), or at once without
     * one. Entries ended meanwhile are skipped.
     */
    private void runDelayed(final List<Entry> entries, long delay) {
        Runnable start = () -> {
            for (Entry entry : entries) {
                // An entry ended during the delay has either left running or has no active
                // holders, so it is skipped rather than started.
                if (running.contains(entry) && !entry.active.isEmpty()) {
                    animate(entry, durationOf(entry));
                }
            }
        };
        if (delay <= 0 || entries.get(0).active.isEmpty()) {
            start.run();
        } else {
            // The first entry's first holder view supplies the handler that runs the whole batch
            // later.
            entries.get(0).active.get(0).itemView.postOnAnimationDelayed(start, delay);
        }
    }

    private long durationOf(Entry entry) {
        switch (entry.type) {
            case TYPE_ADD:
                return getAddDuration();
            case TYPE_REMOVE:
                return getRemoveDuration();
            case TYPE_MOVE:
                return getMoveDuration();
            default:
                return getChangeDuration();
        }
    }

    private void animate(final Entry entry, long duration) {
        entry.executor.animate(duration,
                holder -> {
                    // Only holders that are still active get a start report, so a holder already
                    // ended by endAnimation never gets a start after its end.
                    if (entry.active.contains(holder)) {
                        dispatchStarting(entry, holder);
                    }
                },
                holder -> {
                    // Reported once: a holder ended by endAnimation is no longer active.
                    if (entry.active.remove(holder)) {
                        dispatchFinished(entry, holder);
                        if (entry.active.isEmpty()) {
                            // Removing the emptied entry is what lets isRunning turn false once
                            // every entry is done.
                            running.remove(entry);
                        }
                        dispatchFinishedWhenDone();
                    }
                });
    }

    private void dispatchStarting(Entry entry, RecyclerView.ViewHolder holder) {
        switch (entry.type) {
            case TYPE_ADD:
                dispatchAddStarting(holder);
                break;
            case TYPE_REMOVE:
                dispatchRemoveStarting(holder);
                break;
            case TYPE_MOVE:
                dispatchMoveStarting(holder);
                break;
            default:
                // The second argument is true for the old holder and false for the new one.
                dispatchChangeStarting(holder, holder == entry.oldHolder);
                break;
        }
    }

    private void dispatchFinished(Entry entry, RecyclerView.ViewHolder holder) {
        switch (entry.type) {
            case TYPE_ADD:
                dispatchAddFinished(holder);
                break;
            case TYPE_REMOVE:
                dispatchRemoveFinished(holder);
                break;
            case TYPE_MOVE:
                dispatchMoveFinished(holder);
                break;
            default:
                dispatchChangeFinished(holder, holder == entry.oldHolder);
                break;
        }
    }

    private void dispatchFinishedWhenDone() {
        // The overall finish is reported only when nothing is pending or running.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        // All four lists are searched, because the holder may still be queued or may already have
        // started.
        endAnimationIn(pendingRemovals, item);
        endAnimationIn(pendingMovesAndChanges, item);
        endAnimationIn(pendingAdditions, item);
        endAnimationIn(running, item);
        dispatchFinishedWhenDone();
    }

    private void endAnimationIn(List<Entry> entries, RecyclerView.ViewHolder item) {
        // The loop runs backwards so that removing an emptied entry does not shift the entries
        // still to be checked.
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = entries.get(i);
            if (entry.active.contains(item)) {
                endHolder(entry, item);
                if (entry.active.isEmpty()) {
                    entries.remove(entry);
                }
            }
        }
    }

    /**
     * Jumps the holder to its end state and reports its end.
     */
    private void endHolder(Entry entry, RecyclerView.ViewHolder holder) {
        // Cancelling may already report the end through the executor's end action.
        holder.itemView.animate().cancel();
        entry.executor.onAnimationCanceled(holder);
        // If the cancel above already reported the end, the holder has left active and remove
        // returns false, so the end is not dispatched a second time.
        if (entry.active.remove(holder)) {
            dispatchFinished(entry, holder);
        }
    }

    @Override
    public void endAnimations() {
        List<Entry> all = new ArrayList<>();
        all.addAll(pendingRemovals);
        all.addAll(pendingMovesAndChanges);
        all.addAll(pendingAdditions);
        all.addAll(running);
        for (Entry entry : all) {
            // A copy is iterated because endHolder removes holders from the entry's active list.
            for (RecyclerView.ViewHolder holder : new ArrayList<>(entry.active)) {
                endHolder(entry, holder);
            }
        }
        pendingRemovals.clear();
        pendingMovesAndChanges.clear();
        pendingAdditions.clear();
        running.clear();
        // This is reported unconditionally, even when nothing was pending or running.
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty()
                || !pendingMovesAndChanges.isEmpty()
                || !pendingAdditions.isEmpty()
                || !running.isEmpty();
    }
}
