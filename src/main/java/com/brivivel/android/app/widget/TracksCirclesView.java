/*
 * Measures and draws a row of round colour markers. With wrap_content the height defaults to 8dp
 * plus padding, and the width fits every circle with its gaps. Drawing uses the actual size,
 * mirrors the row for right-to-left layouts, and stops at the first circle that would pass the
 * inner width.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.utils.Utils;

/**
 * A row of small filled circles, one per track colour, starting at the view's start edge. The
 * circle diameter is the view's inner height and the gap between circles is half of it; circles
 * that do not fit the width are left out.
 */
public class TracksCirclesView extends View {

    /**
     * Height used when the layout asks for wrap_content.
     */
    public static final int DEFAULT_SIZE_DP = 8;

    /**
     * A single paint is reused for every circle, with only its colour changed between them.
     */
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] trackColors = new int[0];

    public TracksCirclesView(Context context) {
        this(context, null);
    }

    public TracksCirclesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TracksCirclesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setTrackColors(int[] colors) {
        // Null becomes an empty array. The row is measured again because the wrapped width depends
        // on the number of colours.
        trackColors = colors == null ? new int[0] : colors;
        requestLayout();
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Utils.dipToPixels(getContext(), DEFAULT_SIZE_DP);
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // Clamped at 0, so padding larger than the height doesn't give a negative diameter.
        int diameter = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        // Wrapped width: n circles with n - 1 gaps of half a diameter.
        int count = trackColors.length;
        // The gaps add half a diameter each, rounded up. For example, 3 circles of 8px give 24 +
        // (16 + 1) / 2 = 32px, and 2 circles of 9px give 18 + 5 = 23px.
        int contentWidth = count == 0 ? 0 : count * diameter + ((count - 1) * diameter + 1) / 2;
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Uses the laid-out height, which can differ from the measured one, instead of recomputing
        // it.
        float diameter = getHeight() - getPaddingTop() - getPaddingBottom();
        if (diameter <= 0 || trackColors.length == 0) {
            return;
        }
        float radius = diameter / 2;
        // Each circle starts one and a half diameters after the previous one: one diameter for the
        // circle and half a diameter for the gap.
        float step = diameter * 1.5f;
        float cy = getPaddingTop() + radius;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();

        for (int i = 0; i < trackColors.length; i++) {
            float offset = i * step;
            // Offsets only grow from here, so once one circle overflows, all later ones would as
            // well. With an 8px diameter and 32px of inner width, circles start at 0, 12 and 24,
            // and the third one just fits.
            if (offset + diameter > available) {
                break;
            }
            // In right-to-left layouts the offset is counted from the right padding edge, so the
            // first colour stays at the start edge.
            float cx = rtl
                    ? getWidth() - getPaddingRight() - offset - radius
                    : getPaddingLeft() + offset + radius;
            mPaint.setColor(trackColors[i]);
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
