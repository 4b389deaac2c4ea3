package com.brivivel.android.app.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A centered row of round dots, one per item of whatever the subclass indicates. The dot of the
 * current item is stretched by dotsSizeFactor and drawn in selectedDotColor; in progress mode the
 * dots before it stay selected too. Each dot's background is a GradientDrawable, so subclasses
 * can recolour it while scrolling.
 */
public abstract class DotsIndicator extends LinearLayout {

    public static final int DEFAULT_DOT_SIZE_DP = 8;
    public static final int DEFAULT_DOT_SPACING_DP = 4;

    public final List<ImageView> dots = new ArrayList<>();
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public int dotsSize;
    public int dotsSpacing;
    /**
     * The current dot is this many times as wide: with 24 px dots it is 60 px.
     */
    public float dotsSizeFactor = 2.5f;
    public int dotsColor = 0xFFBDBDBD;
    public int selectedDotColor;
    public boolean progressMode = false;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        dotsSize = dpToPx(DEFAULT_DOT_SIZE_DP);
        dotsSpacing = dpToPx(DEFAULT_DOT_SPACING_DP);

        TypedValue value = new TypedValue();
        // The accent is used only when the theme resolves it to a plain colour value. Anything
        // else, such as a colour state list, falls back to the fixed colour.
        if (context.getTheme().resolveAttribute(R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            selectedDotColor = value.data;
        } else {
            selectedDotColor = 0xFF2196F3;
        }
    }

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    public abstract boolean hasAdapter();

    public abstract int getItemCount();

    /**
     * @return the indicated position, or a negative value when there is none.
     */
    public abstract int getCurrentItem();

    /**
     * Builds one dot per item (adding or removing dots to match the count) and gives the dots
     * their states.
     */
    public void refreshDots() {
        // With no adapter the count is zero, which removes every dot.
        int count = hasAdapter() ? getItemCount() : 0;

        while (dots.size() < count) {
            ImageView dot = new ImageView(getContext());
            // Each dot gets its own drawable, so recolouring one leaves the others unchanged.
            GradientDrawable background = new GradientDrawable();
            // A radius of half the size makes a square dot a circle and a stretched dot a pill.
            background.setCornerRadius(dotsSize / 2f);
            background.setColor(dotsColor);
            dot.setBackground(background);
            LayoutParams params = new LayoutParams(dotsSize, dotsSize);
            // The margins sit on both sides, so neighbouring dots are 2 * dotsSpacing apart, e.g.
            // 24 px for 12 px spacing.
            params.setMargins(dotsSpacing, 0, dotsSpacing, 0);
            addView(dot, params);
            dots.add(dot);
        }
        while (dots.size() > count) {
            // Dots are removed from the end, so the rest keep their indexes.
            removeView(dots.remove(dots.size() - 1));
        }

        addDots(count, getLayoutDirection() == LAYOUT_DIRECTION_RTL);
    }

    /**
     * Gives newCount freshly built dots their states: the current one stretched and selected
     * (and, in progress mode, the ones before it selected), the others plain. Dots are laid out
     * from the start edge, so the row mirrors itself in right-to-left layouts.
     */
    public void addDots(int newCount, boolean isRtl) {
        int current = getCurrentItem();
        for (int i = 0; i < newCount && i < dots.size(); i++) {
            ImageView dot = dots.get(i);
            // A negative current item selects nothing, even in progress mode.
            boolean selected = i == current || (progressMode && i < current);
            scale(dot, i == current ? dotsSizeFactor : 1f);
            ((GradientDrawable) dot.getBackground()).setColor(selected ? selectedDotColor : dotsColor);
        }
    }

    /**
     * Stretches the dot's width to factor times the dot size; its height stays.
     */
    public void scale(ImageView dot, float factor) {
        ViewGroup.LayoutParams params = dot.getLayoutParams();
        // For example, dotsSize 24 and factor 2.5 give a width of 60.
        int width = Math.round(dotsSize * factor);
        // Only a changed width requests a layout, so refreshing unchanged dots causes no relayout.
        if (params.width != width) {
            params.width = width;
            dot.requestLayout();
        }
    }
}
