/*
 * Shows a CircularProgressDrawable as a square centered in the view, which measures to 48dp unless
 * the layout asks for another size. updateAnimation decides whether the drawable spins: only while
 * progress is 0 and the view is both shown and attached, otherwise it stops and, for a positive
 * value, draws a fixed arc. It runs again on each progress change, attach and visibility change,
 * and detaching stops the drawable. show and hide only switch visibility, optionally fading in,
 * and the visibility callback then starts or stops the spin.
 */
package com.brivivel.android.app.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.brivivel.android.app.R;

/**
 * A material progress wheel. It spins while its progress value is 0 and draws an arc of the value
 * in percent once loading reports progress.
 */
public class MaterialProgressView extends View {

    /**
     * Converted to pixels once in the constructor; onMeasure uses it as the size when the measure
     * specs leave it free.
     */
    public static final int DEFAULT_SIZE_DP = 48;
    /**
     * Duration in milliseconds of the fade-in run by show(true).
     */
    public static final long FADE_DURATION = 200;

    public final CircularProgressDrawable progressDrawable;
    public final int defaultSize;

    /**
     * Kept within 0..100 by setProgressValue; 0 selects the spinning mode.
     */
    public int progressValue = 0;

    public MaterialProgressView(Context context) {
        this(context, null);
    }

    public MaterialProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // At a display density of 3.0 the 48dp default becomes 144 pixels.
        defaultSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_SIZE_DP, getResources().getDisplayMetrics()));

        progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
        progressDrawable.setColorSchemeColors(resolveAccentColor(context));
        // Routes the drawable's invalidations and frame scheduling to this view; together with
        // verifyDrawable accepting it, this is what makes the spin redraw.
        progressDrawable.setCallback(this);
    }

    private static int resolveAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // Falls back to a plain blue when the theme defines no accent colour.
        if (context.getTheme().resolveAttribute(R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0xFF2196F3;
    }

    public void show() {
        show(false);
    }

    /**
     * @param animate fades the wheel in instead of showing it at once.
     */
    public void show(boolean animate) {
        // Cancels a running fade first, so an older animation cannot keep changing alpha after
        // this call.
        animate().cancel();
        // Fades only from a hidden state; an already visible wheel just gets full alpha, with no
        // flicker back to 0.
        if (animate && getVisibility() != VISIBLE) {
            setAlpha(0f);
            setVisibility(VISIBLE);
            animate().alpha(1f).setDuration(FADE_DURATION).start();
        } else {
            setAlpha(1f);
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        // Setting GONE fires onVisibilityChanged, whose updateAnimation call stops the spin
        // because isShown turns false.
        animate().cancel();
        setVisibility(GONE);
    }

    /**
     * @param value progress in percent; 0 makes the wheel spin, values above 100 draw a full
     *              circle.
     */
    public void setProgressValue(int value) {
        // Clamps the input, for example -5 becomes 0 (spinning) and 150 becomes 100 (full circle).
        progressValue = Math.max(0, Math.min(100, value));
        updateAnimation();
        invalidate();
    }

    private void updateAnimation() {
        // The super constructor can report a visibility change before the drawable exists.
        if (progressDrawable == null) {
            return;
        }
        // isShown is false when this view or any ancestor is not visible, so a hidden parent also
        // stops the spin.
        boolean spinning = progressValue == 0 && isShown() && isAttachedToWindow();
        if (spinning) {
            if (!progressDrawable.isRunning()) {
                progressDrawable.start();
            }
        } else {
            if (progressDrawable.isRunning()) {
                progressDrawable.stop();
            }
            // With progress 0 while hidden or detached, the drawable is only stopped and its trim
            // is left as it was.
            if (progressValue > 0) {
                progressDrawable.setProgressRotation(0f);
                // Trims the arc from 0 to value/100 of the circle, so 25 draws a quarter circle
                // starting at rotation 0.
                progressDrawable.setStartEndTrim(0f, progressValue / 100f);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the exact size, the smaller of the default and an at-most limit, or
        // the default when unspecified; a 144px default under an at-most 100px limit gives 100.
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec),
                resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The wheel is a square centered in the view.
        int size = Math.min(w, h);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        // For w=100 and h=60, size is 60, left 20, top 0, giving bounds (20, 0, 80, 60).
        progressDrawable.setBounds(left, top, left + size, top + size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        progressDrawable.draw(canvas);
    }

    @Override
    public boolean verifyDrawable(@NonNull android.graphics.drawable.Drawable who) {
        // Without claiming the drawable here, the view would ignore its invalidate requests and
        // the animation would not redraw.
        return who == progressDrawable || super.verifyDrawable(who);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the drawable before detaching so it does not keep scheduling frames for a view
        // that is no longer in a window.
        progressDrawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }
}
