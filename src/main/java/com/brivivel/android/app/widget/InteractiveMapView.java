/*
 * Draws booth rectangles over a zoomable SubsamplingScaleImageView map and lets the user select a
 * booth by tapping. Touches go first to a gesture detector: a press fades all booths in, a drag or
 * a tap on empty space clears the selection, and a tap inside a booth selects it and notifies the
 * listener. Lifting the finger fades the booths out again. The fade level lives in transition,
 * which is animated through transitionProperty; onDraw paints every booth while it is above 0 and
 * only the selected one at 0. A fixed booth locks the selection and skips fades, keepFocusOnBooth
 * blocks clearing, and the selected id and fixed flag survive state saving.
 */
package com.brivivel.android.app.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.utils.Utils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import java.util.Collections;
import java.util.List;

public class InteractiveMapView extends SubsamplingScaleImageView {

    /**
     * Booths that are drawn and hit-tested. setBooths replaces the list as a whole without copying
     * it, and it is empty by default.
     */
    public List<Booth> mBooths = Collections.emptyList();
    public Paint mBoothPaint = new Paint();
    public Paint mBoothBorderPaint = new Paint();

    @Nullable
    public BoothSelectionListener mBoothSelectionListener;

    /**
     * Reused for every source-to-view conversion in tapping, centering and drawing, so no point is
     * allocated per frame. Its contents only last until the next conversion.
     */
    public PointF scratchPoint = new PointF();
    public RectF mBounds = new RectF();

    @Nullable
    public String selectedBoothId;

    public boolean fixedBooth;
    public boolean keepFocusOnBooth;

    @Nullable
    public Animator mHighlightAnimator;

    /**
     * Fade level of the non-selected booths, from 0 (hidden) to 1 (fully shown). It changes only
     * through setTransition.
     */
    public float transition;

    /**
     * Lets ObjectAnimator drive transition directly. The setter goes through setTransition, so
     * each animated value schedules a redraw.
     */
    public static final Property<InteractiveMapView, Float> transitionProperty =
            new Property<InteractiveMapView, Float>(Float.class, "transition") {
                @Override
                public Float get(InteractiveMapView object) {
                    return object.transition;
                }

                @Override
                public void set(InteractiveMapView object, Float value) {
                    object.setTransition(value);
                }
            };

    public final GestureDetectorCompat mGestureDetector;

    public InteractiveMapView(Context context) {
        this(context, null);
    }

