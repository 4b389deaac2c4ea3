package com.brivivel.android.app.widget.header;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

/**
 * Header of the app (or of a single event): its label, headline, subtitle, place and dates from
 * the appearance, in the app's colours on the app's background.
 */
public class EventHeaderContentImpl extends AbstractHeaderContent {

    public EventHeaderContentImpl(Context context, Appearance appearance, AppearanceSettings.Colors colors) {
        super(context);
        container.setBackgroundColor(colors.background());
        // A null appearance leaves only the padded, coloured background with no lines.
        if (appearance != null) {
            addLine(appearance.label(), 12, false, colors.subtitle());
            addLine(appearance.headline(), 22, true, colors.text());
            // The subtitle uses the text colour here, while the event card header uses the
            // subtitle colour.
            addLine(appearance.subtitle(), 14, false, colors.text());
            addLine(appearance.location(), 12, false, colors.subtitle());
            addLine(appearance.dates(), 12, false, colors.subtitle());
        }
    }
}
