package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds space below the last item, so that it can be scrolled clear of views floating over the
 * bottom of the list (such as a floating action button).
 */
public class BottomItemSpaceDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public BottomItemSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call leaves outRect empty, so every other item gets no offset.
        super.getItemOffsets(outRect, view, parent, state);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        // A view that is being removed, or not yet bound, has no adapter position and gets no
        // extra space.
        final int position = parent.getChildAdapterPosition(view);
        // With an empty adapter the last position is -1, which no valid position matches.
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
