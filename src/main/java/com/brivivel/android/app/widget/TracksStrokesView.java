/*
 * Draws equal-height coloured bands inside the padding box. setTrackColors stores the array and
 * invalidates, and onDraw divides the padded height by the colour count. Width falls back to a few
 * dp for wrap_content, and height follows the parent's measure spec.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.utils.Utils;

/**
 * A vertical stroke in the colours of a session's tracks: the height is split into equal segments,
 * one per colour, from top to bottom. Without colours nothing is drawn.
 */
public class TracksStrokesView extends View {

    /**
     * Width used when the layout asks for wrap_content.
     */
    public static final int DEFAULT_WIDTH_DP = 4;

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Held by reference, not copied, so later changes to the caller's array show on the next draw;
     * it starts empty so nothing is drawn.
     */
    public int[] trackColors = new int[0];

    public TracksStrokesView(Context context) {
        this(context, null);
    }

    public TracksStrokesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TracksStrokesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setTrackColors(int[] colors) {
        trackColors = colors == null ? new int[0] : colors;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = Utils.dipToPixels(getContext(), DEFAULT_WIDTH_DP);
        // resolveSize takes the default width for wrap_content, caps it at an AT_MOST limit and
        // uses an EXACTLY size as given; getDefaultSize gives the parent's height for both AT_MOST
        // and EXACTLY.
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (trackColors.length == 0) {
            return;
        }

        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        // Float division keeps bands exact: 100 px of content with 3 colours gives 33.33 px each,
        // so the last band ends at 100 instead of 99.
        float segment = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) trackColors.length;

        for (int color : trackColors) {
            mPaint.setColor(color);
            canvas.drawRect(left, top, right, top + segment, mPaint);
            // Each band starts where the previous one ended.
            top += segment;
        }
    }
}
