/*
 * Edit text that can freeze its look. retainDrawingState snapshots the current rendering into a
 * bitmap. From then on onDraw paints that bitmap and onMeasure forces the bitmap's exact size,
 * until invalidateDrawingState drops the snapshot and asks for a new layout and redraw. Detaching
 * from the window also releases the snapshot.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class StatefulEditText extends AppCompatEditText {

    /**
     * Must be non-null whenever retainState is true, because onDraw and onMeasure then use it
     * without a null check.
     */
    public Bitmap retainedStateBitmap;
    public boolean retainState;

    public StatefulEditText(Context context) {
        super(context);
    }

    public StatefulEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void invalidateDrawingState() {
        retainState = false;
        if (retainedStateBitmap != null) {
            retainedStateBitmap.recycle();
            retainedStateBitmap = null;
        }
        // Both calls are needed because the frozen state fixed the size as well as the pixels.
        requestLayout();
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        invalidateDrawingState();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (retainState) {
            canvas.drawBitmap(retainedStateBitmap, 0, 0, null);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (retainState) {
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(retainedStateBitmap.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(retainedStateBitmap.getHeight(), MeasureSpec.EXACTLY)
            );
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void retainDrawingState() {
        // Uses the current laid-out size, so it must run after layout; Bitmap.createBitmap rejects
        // a zero width or height.
        retainedStateBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(retainedStateBitmap);
        // draw runs before retainState is set, so it renders the live text and not an old
        // snapshot.
        draw(canvas);
        retainState = true;
    }


}
