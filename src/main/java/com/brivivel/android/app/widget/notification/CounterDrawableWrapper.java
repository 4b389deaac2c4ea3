package com.brivivel.android.app.widget.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Wraps an icon (the navigation drawer icon) and draws a small round counter badge over its top
 * end corner. A counter of 0 or less shows the plain icon; values above 99 show as "99+". Tinting
 * applies to the icon only.
 */
public class CounterDrawableWrapper extends DrawableWrapper {

    public static final int BADGE_COLOR = 0xFFE53935;
    public static final int TEXT_COLOR = 0xFFFFFFFF;

    public int counterValue = 0;

    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float badgeRadius;

    /**
     * The badge is 12 dp tall, with 8 sp text.
     */
    public CounterDrawableWrapper(Context context, Drawable drawable) {
        // The icon is wrapped so that tinting it leaves other users of the same drawable alone.
        super(DrawableCompat.wrap(drawable.mutate()));

        badgeRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());

        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setColor(BADGE_COLOR);

        textPaint.setColor(TEXT_COLOR);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                context.getResources().getDisplayMetrics()));
    }

    public void setCounterValue(int value) {
        // Redraws only when the value actually changes.
        if (counterValue != value) {
            counterValue = value;
            invalidateSelf();
        }
    }

    @Override
    public void setTint(int tintColor) {
        // Only the wrapped icon is tinted; the badge paints keep their own colours.
        DrawableCompat.setTint(getWrappedDrawable(), tintColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        if (counterValue <= 0) {
            return;
        }

        Rect bounds = getBounds();
        String text = counterValue > 99 ? "99+" : String.valueOf(counterValue);
        // With a 6 px radius, a text 4 px wide gives max(6, 2+3) = 6, a circle. A text 20 px wide
        // gives max(6, 10+3) = 13, a pill 26 px wide.
        float halfWidth = Math.max(badgeRadius, textPaint.measureText(text) / 2 + badgeRadius / 2);
        // 1 is the right-to-left layout direction; the badge then moves to the left edge.
        boolean rtl = DrawableCompat.getLayoutDirection(this) == 1;
        float cx = rtl ? bounds.left + halfWidth : bounds.right - halfWidth;
        // The badge's top edge meets the top of the icon's bounds.
        float cy = bounds.top + badgeRadius;

        canvas.drawRoundRect(cx - halfWidth, cy - badgeRadius, cx + halfWidth, cy + badgeRadius,
                badgeRadius, badgeRadius, badgePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The ascent is negative, so subtracting the mean of ascent and descent lowers the
        // baseline until the glyphs are centred on cy.
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
