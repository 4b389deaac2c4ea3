/*
 * Draws a rule-of-thirds grid, two vertical and two horizontal lines in the ghost color, across
 * the whole canvas with no other content.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.R;

import androidx.core.content.ContextCompat;

public class CameraGridView extends View {
    /**
     * The stroke width is never set, so lines draw at the paint's default hairline width.
     */
    public Paint mPaint;

    public CameraGridView(Context context) {
        this(context, null);
    }

    public CameraGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.ghost));
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        // Integer division sets the steps, and the second line is measured back from the far edge.
        // Width 1000 gives step 333, so lines fall at x 333 and 667, equally spaced from each
        // edge.
        final int widthStep = width / 3;
        final int heightStep = height / 3;

        canvas.drawLine(widthStep, 0, widthStep, height, mPaint);
        canvas.drawLine(width - widthStep, 0, width - widthStep, height, mPaint);

        canvas.drawLine(0, heightStep, width, heightStep, mPaint);
        canvas.drawLine(0, height - heightStep, width, height - heightStep, mPaint);
    }
}
