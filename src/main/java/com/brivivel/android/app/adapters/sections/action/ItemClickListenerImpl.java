package com.brivivel.android.app.adapters.sections.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action1;

/**
 * Sends clicks on a holder's view (the whole row unless {@link #getCheckoutView} names another)
 * to the click action, with the item bound to the holder.
 */
public class ItemClickListenerImpl<H extends RecyclerView.ViewHolder, T> implements ItemActionListener<H, T> {

    public Action1<T> clickAction;

    public void setClickAction(Action1<T> clickAction) {
        this.clickAction = clickAction;
    }

    /**
     * Override to return a child view, or null to leave the holder with no click action.
     */
    public View getCheckoutView(H holder) {
        return holder.itemView;
    }

    @Override
    public void addAction(H holder, T item) {
        View view = getCheckoutView(holder);
        if (view != null) {
            // The listener keeps this bind's item, but reads clickAction at click time, so an
            // action set later still applies.
            view.setOnClickListener(v -> {
                if (clickAction != null) {
                    clickAction.call(item);
                }
            });
        }
    }
}