    public InteractiveMapView(Context context, AttributeSet attr) {
        super(context, attr);
        // PAN_LIMIT_CENTER allows any point of the image, even one near its edge, to be moved to
        // the view center.
        super.setPanLimit(PAN_LIMIT_CENTER);
        mBoothPaint.setStyle(Paint.Style.FILL);
        mBoothBorderPaint.setStyle(Paint.Style.STROKE);
        mBoothBorderPaint.setColor(Color.WHITE);
        mBoothBorderPaint.setStrokeWidth(Utils.dipToPixels(context, 2f));

        GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false lets ACTION_DOWN also reach the image view's own pan and zoom
                // handling through the || in onTouchEvent.
                playHighlightAnimator(getShowAllAnimator());
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!fixedBooth) {
                    cancelSelection();
                }
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (isReady() && !fixedBooth) {
                    int sWidth = getSWidth();
                    int sHeight = getSHeight();
                    // The tap is converted to source-image pixels so it can be compared with booth
                    // edges that are scaled by the image size.
                    viewToSourceCoord(e.getX(), e.getY(), scratchPoint);

                    // Edges are inclusive and the first matching booth in list order wins.
                    // Returning true keeps this up event away from the image view's own handler.
                    for (Booth booth : mBooths) {
                        if (scratchPoint.x >= booth.getLeft(sWidth) && scratchPoint.x <= booth.getRight(sWidth) &&
                                scratchPoint.y >= booth.getTop(sHeight) && scratchPoint.y <= booth.getBottom(sHeight)) {
                            selectedBoothId = booth.id();
                            invalidate();
                            if (mBoothSelectionListener != null) {
                                mBoothSelectionListener.onBoothClick(booth);
                            }
                            return true;
                        }
                    }

                    cancelSelection();
                }
                return super.onSingleTapConfirmed(e);
            }
        };

        mGestureDetector = new GestureDetectorCompat(context, gestureListener);
        // With long-press off, a tap that is held for a while still ends in onSingleTapUp.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    public void setBoothSelectionListener(@Nullable BoothSelectionListener boothSelectionListener) {
        mBoothSelectionListener = boothSelectionListener;
    }

    public void setBooths(List<Booth> booths) {
        mBooths = booths;
        invalidate();
    }

    public void setFixedBooth(String boothId) {
        fixedBooth = true;
        selectedBoothId = boothId;
        invalidate();
    }

    public void clearFixedBooth() {
        fixedBooth = false;
        selectedBoothId = null;
        invalidate();
    }

    public void setKeepFocusOnBooth(){
        keepFocusOnBooth = true;
    }

    public void clearKeepFocusOnBooth(){
        keepFocusOnBooth = false;
    }

    public void showAllAndHideAnimation() {
        // The hide animation starts only after the show animation has ended and 2000 ms have
        // passed since the set started, so the booths stay lit until the two-second mark.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this, transitionProperty, 0f, 1f);
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, transitionProperty, 1f, 0f);
        set.play(showAnimator).before(hideAnimator);
        set.play(hideAnimator).after(2000);
        playHighlightAnimator(set);
    }

    private void playHighlightAnimator(Animator animator) {
        if (fixedBooth) {
            return;
        }

        // Cancelling the previous animator stops two animators from writing transition at the same
        // time.
        if (mHighlightAnimator != null) {
            mHighlightAnimator.cancel();
        }
        mHighlightAnimator = animator;
        mHighlightAnimator.start();
    }

    private void setTransition(float transition) {
        this.transition = transition;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private ObjectAnimator getShowAllAnimator() {
        return ObjectAnimator.ofFloat(this, transitionProperty, 0f, 1f);
    }

    private ObjectAnimator getHideAllAnimator() {
        ObjectAnimator animator;
        // At full visibility, booths fade out after a 2000 ms hold. From a partial value such as
        // 0.4, the animation first rises to 1 and then falls to 0 within 600 ms, so a short press
        // still flashes the booths.
        if (transition == 1f) {
            animator = ObjectAnimator.ofFloat(this, transitionProperty, 1f, 0f);
            animator.setStartDelay(2000);
        } else {
            animator = ObjectAnimator.ofFloat(this, transitionProperty, transition, 1f, 0f);
            animator.setDuration(600);
        }
        return animator;
    }

    public void centerOnBooth(Booth booth, float panelHeight) {
        // Returns early until the image has loaded, because source size and coordinates are
        // unknown before that.
        if (booth == null || !isReady()) {
            return;
        }

        setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER);

        float halfPanelHeight = panelHeight * 0.5f;
        float halfWidth = getWidth() * 0.5f;

        int sWidth = getSWidth();
        int sHeight = getSHeight();

        // The target is the booth center in source pixels: its left edge plus half of
        // booth.width() scaled by sWidth, and the same vertically.
        scratchPoint.x = booth.getLeft(sWidth) + booth.width() * sWidth / 2;
        scratchPoint.y = booth.getTop(sHeight) + booth.height() * sHeight / 2;

        float scale;
        float height = booth.height() * sHeight;
        float width = booth.width() * sWidth;
        // A booth larger than half the panel height or half the view width is zoomed to 95% of the
        // fitting scale. For example, a 1000 by 200 booth with halfWidth 540 and halfPanelHeight
        // 300 gives min(1.5, 0.54) * 0.95 = 0.513. A booth that fits uses scale 1.
        if (height > halfPanelHeight || width > halfWidth) {
            scale = Math.min(halfPanelHeight / height, halfWidth / width) * 0.95f;
        } else {
            scale = 1f;
        }

        if (!booth.id().equals(selectedBoothId)) {
            selectedBoothId = booth.id();
        }

        animateScaleAndCenter(scale, scratchPoint).withInterruptible(true).start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isReady()) {
            return;
        }

        int sWidth = getSWidth();
        int sHeight = getSHeight();

        for (int i = 0, size = mBooths.size(); i < size; i++) {
            Booth booth = mBooths.get(i);
            // With transition at 0 only the selected booth is painted; any other value paints all
            // booths.
            if (transition != 0f || booth.id().equals(selectedBoothId)) {
                drawBooth(canvas, sWidth, sHeight, booth);
            }
        }
    }

    private void drawBooth(Canvas canvas, int sWidth, int sHeight, Booth booth) {
        sourceToViewCoord(booth.getLeft(sWidth), booth.getTop(sHeight), scratchPoint);
        float l = scratchPoint.x;
        float t = scratchPoint.y;
        sourceToViewCoord(booth.getRight(sWidth), booth.getBottom(sHeight), scratchPoint);
        float r = scratchPoint.x;
        float b = scratchPoint.y;

//        ignore booth if it is not visible
        if (r < 0 || l > getWidth() || t > getHeight() || b < 0) {
            return;
        }

        mBounds.set(l, t, r, b);
        canvas.save();
        // Clipping to the booth keeps the outer half of the edge-centered stroke from spilling
        // past the booth's bounds.
        canvas.clipRect(mBounds);

        int color = booth.color();
        // A color of 0 is drawn as opaque grey.
        if (color == 0) {
            color = 0xFF808080;
        }

        // Non-selected booths fade with transition: at 0.5, an opaque color gets alpha 127. The
        // selected booth keeps its full alpha.
        if (transition != 0f && !booth.id().equals(selectedBoothId)) {
            color = ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * transition));
        }

        mBoothPaint.setColor(color);
        // The fill uses 40% of that alpha, so 127 becomes 50, while the border keeps the unscaled
        // alpha.
        mBoothPaint.setAlpha((int) (mBoothPaint.getAlpha() * 0.4));
        mBoothBorderPaint.setColor(color);
        canvas.drawRect(mBounds, mBoothPaint);
        canvas.drawRect(mBounds, mBoothBorderPaint);
        canvas.restore();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState below. The parent state is
        // restored first, then the fixed flag and the selected id.
        InteractiveMapSavedState savedState = (InteractiveMapSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        fixedBooth = savedState.fixedBooth;
        selectedBoothId = savedState.boothId;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only fixedBooth and the selected id are saved. Booths, the listener and keepFocusOnBooth
        // must be set again after recreation.
        Parcelable superState = super.onSaveInstanceState();
        InteractiveMapSavedState savedState = new InteractiveMapSavedState(superState);
        savedState.fixedBooth = fixedBooth;
        savedState.boothId = selectedBoothId;
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector goes first, and the image view's own handler runs only if the
        // detector did not consume the event.
        boolean handled = mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        //        if touch is ends, hide all booths
        int action = event.getAction();
        // The action is compared unmasked, so only a primary ACTION_UP or ACTION_CANCEL starts the
        // fade-out.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            playHighlightAnimator(getHideAllAnimator());
        }
        return handled;
    }

    public void cancelSelection() {
        if (keepFocusOnBooth) {
            return;
        }
        // PAN_LIMIT_INSIDE stops the image from being panned off screen, undoing the looser limit
        // used for centering.
        setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE);
        // The listener is notified even when nothing was selected; a redraw happens only if a
        // selection existed.
        if (mBoothSelectionListener != null) {
            mBoothSelectionListener.onCancelSelection();
        }
        if (selectedBoothId != null) {
            selectedBoothId = null;
            invalidate();
        }
    }

    public interface BoothSelectionListener {
        void onBoothClick(Booth booth);

        void onCancelSelection();
    }

    @SuppressWarnings("unused")
    public static class InteractiveMapSavedState extends BaseSavedState {

        public boolean fixedBooth;

        @Nullable
        public String boothId;

        public InteractiveMapSavedState(Parcel source) {
            super(source);
        }

        public InteractiveMapSavedState(Parcelable superState) {
            super(superState);
        }

        public static final Creator<InteractiveMapSavedState> CREATOR = new Creator<InteractiveMapSavedState>() {
            @Override
            public InteractiveMapSavedState createFromParcel(Parcel source) {
                InteractiveMapSavedState savedState = new InteractiveMapSavedState(source);
                InteractiveMapSavedStateParcelablePlease.readFromParcel(savedState, source);
                return savedState;
            }

            @Override
            public InteractiveMapSavedState[] newArray(int size) {
                return new InteractiveMapSavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The parent state is written first, matching the order in which the Parcel
            // constructor and CREATOR read it back.
            super.writeToParcel(out, flags);
            InteractiveMapSavedStateParcelablePlease.writeToParcel(this, out, flags);
        }
    }
}
