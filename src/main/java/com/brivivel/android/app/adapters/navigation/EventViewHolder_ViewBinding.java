/*
 * Finds the event row's views inside the row's view, stores them in the holder's fields, and
 * resolves the checkout color from the row's context. unbind clears the view references and
 * detaches the holder.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

import androidx.core.content.ContextCompat;

public class EventViewHolder_ViewBinding implements Unbinder {
    public EventViewHolder target;

    public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is of a
        // different type, so a layout change fails here at bind time.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.checkoutView = Utils.findRequiredViewAsType(source, R.id.checkout, "field 'checkoutView'", ImageView.class);

        target.colorCheckout = ContextCompat.getColor(source.getContext(), R.color.steel);
    }

    @Override
    public void unbind() {
        EventViewHolder target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; colorCheckout is an int and keeps its value.
        target.icon = null;
        target.name = null;
        target.checkoutView = null;
    }
}
