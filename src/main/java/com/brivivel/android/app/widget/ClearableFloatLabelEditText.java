package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link FloatLabelEditText} with a clear button at the end of the field; the button shows while
 * the field has text and empties the field when tapped.
 */
public class ClearableFloatLabelEditText extends FloatLabelEditText {

    public ClearableFloatLabelEditText(Context context) {
        // Every constructor leads to the three-argument one, so the clear icon is always set.
        this(context, null, 0);
    }

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is set after super, so it overrides any end icon mode taken from the attributes or
        // style.
        setEndIconMode(END_ICON_CLEAR_TEXT);
    }
}
