/*
 * Binds the event-card row's five views into an EventViewHolder and clears them again. The
 * constructor looks up each view by id in the row and stores it on the holder. unbind drops both
 * the holder reference and the view fields, and may be called only once per binding.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class BaseEventCardDelegate$EventViewHolder_ViewBinding implements Unbinder {
  public BaseEventCardDelegate.EventViewHolder target;

  public BaseEventCardDelegate$EventViewHolder_ViewBinding(BaseEventCardDelegate.EventViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the layout, or a typed lookup finds a
    // view of another type, construction throws instead of leaving a null field.
    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.event_card_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.event_card_date, "field 'eventCardDate'", TextView.class);
    target.eventCardIcon = Utils.findRequiredViewAsType(source, R.id.event_card_icon, "field 'eventCardIcon'", ImageView.class);
    target.eventCardCheckout = Utils.findRequiredView(source, R.id.event_card_checkout, "field 'eventCardCheckout'");
    target.circlePitView = Utils.findRequiredView(source, R.id.suggested_circle_pit, "field 'circlePitView'");
  }

  @Override
  public void unbind() {
    BaseEventCardDelegate.EventViewHolder target = this.target;
    // A second unbind throws here because target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardName = null;
    target.eventCardDate = null;
    target.eventCardIcon = null;
    target.eventCardCheckout = null;
    target.circlePitView = null;
  }
}
