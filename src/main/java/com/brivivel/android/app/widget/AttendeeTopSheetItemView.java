/*
 * Shows a checked text view whose background and start icon follow its checked state. When checked
 * it has a faint blue background and a blue icon; otherwise the background is transparent and the
 * icon grey. The constructor builds both state lists once, listing the checked state before the
 * wildcard because the first matching state wins.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.graphics.ColorUtils;

public class AttendeeTopSheetItemView extends AppCompatCheckedTextView {

    public AttendeeTopSheetItemView(Context context) {
        this(context, null);
    }

    public AttendeeTopSheetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendeeTopSheetItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // This color has alpha 0. It is only used as the RGB base for ColorUtils.setAlphaComponent with alpha 20.
        final int accentColor = 0x3570e9;
        int[] colors = new int[]{
                0xff3973e6,
                0xff808080};

        StateListDrawable selectedDrawable = new StateListDrawable();
        // Alpha 20 of 255 gives about an 8 percent blue wash behind a checked item.
        selectedDrawable.addState(new int[]{
                android.R.attr.state_checked
        }, new ColorDrawable(ColorUtils.setAlphaComponent(accentColor,
                20)));
        // Color.alpha(0) returns 0, so the fallback is a fully transparent ColorDrawable.
        selectedDrawable.addState(
                StateSet.WILD_CARD,
                new ColorDrawable(Color.alpha(0))
        );
        this.setBackground(selectedDrawable);

        ColorStateList navBarColorStateList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                StateSet.WILD_CARD
        }, colors);

        // Needs a start drawable set through XML attributes. Index 0 is the left drawable, and
        // mutate() keeps the tint local to this view.
        Drawable drawable = this.getCompoundDrawables()[0].mutate();

        // setTintList exists only from API 21, so on older versions the icon stays untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setTintList(navBarColorStateList);
        }

        this.setCompoundDrawables(drawable, null, null, null);
    }
}
