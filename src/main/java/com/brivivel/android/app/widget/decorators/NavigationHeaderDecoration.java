/*
 * Paints a header background behind the list at navigationHeader's current top, so it moves with
 * that view. The drawable is scaled to the list's measured width while keeping its aspect ratio.
 * onDraw runs before the items are drawn, so the items appear on top of it.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

public class NavigationHeaderDecoration extends RecyclerView.ItemDecoration {

    public final View navigationHeader;
    public final Drawable headerBackground;

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public NavigationHeaderDecoration(final View navigationHeader) {
        this.navigationHeader = navigationHeader;
        headerBackground =
                ContextCompat.getDrawable(navigationHeader.getContext(),
                        R.drawable.bg_attendee_info_header);
    }

    @Override
    @SuppressWarnings({"ConstantConditions", "RedundantSuppression"})
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        super.onDraw(c, parent, state);

        //Saving the canvas state before we begin
        int count = c.save();

        // The translation makes the bounds below relative to the header's top. restoreToCount
        // undoes it, so later drawing is not shifted.
        c.translate(0, navigationHeader.getTop());

        // Example: a list width of 1080 and a 360x120 drawable give a factor of 3 and bounds of
        // 1080x360.
        final float scaleFactor =
                (float) parent.getMeasuredWidth() / headerBackground.getIntrinsicWidth();

        headerBackground.setBounds(0, 0, (int) (scaleFactor * headerBackground.getIntrinsicWidth()),
                (int) (scaleFactor * headerBackground.getIntrinsicHeight()));
        headerBackground.draw(c);

        c.restoreToCount(count);
    }
}
