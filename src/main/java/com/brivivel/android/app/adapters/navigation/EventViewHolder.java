/*
 * Holds the views of an event row in the navigation list and fills them from an Event's card: the
 * name text and the icon image loaded by Picasso.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;

public class EventViewHolder extends AbstractNavigationViewHolder<Event> {

    /**
     * These fields are set by EventViewHolder_ViewBinding, so they are null until that binding
     * runs and again after unbind.
     */
    public ImageView icon;
    public TextView name;
    public ImageView checkoutView;

    public int colorCheckout;

    public EventViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Event data) {
        EventCard card = data.card();
        name.setText(card.name());
        // The URL is read inside a lambda passed to Utils.nullSafe. The event placeholder shows
        // while the icon loads and also if loading fails.
        PicassoProvider.get()
                .load(Utils.nullSafe(() -> card.icon().getURL()))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .into(icon);
    }
}
