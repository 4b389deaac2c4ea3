package com.brivivel.android.app.utils;

import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView helpers.
 */
public class RVUtils {

    /**
     * The first visible position and how far its top is from the list's top padding, to restore
     * the scroll later with LinearLayoutManager.scrollToPositionWithOffset.
     */
    public static Pair<Integer, Integer> getPositionOffset(RecyclerView recyclerView,
                                                           LinearLayoutManager layoutManager) {
        // On an empty list the position is NO_POSITION (-1), no view is found for it and the
        // offset falls back to 0.
        int position = layoutManager.findFirstVisibleItemPosition();
        View first = layoutManager.findViewByPosition(position);
        // The offset is negative when the first item is partly scrolled off, e.g. a top of 20 with
        // a top padding of 50 gives -30.
        int offset = first == null ? 0 : first.getTop() - recyclerView.getPaddingTop();
        return Pair.create(position, offset);
    }
}
