/*
 * Declares one abstract creation method per kind of item animation, each returning an
 * ItemAnimationExecutor that runs that single animation. Adds and removes need only the holder,
 * while moves and changes get an immutable value object, MoveInfo or ChangeInfo. These hold the
 * holders and the coordinates before and after, both as public final fields and through accessors
 * that return the same values.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates the executor for each item animation the app's DefaultItemAnimator is asked for.
 */
public abstract class AbstractItemAnimationExecutorFactory {

    /**
     * A change from oldHolder to newHolder (either may be null), with the item's layout position
     * before (from) and after (to) the change.
     */
    public static class ChangeInfo {
        /**
         * Compared by identity in AbstractChangeExecutor to pick between resetting and finishing a
         * cancelled holder.
         */
        public final RecyclerView.ViewHolder oldHolder;
        public final RecyclerView.ViewHolder newHolder;
        /**
         * Start coordinates of the change; toX and toY give the end coordinates.
         */
        public final int fromX;
        public final int fromY;
        public final int toX;
        public final int toY;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                          int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }

        public RecyclerView.ViewHolder oldHolder() {
            return oldHolder;
        }

        public RecyclerView.ViewHolder newHolder() {
            return newHolder;
        }

        public int fromX() {
            return fromX;
        }

        public int fromY() {
            return fromY;
        }

        public int toX() {
            return toX;
        }

        public int toY() {
            return toY;
        }
    }

    /**
     * A move of holder's item from one layout position (from) to another (to).
     */
    public static class MoveInfo {
        /**
         * The single holder animated by a move; AbstractMoveExecutor answers its holder queries
         * from it.
         */
        public final RecyclerView.ViewHolder holder;
        public final int fromX;
        public final int fromY;
        public final int toX;
        public final int toY;

        public MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }

        public RecyclerView.ViewHolder holder() {
            return holder;
        }

        public int fromX() {
            return fromX;
        }

        public int fromY() {
            return fromY;
        }

        public int toX() {
            return toX;
        }

        public int toY() {
            return toY;
        }
    }

    /**
     * Called once per added item, and the returned executor animates only that holder.
     */
    public abstract ItemAnimationExecutor createAddExecutor(RecyclerView.ViewHolder holder);

    public abstract ItemAnimationExecutor createRemoveExecutor(RecyclerView.ViewHolder holder);

    /**
     * Receives one MoveInfo per moved item, holding both its start and end coordinates.
     */
    public abstract ItemAnimationExecutor createMoveExecutor(MoveInfo moveInfo);

    /**
     * A change with both holders yields one executor that animates both together.
     */
    public abstract ItemAnimationExecutor createChangeExecutor(ChangeInfo changeInfo);
}
