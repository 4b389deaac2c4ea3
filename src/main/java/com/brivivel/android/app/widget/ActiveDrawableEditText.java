/*
 * Tints the start compound drawable of an EditText with one color while focused and another while
 * not, both read from XML attributes. init reads the colors and applies the unfocused tint once,
 * and onFocusChanged reapplies the tint on every focus change. White acts as no color: a white
 * focused color turns tinting off entirely, and a white default color clears the filter while
 * unfocused. In the layout editor with tintDrawable set, every compound drawable is painted black
 * instead.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.brivivel.android.app.R;

// an edit text with a color changing drawableStart on focus
public class ActiveDrawableEditText extends EditText {

    /**
     * Both colors are public but read only by updateDrawables, so changing them takes effect on
     * the next focus change.
     */
    public int mDefaultColor;
    public int mFocusedColor;

    /**
     * Without attrs, no colors are read, so both are set to white and focus tinting is off.
     */
    public ActiveDrawableEditText(Context context) {
        super(context);
        mDefaultColor = Color.WHITE;
        mFocusedColor = Color.WHITE;
    }

    public ActiveDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActiveDrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ActiveDrawableEditText, 0, 0);
            // A missing focusedColor defaults to white, which disables tinting in updateDrawables.
            mFocusedColor = typedArray.getInt(R.styleable.ActiveDrawableEditText_focusedColor, Color.WHITE);
            mDefaultColor = typedArray.getInt(R.styleable.ActiveDrawableEditText_defaultColor, Color.WHITE);
            boolean tintDrawable = typedArray.getBoolean(R.styleable.ActiveDrawableEditText_tintDrawable, false);
            if (tintDrawable && isInEditMode()) {
                for (Drawable drawable : getCompoundDrawables()) {
                    if (drawable != null) {
                        drawable.mutate().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                    }
                }
            } else {
                updateDrawables(false);
            }
            typedArray.recycle();
        }
    }

    private void updateDrawables(boolean hasFocus) {
        if (mFocusedColor != Color.WHITE) { // Color.WHITE marks an unset color
            Drawable drawable = getCompoundDrawables()[0];
            if (drawable != null) {
                // mutate() keeps the filter from reaching other views that share this drawable's
                // state.
                drawable = drawable.mutate();
                if (hasFocus) {
                    drawable.setColorFilter(mFocusedColor, PorterDuff.Mode.SRC_IN);
                } else if (mDefaultColor != Color.WHITE) {
                    drawable.setColorFilter(mDefaultColor, PorterDuff.Mode.SRC_IN);
                } else {
                    drawable.setColorFilter(null);
                }
            }
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDrawables(focused);
    }
}
