/*
 * Everything is built in the constructor. The parent sets up the padded, centered column, and this
 * adds a fixed-size icon that Picasso fills in later, then text lines; addLine drops any line
 * whose text is empty.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;

/**
 * Header of an event without an appearance of its own: the event card's icon, name, headline,
 * subtitle, place and dates, in the app's colours.
 */
public class EventCardHeaderContentImpl extends AbstractHeaderContent {

    public final ImageView iconView;

    public EventCardHeaderContentImpl(Context context, EventCard card, AppearanceSettings.Colors colors) {
        super(context);
        container.setBackgroundColor(colors.background());

        // The icon box is a 64 dp square with 8 dp below it, so fit() scales any loaded image to
        // that box.
        int iconSize = Utils.dipToPixels(context, 64);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.bottomMargin = Utils.dipToPixels(context, 8);
        container.addView(iconView, iconParams);
        // The event placeholder shows while loading and on error, and stays if the URL resolves to
        // null, since Picasso then makes no request.
        PicassoProvider.get()
                .load(Utils.nullSafe(() -> card.icon().getURL()))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .centerInside()
                .into(iconView);

        // Only the name is large and bold. A null or empty field adds no view, so the lines below
        // it move up.
        addLine(card.name(), 22, true, colors.text());
        addLine(card.headline(), 14, false, colors.text());
        addLine(card.subtitle(), 14, false, colors.subtitle());
        addLine(card.location(), 12, false, colors.subtitle());
        addLine(card.dates(), 12, false, colors.subtitle());
    }
}
