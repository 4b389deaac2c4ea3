/*
 * The children are drawn first and the badge on top of them, in dispatchDraw. The radius and both
 * paints are set up once in the constructor. setCounterValue redraws only when the value actually
 * changes, so setting the same count again costs nothing.
 */
package com.brivivel.android.app.widget.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Frame that draws a round counter badge over the top end corner of its content. A counter of 0
 * or less shows no badge; values above 99 show as "99+".
 */
public class CounterFrameLayout extends FrameLayout {

    public static final int BADGE_COLOR = 0xFFE53935;
    public static final int TEXT_COLOR = 0xFFFFFFFF;

    public int counterValue = 0;

    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float badgeRadius;

    public CounterFrameLayout(Context context) {
        this(context, null);
    }

    public CounterFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The badge is drawn over the children in dispatchDraw.
        setWillNotDraw(false);

        // An 8 dp radius gives a badge 16 dp tall, with 10 sp bold text centered on it.
        badgeRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());

        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setColor(BADGE_COLOR);

        textPaint.setColor(TEXT_COLOR);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public void setCounterValue(int value) {
        if (counterValue != value) {
            counterValue = value;
            invalidate();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (counterValue <= 0) {
            return;
        }

        // Counts of 100 or more show as 99+. At a 16 px radius, text measuring 12 px gives max(16,
        // 6 + 8) = 16, a 32 px circle. Text measuring 40 px gives max(16, 20 + 8) = 28, a pill 56
        // px wide.
        String text = counterValue > 99 ? "99+" : String.valueOf(counterValue);
        // The badge widens into a pill for longer texts.
        float halfWidth = Math.max(badgeRadius, textPaint.measureText(text) / 2 + badgeRadius / 2);
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // The badge touches the top end corner. Its end edge meets the view's end edge (x 0 in
        // RTL), and its top meets y 0 because cy equals the radius.
        float cx = rtl ? halfWidth : getWidth() - halfWidth;
        float cy = badgeRadius;

        canvas.drawRoundRect(cx - halfWidth, cy - badgeRadius, cx + halfWidth, cy + badgeRadius,
                badgeRadius, badgeRadius, badgePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Taking half of ascent plus descent off cy centers the glyphs vertically on the badge
        // instead of sitting their baseline on it.
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
