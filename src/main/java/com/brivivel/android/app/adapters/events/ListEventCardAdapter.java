/*
 * Sectioned list of events drawn by one EventCardDelegate: the delegate creates and binds each
 * card, and its position-based clicks are mapped back to events through getItem. Row click and
 * checkout actions are optional and read when a click happens.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.model.events.Event;

import java.util.Collections;

import rx.functions.Action1;

/**
 * Vertical list of event cards, optionally under section headers, with a row click and, when
 * showCheckout is set, a checkout (leave) action on each card.
 */
public class ListEventCardAdapter extends BaseSectionedItemAdapter<Event> {

    public final EventCardDelegate eventCardDelegate;

    public Action1<Event> clickAction;
    public Action1<Event> checkoutAction;

    public ListEventCardAdapter(Context context, boolean showCheckout) {
        super(context);
        // The type checker admits only Event rows; the card extractor and the suggested checker
        // cast without checking, so they rely on it.
        eventCardDelegate = new EventCardDelegate(context, showCheckout,
                (items, pos) -> items.get(pos) instanceof Event,
                (items, pos) -> ((Event) items.get(pos)).card(),
                (items, pos) -> ((Event) items.get(pos)).suggested());
        // Positions are resolved against the rows at click time.
        eventCardDelegate.setClickListener(pos -> {
            // Both listeners take positions and resolve them with getItem at click time; a null
            // action makes the click do nothing.
            if (clickAction != null) {
                clickAction.call(getItem(pos));
            }
        });
        eventCardDelegate.setCheckoutClickListener(pos -> {
            if (checkoutAction != null) {
                checkoutAction.call(getItem(pos));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return eventCardDelegate.onCreateViewHolder(parent);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes the base class's rows and an empty payload list, so every bind is a full bind.
        eventCardDelegate.onBindViewHolder(rows, position, holder, Collections.emptyList());
    }

    @Override
    public void setOnItemClickListener(Action1<Event> action) {
        clickAction = action;
        // Stored for the delegate's click listener and also handed to the base class.
        super.setOnItemClickListener(action);
    }

    public void setCheckoutAction(Action1<Event> action) {
        checkoutAction = action;
        // Rebinds every row after the checkout action changes.
        notifyDataSetChanged();
    }
}
