/*
 * Draws a horizontal progress bar as two pill shapes, a full-width background track with a
 * foreground bar on top. The bar's width is progress percent of the view width. Colours come from
 * styled attributes when given, and setProgress stores the value and requests a redraw.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.R;

public class SimpleProgressBar extends View {

    public int mFgColor = 0xFF7BC700;
    public int mBgColor = 0xFFE6E6E6;

    /**
     * Percent of the width to fill; the value is used as given, without clamping.
     */
    public int progress = 0;

    public final Paint mPaint = new Paint();
    /**
     * Reused by every onDraw: left and top stay 0 while right and bottom are reset each frame.
     */
    public final RectF mRect;

    public SimpleProgressBar(Context context) {
        this(context, null);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setStyle(Paint.Style.FILL);

        mRect = new RectF();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleProgressBar);
            mFgColor = a.getColor(1, mFgColor);
            mBgColor = a.getColor(0, mBgColor);
            // Show some progress in the layout editor
            if (isInEditMode()) {
                progress = 50;
            }
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float height = getHeight();
        mRect.bottom = height;
        mRect.right = getWidth();

        mPaint.setColor(mBgColor);
        // A corner radius of half the height makes both ends semicircular.
        canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);

        // Width 200 px with progress 30 puts the foreground's right edge at 60 px.
        mRect.right = getWidth() * progress / 100.0f;
        mPaint.setColor(mFgColor);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
    }

    public void setProgress(int value) {
        progress = value;
        invalidate();
    }
}
