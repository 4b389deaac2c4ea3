/*
 * Event card delegate that inflates the plain card layout; the checks for which rows are cards and
 * what card they hold come from the caller, and the base class does the binding.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;

import java.util.List;

import rx.functions.Func2;

/**
 * Event card rows drawn with the plain event card layout (adapter_item_event_card).
 */
public class EventCardDelegate extends BaseEventCardDelegate {

    /**
     * For lists without suggested events: the suggested marker is never shown.
     */
    public EventCardDelegate(Context context, boolean showCheckout,
                             Func2<List<Object>, Integer, Boolean> typeChecker,
                             Func2<List<Object>, Integer, EventCard> eventCardExtractor) {
        // Passes a checker that returns false for every position.
        this(context, showCheckout, typeChecker, eventCardExtractor, (items, pos) -> false);
    }

    public EventCardDelegate(Context context, boolean showCheckout,
                             Func2<List<Object>, Integer, Boolean> typeChecker,
                             Func2<List<Object>, Integer, EventCard> eventCardExtractor,
                             Func2<List<Object>, Integer, Boolean> suggestedChecker) {
        // The base constructor takes the card extractor before the type checker, so the order here
        // differs from this constructor's own parameters.
        super(context, showCheckout, eventCardExtractor, typeChecker, suggestedChecker);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching, as RecyclerView attaches rows itself.
        return new EventViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_event_card, parent, false));
    }
}
