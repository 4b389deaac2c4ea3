/*
 * Base adapter delegate that draws an event card row from a mixed item list, with the list-reading
 * logic passed in as functions. typeChecker decides whether a position belongs to this delegate,
 * eventCardExtractor turns the item at a position into an EventCard, and suggestedChecker decides
 * whether the suggested marker shows. Subclasses only inflate the row. onBindViewHolder fills the
 * name, date and icon, sets checkout and marker visibility, and attaches the click listeners given
 * through the two setters.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func2;

public abstract class BaseEventCardDelegate extends AdapterDelegate<List<Object>> {

    /**
     * ButterKnife.bind fills the five public view fields from the row. All five are required, so
     * the layout must contain each id.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView eventCardName;
        public TextView eventCardDate;
        public ImageView eventCardIcon;
        public View eventCardCheckout;
        public View circlePitView;

        public EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public final Context context;
    public final boolean showCheckout;
    /**
     * Not final, so they can be set after construction. Both listeners receive the adapter
     * position captured when the row was bound.
     */
    public Action1<Integer> clickListener;
    public Action1<Integer> checkoutClickListener;
    public final Func2<List<Object>, Integer, EventCard> eventCardExtractor;
    public final Func2<List<Object>, Integer, Boolean> typeChecker;
    public final Func2<List<Object>, Integer, Boolean> suggestedChecker;

    public BaseEventCardDelegate(Context context, boolean showCheckout, Func2<List<Object>, Integer, EventCard> eventCardExtractor, Func2<List<Object>, Integer, Boolean> typeChecker, Func2<List<Object>, Integer, Boolean> suggestedChecker) {
        this.context = context;
        this.showCheckout = showCheckout;
        this.eventCardExtractor = eventCardExtractor;
        this.typeChecker = typeChecker;
        this.suggestedChecker = suggestedChecker;
    }

    @Override
    public abstract EventViewHolder onCreateViewHolder(ViewGroup parent);

    public void setCheckoutClickListener(Action1<Integer> checkoutClickListener) {
        this.checkoutClickListener = checkoutClickListener;
    }

    public void setClickListener(Action1<Integer> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int pos) {
        // Because the check is delegated to typeChecker, the same delegate class can serve
        // different item types depending on the function passed in.
        return typeChecker.call(items, pos);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(List<Object> items, int pos, RecyclerView.ViewHolder holder, List<Object> payloads) {

        EventViewHolder eventHolder = (EventViewHolder) holder;
        EventCard eventCardItem = eventCardExtractor.call(items, pos);

        eventHolder.eventCardName.setText(eventCardItem.name());
        // Baseline checkout visibility. A partial rebind with payloads overrides it below.
        eventHolder.eventCardCheckout.setVisibility(showCheckout ? View.VISIBLE : View.GONE);

        Utils.setValueOrHide(TimeUtils.getDateSpan(context, eventCardItem.startDate(), eventCardItem.endDate()), eventHolder.eventCardDate);

        // Picasso's fit() waits for the icon view's measured size and resizes to it, and
        // centerInside keeps the whole image within those bounds. The event placeholder shows
        // while loading and if the load fails.
        PicassoProvider.get()
                .load(Utils.nullSafe(() -> eventCardItem.icon().getURL()))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .centerInside()
                .into(eventHolder.eventCardIcon);

        //noinspection ConstantConditions
        if(!payloads.isEmpty()) {
            // A non-empty payload list is treated as a partial update whose first element must be
            // a Boolean. Example: true shows checkout and hides the suggested marker; false for a
            // suggested item hides checkout and shows the marker; false for a non-suggested item
            // hides both.
            final Boolean updateCheckout = (Boolean) payloads.get(0);
            eventHolder.eventCardCheckout.setVisibility(updateCheckout ? View.VISIBLE : View.GONE);
            eventHolder.circlePitView.setVisibility(updateCheckout || !suggestedChecker.call(items, pos) ? View.GONE : View.VISIBLE);
        } else {
            // On a full bind the marker follows suggestedChecker alone, and checkout keeps the
            // showCheckout setting applied above.
            eventHolder.circlePitView.setVisibility(suggestedChecker.call(items, pos) ? View.VISIBLE : View.GONE);
        }

        final View container = holder.itemView;
        if(null != clickListener) {
            // The lambda reads clickListener when tapped and passes the position captured at bind
            // time.
            container.setOnClickListener(v -> clickListener.call(pos));
        } else {
            // Clearing the listener alone leaves the view clickable, so setClickable(false) also
            // stops it from reacting to touches.
            container.setOnClickListener(null);
            container.setClickable(false);
        }
        if(null != checkoutClickListener) {
            eventHolder.eventCardCheckout.setOnClickListener(v -> checkoutClickListener.call(pos));
        }
    }
}
