package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.squareup.picasso.Transformation;

/**
 * Centres an image on a transparent square, with insets wide enough that the whole image lies
 * inside the circle inscribed in the square (its side is the image's diagonal), so an icon shown
 * in a circular view is not clipped.
 */
public class SquareInsetsTransformation implements Transformation {

    /**
     * Holds no state, so one shared instance serves every request.
     */
    public final static SquareInsetsTransformation instance = new SquareInsetsTransformation();

    private SquareInsetsTransformation() {
        // only one
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Doubles keep width*width from overflowing int on large sides. Example: 30x40 gives a
        // side of 50, and the image is drawn at 10,5.
        int size = (int) Math.ceil(Math.sqrt((double) width * width + (double) height * height));

        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(source, (size - width) / 2f, (size - height) / 2f, null);

        // Picasso wants the source recycled when a new bitmap is returned.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "squareInsets()";
    }
}
