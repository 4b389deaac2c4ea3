package app.ui.dialogs;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import d.b0.d0;
import d.x.c.k_2;

public final class DelayedSmoothScroller extends k_2 {
    public final boolean animate;
    public final RecyclerView recyclerView;
    public final int position;

    public DelayedSmoothScroller(
            final Context context,
            final boolean animate,
            final RecyclerView recyclerView,
            final int position) {

        super(context);

        this.animate = animate;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public int d(int i) {
        // Posts its callback count minus 85 ms after the computed duration; with a duration of 300
        // this is 215 ms.
        final int count = super.d(i);
        if (animate) {
            final RecyclerView rv = recyclerView;
            final int pos = position;
            // Posted only when animate is set, so without it nothing is scheduled.
            rv.postDelayed(() -> d0.a(rv, pos), count - 85);
        }
        return count;
    }

    @Override
    public int i() {
        // Always -1 from this override.
        return -1;
    }
}
