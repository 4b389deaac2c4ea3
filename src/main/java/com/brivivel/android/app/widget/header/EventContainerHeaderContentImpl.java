package com.brivivel.android.app.widget.header;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

/**
 * Header of an event that comes with its own appearance: its label, headline, subtitle, place and
 * dates, in the default colours.
 */
public class EventContainerHeaderContentImpl extends AbstractHeaderContent {

    public EventContainerHeaderContentImpl(Context context, Appearance appearance) {
        super(context);
        // Default colours from the context, not the app's own. The appearance must not be null
        // here, unlike in EventHeaderContentImpl.
        AppearanceSettings.Colors colors = AppearanceSettings.Colors.defaults(context);
        container.setBackgroundColor(colors.background());
        // The label goes above the headline, in the smaller subtitle style.
        addLine(appearance.label(), 12, false, colors.subtitle());
        addLine(appearance.headline(), 22, true, colors.text());
        addLine(appearance.subtitle(), 14, false, colors.text());
        addLine(appearance.location(), 12, false, colors.subtitle());
        addLine(appearance.dates(), 12, false, colors.subtitle());
    }
}
