package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * {@link FrameLayout} that allows to tweak its size via using {@link SizeTuner} interface hooks
 */
public class AdaptiveFrameLayout extends FrameLayout {

    /**
     * Kept as a public field. Replace it through setSizeTuner so the tuner gets init and a new
     * layout pass.
     */
    public SizeTuner sizeTuner = new DefaultSizeTuner();

    public AdaptiveFrameLayout(Context context) {
        this(context, null);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the default tuner holds this view before any measure pass.
        sizeTuner.init(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the tuner can read the measured size. Its result then replaces the
        // stored size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sizeTuner.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sizeTuner.getMeasuredWidth(), sizeTuner.getMeasuredHeight());
    }

    /**
     * @param sizeTuner Instance that controls sizes in {@link #onMeasure(int, int)}.
     */
    public void setSizeTuner(SizeTuner sizeTuner) {
        this.sizeTuner = sizeTuner;
        sizeTuner.init(this);
        requestLayout();
    }

    public interface SizeTuner {
        /**
         * Same as {@link View#getMeasuredWidth()}.
         * Available after super.onMeasure() call.
         */
        int getMeasuredWidth();

        /**
         * Same as {@link View#getMeasuredHeight()}.
         * Available after super.onMeasure() call.
         */
        int getMeasuredHeight();

        /**
         * Invoked when view is ready to communicate.
         * @param view Layout instance
         */
        void init(AdaptiveFrameLayout view);

        /**
         * Invoked after super#onMeasure() and before layout stores measured sizes.
         * @param widthMeasureSpec {@link View.MeasureSpec widthMeasureSpec}
         * @param heightMeasureSpec {@link View.MeasureSpec heightMeasureSpec}
         */
        void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    }

    /**
     * Pass-through tuner that reports the sizes FrameLayout measured unchanged.
     */
    public static class DefaultSizeTuner implements SizeTuner {
        public AdaptiveFrameLayout layout;

        private DefaultSizeTuner() {
        }

        @Override
        public int getMeasuredWidth() {
            return layout.getMeasuredWidth();
        }

        @Override
        public int getMeasuredHeight() {
            return layout.getMeasuredHeight();
        }

        @Override
        public void init(AdaptiveFrameLayout view) {
            this.layout = view;
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        }
    }
}
