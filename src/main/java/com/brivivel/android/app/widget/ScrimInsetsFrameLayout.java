package com.brivivel.android.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

/**
 * Frame that takes the system window insets (status and navigation bars) itself: it draws a scrim
 * over the inset areas and tells a callback (the fragment on screen) the insets, so the fragment
 * can move its own views clear of the bars.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public interface OnInsetsCallback {
        void onInsetsChanged(@NonNull Rect insets);
    }

    /**
     * Half-transparent black over the status and navigation bars.
     */
    public static final int DEFAULT_SCRIM_COLOR = 0x44000000;

    public Drawable mInsetForeground = new ColorDrawable(DEFAULT_SCRIM_COLOR);
    public Rect mInsets;
    public final Rect mTempRect = new Rect();
    public OnInsetsCallback mOnInsetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Nothing is drawn until insets arrive. The insets listener turns drawing on.
        setWillNotDraw(true);

        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            // The rect is created once and reused. A callback that keeps it sees later insets as
            // they arrive.
            if (mInsets == null) {
                mInsets = new Rect();
            }
            mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            // Draws only while there is something to cover.
            setWillNotDraw(mInsets.isEmpty() || mInsetForeground == null);
            ViewCompat.postInvalidateOnAnimation(ScrimInsetsFrameLayout.this);
            if (mOnInsetsCallback != null) {
                mOnInsetsCallback.onInsetsChanged(mInsets);
            }
            // Consumed here, so children get no system window insets. They hear them through the
            // callback.
            return insets.consumeSystemWindowInsets();
        });
    }

    /**
     * Hands the insets of the activity's ScrimInsetsFrameLayout (if its layout has one) to the
     * fragment when it implements {@link OnInsetsCallback}; any other fragment, or null, removes
     * the callback.
     */
    public static void applyInsetCallback(Activity activity, Fragment fragment) {
        if (activity == null) {
            return;
        }
        // Depth-first search; the first match in child order is used.
        ScrimInsetsFrameLayout layout = findIn(activity.getWindow().getDecorView());
        if (layout != null) {
            layout.setOnInsetsCallback(fragment instanceof OnInsetsCallback
                    ? (OnInsetsCallback) fragment
                    : null);
        }
    }

    private static ScrimInsetsFrameLayout findIn(View view) {
        if (view instanceof ScrimInsetsFrameLayout) {
            return (ScrimInsetsFrameLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ScrimInsetsFrameLayout found = findIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The callback hears the current insets at once, if they are known.
     */
    public void setOnInsetsCallback(OnInsetsCallback callback) {
        mOnInsetsCallback = callback;
        // Before the first insets arrive there is nothing to send. The callback hears them when
        // they come.
        if (callback != null && mInsets != null) {
            callback.onInsetsChanged(mInsets);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Drawn after the children, so the scrim lies above them.
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();
        if (mInsets != null && mInsetForeground != null) {
            int sc = canvas.save();
            // Moved by the scroll, so the scrim stays at the visible edges when the frame is
            // scrolled.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            mTempRect.set(0, 0, width, mInsets.top);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);

            // Bottom
            mTempRect.set(0, height - mInsets.bottom, width, height);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);

            // Left
            mTempRect.set(0, mInsets.top, mInsets.left, height - mInsets.bottom);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);

            // Right
            mTempRect.set(width - mInsets.right, mInsets.top, width, height - mInsets.bottom);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);

            canvas.restoreToCount(sc);
        }
    }
}
