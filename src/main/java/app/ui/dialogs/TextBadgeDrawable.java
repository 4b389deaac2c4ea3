/*
 * Draws a short text label as a drawable, in bold anti-aliased type sized at 9 sp so it follows
 * the user's font scale. Alpha and colour filter pass straight to the paint, and the drawable
 * reports itself as translucent.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.brivivel.android.app.utils.Utils;

public class TextBadgeDrawable extends Drawable {

    public final Paint paint;

    public final String text;

    public Context context;

    public TextBadgeDrawable(Context context, String text) {
        this.context = context;
        Resources r = context.getResources();

        final int textFontSize = 9;
        // For example, at density 2 with font scale 1, 9 sp becomes 18 px.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textFontSize,
                r.getDisplayMetrics());

        this.text = text;
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        // With Align.CENTER the text is centred on half the bounds width, and yOffset is the text
        // baseline, so glyphs sit above it.
        final float midX = getBounds().width() / 2.f;
        final float yOffset = Utils.dipToPixels(context, 17);
        canvas.drawText(text, midX, yOffset, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
