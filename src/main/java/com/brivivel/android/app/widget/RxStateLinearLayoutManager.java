package com.brivivel.android.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * {@link LinearLayoutManager} that publishes its layout passes: one state when a pass starts
 * (pre-layout or real layout) and one when the layout is completed.
 */
public class RxStateLinearLayoutManager extends LinearLayoutManager {

    public static class LayoutState {
        public final boolean preLayout;
        public final boolean layoutStarted;

        public LayoutState(boolean preLayout, boolean layoutStarted) {
            this.preLayout = preLayout;
            this.layoutStarted = layoutStarted;
        }

        public boolean isPreLayout() {
            return preLayout;
        }

        /**
         * True when the pass starts, false when the layout is completed.
         */
        public boolean isLayoutStarted() {
            return layoutStarted;
        }
    }

    /**
     * A PublishSubject keeps no history: a subscriber hears only the passes after it subscribes.
     */
    public final PublishSubject<LayoutState> layoutStatesSubject = PublishSubject.create();

    /**
     * Emits on the thread that lays out the list (the main thread).
     */
    public final Observable<LayoutState> layoutStates = layoutStatesSubject.asObservable();

    public RxStateLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Emitted before the superclass lays out, so subscribers see the start before any child
        // moves.
        layoutStatesSubject.onNext(new LayoutState(state.isPreLayout(), true));
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // Emitted after the superclass finishes, with preLayout as the state reports it.
        super.onLayoutCompleted(state);
        layoutStatesSubject.onNext(new LayoutState(state.isPreLayout(), false));
    }
}
