package com.brivivel.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;

import java.util.List;

public final class ColorUtils {

    public static int alpha(int baseColor, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(baseColor, alpha);
    }

    /**
     * Lowers the HSV value by 20%.
     */
    public static int darkerColor(@ColorInt int color) {
        return dimmedColor(color, 0.2f);
    }

    public static int dimmedColor(@ColorInt int color, float percent) {
        if (percent < 0 && percent > 1)
            throw new IllegalArgumentException("Percent value has to be in bounds [0;1]");
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the HSV value is scaled, e.g. percent 0.2 turns value 1.0 into 0.8. HSVToColor
        // without an alpha argument always returns a fully opaque color.
        hsv[2] *= (1 - percent);
        return Color.HSVToColor(hsv);
    }

    /**
     * Accepts only "#RRGGBB" or "#AARRGGBB". Parsing as long lets eight hex digits above
     * 0x7FFFFFFF through, which Integer.parseInt would reject. An empty string throws
     * StringIndexOutOfBoundsException, and non-hex digits throw NumberFormatException before the
     * length is checked.
     */
    public static int parseColor(@NonNull String colorString) {
        if(colorString.charAt(0) == '#') {
            long color = Long.parseLong(colorString.substring(1), 16);
            if(colorString.length() == 7) {
                //add alpha if color is short "#RRGGBB"
                color |= 0xff000000;
            } else if (colorString.length() != 9) {
                throw new IllegalArgumentException("Unknown color");
            }
            // Keeps the low 32 bits, e.g. "#FF8800" becomes 0x00FF8800 | 0xFF000000 = 0xFFFF8800.
            return (int)color;
        } else {
            throw new IllegalArgumentException("Unknown color");
        }
    }

    /**
     * Determines whether the bitmap is dark, using its center as the fallback point.
     */
    public static boolean isDark(Bitmap bitmap) {
        return isDark(bitmap, new Point(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    /**
     * Determines whether the bitmap is dark from its {@link Palette} swatches, falling back to
     * {@link #isDark(int)} on the pixel at the given point when there are none.
     */
    public static boolean isDark(Bitmap bitmap, Point point) {
        // Three colors at most keeps palette generation cheap; a pixel is sampled only when no
        // swatch is found.
        Palette palette = Palette.from(bitmap).maximumColorCount(3).generate();
        if (palette.getSwatches().size() > 0) {
            return isDark(palette);
        } else {
            return isDark(bitmap.getPixel(Math.min(point.x, bitmap.getWidth()),
                                            Math.min(point.y, bitmap.getHeight())));
        }
    }

    /**
     * Determines whether the area of the bitmap inside the given rectangle is dark.
     */
    public static boolean isDark(Bitmap bitmap, Rect rect) {
        // Clamps the rectangle to the bitmap; left and top stay at least one pixel inside. E.g. a
        // 100 px wide bitmap with rect left 90 and width 30 gives left 90 and width 10.
        int left = Math.min(bitmap.getWidth() - 1, rect.left);
        int top = Math.min(bitmap.getHeight() - 1, rect.top);
        int width = Math.min(rect.width(), bitmap.getWidth() - left);
        int height = Math.min(rect.height(), bitmap.getHeight() - top);
        Bitmap area = Bitmap.createBitmap(bitmap, left, top, width, height);
        return isDark(area);
    }

    /**
     * Determines whether the palette is dark by the population-weighted average luminance of its swatches.
     *
     * @return True if the palette is dark, false if light or null
     */
    public static boolean isDark(Palette palette) {
        if(palette == null) return false;
        List<Palette.Swatch> swatchList = palette.getSwatches();
        double[] luminance = new double[swatchList.size()];
        int[] population = new int[swatchList.size()];
        double averageLuminance = 0;
        // Starting at 1 avoids dividing by zero when there are no swatches. An empty palette then
        // averages 0 and counts as dark.
        int allPopulation = 1;
        for (int i = 0; i < swatchList.size(); i++) {
            Palette.Swatch swatch = swatchList.get(i);
            luminance[i] = androidx.core.graphics.ColorUtils.calculateLuminance(swatch.getRgb());
            population[i] = swatch.getPopulation();
            allPopulation += population[i];
        }
        // Weighted example: swatches of luminance 0.9 (population 3) and 0.1 (population 1) give
        // (2.7 + 0.1) / 5 = 0.56, so the palette is light.
        for (int i = 0; i < population.length; i++) {
            averageLuminance += luminance[i] * population[i] / allPopulation;
        }

        return averageLuminance < 0.5;
    }

    public static boolean isDark(@ColorInt int color) {
        // Uses the same 0.5 threshold as the palette check.
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.5;
    }

}
