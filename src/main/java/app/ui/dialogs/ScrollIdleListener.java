/*
 * Defers work until a RecyclerView scroll comes to rest, firing once per registration.
 */
package app.ui.dialogs;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action0;

/**
 * Triggers a action when it reaches SCROLL_STATE_IDLE, removes itself from a RecyclerView.
 */
public final class ScrollIdleListener extends RecyclerView.OnScrollListener {

    public final Action0 action;

    public ScrollIdleListener(final Action0 action) {
        this.action = action;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        // Only state changes arrive here, so a list already idle when this is added waits until a
        // later scroll settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            action.call();
            recyclerView.removeOnScrollListener(this);
        }
    }
}
