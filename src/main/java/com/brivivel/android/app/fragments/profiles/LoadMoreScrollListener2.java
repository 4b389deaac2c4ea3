package com.brivivel.android.app.fragments.profiles;

import androidx.recyclerview.widget.RecyclerView;

import rx.Emitter;

/**
 * Asks the attendee's activity for its next page: when the list is scrolled down to its last
 * item, the id of that item (where the next page starts) is emitted.
 */
public class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {

    public final AttendeeProfileFragment fragment;
    public final Emitter<String> emitter;

    public LoadMoreScrollListener2(AttendeeProfileFragment fragment, Emitter<String> emitter) {
        this.fragment = fragment;
        this.emitter = emitter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls ask for a page; upward scrolls and layout passes with a dy of 0
        // never emit.
        if (dy <= 0) {
            return;
        }
        int itemCount = fragment.mTimeLineAdapter.getItemCount();
        // An empty list has no last id, so nothing is emitted. Each further downward step while
        // the last item stays visible emits the same id again.
        if (itemCount > 0 && fragment.mLayoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            emitter.onNext(fragment.mTimeLineAdapter.getLastId());
        }
    }
}
