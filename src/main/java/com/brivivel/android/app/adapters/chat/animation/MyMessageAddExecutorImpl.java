/*
 * Morphs a just-sent own message from the input field into its chat bubble. onPrepareForAnimation
 * has to run before animate. It measures the screen bounds of the edit field and of the bubble
 * layout, captures both looks in Properties, and redraws the bubble with the edit field's size,
 * place, padding, text style and background. animate then runs width, height, padding and
 * horizontal move over the first part of the duration. Over the full duration it runs the vertical
 * move, text colour and size, background cross-fade and a dip in scale, and after that comes a
 * short slide-in of the time label. Clipping is switched off while the bubble draws outside its
 * parents, and end, cancel and onAnimationCanceled switch it back on and restore the bubble's own
 * layout values.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.MyMessageViewHolder;
import com.brivivel.android.app.widget.StatefulEditText;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

import com.google.android.material.animation.ArgbEvaluatorCompat;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

import static android.animation.PropertyValuesHolder.ofFloat;
import static android.animation.PropertyValuesHolder.ofInt;
import static android.animation.PropertyValuesHolder.ofKeyframe;
import static android.animation.PropertyValuesHolder.ofObject;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.brivivel.android.app.utils.AnimationUtils.DECELERATE_INTERPOLATOR;
import static com.brivivel.android.app.utils.AnimationUtils.EASE_IN_OUT_CUBIC_INTERPOLATOR;
import static com.brivivel.android.app.utils.AnimationUtils.sequence;
import static com.brivivel.android.app.utils.AnimationUtils.together;

public class MyMessageAddExecutorImpl implements ItemAnimationExecutor {

    /**
     * Used both as the share of the duration given to the size animator and as the keyframe at
     * which scale reaches its minimum; a 350 ms duration gives a 210 ms size phase.
     */
    public final static float FAST_PHASE_FRACTION = 0.6f;

    public final MyMessageViewHolder holder;

    /**
     * These four views are looked up in the parent view during construction, so each id must exist
     * there.
     */
    @BindView(R.id.chat_container) public LinearLayout chatContainer;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.message_edit_text) public StatefulEditText editText;
    @BindView(R.id.footer) public View footer;

    /**
     * The footer's normal elevation, put back when clipping is re-enabled.
     */
    @BindDimen(R.dimen.design_appbar_elevation)
    public int footerElevation;

    /**
     * Kept so onAnimationCanceled can stop the running sequence.
     */
    public Animator propertiesAnimator;
    /**
     * Null until onPrepareForAnimation runs; onAnimationFinished checks for that before restoring.
     */
    public Properties properties;

    public MyMessageAddExecutorImpl(MyMessageViewHolder holder, View parentView) {
        this.holder = holder;
        ButterKnife.bind(this, parentView);
    }

    @Override
    public boolean onPrepareForAnimation() {

        // Both rectangles are measured on screen, so their edges can be subtracted directly to get
        // the starting offsets.
        properties = new Properties(editText, getViewBounds(editText), holder, getViewBounds(holder.messageLayout));
        // The start state is applied at preparation, so the bubble already appears in the edit
        // field's shape and place before animation frames run.
        properties.applyStartState(holder);

        return true;
    }

    @Override
    public void animate(final long duration, final Action1<RecyclerView.ViewHolder> onStart, final Action1<RecyclerView.ViewHolder> onFinish) {
        // Clipping is turned off at every level from the chat container down to the item, so the
        // bubble is not cut off while it is drawn at the edit field's position.
        enableViewClipping(false);

        ValueAnimator sizeAnimator = ValueAnimator
                .ofPropertyValuesHolder(
                        properties.getPropertyValuesHolder("width"),
                        properties.getPropertyValuesHolder("height"),
                        properties.getPropertyValuesHolder("translationX"),
                        properties.getPropertyValuesHolder("paddingLeft"),
                        properties.getPropertyValuesHolder("paddingRight"),
                        properties.getPropertyValuesHolder("paddingTop"),
                        properties.getPropertyValuesHolder("paddingBottom"))
                .setDuration((long) (duration * FAST_PHASE_FRACTION));

        sizeAnimator.setInterpolator(EASE_IN_OUT_CUBIC_INTERPOLATOR);
        // Each name read here must match a name requested above, or getAnimatedValue returns null
        // and the unboxing cast fails.
        sizeAnimator.addUpdateListener(animation -> {
            holder.messageLayout.setPadding(
                    (int) animation.getAnimatedValue("paddingLeft"),
                    (int) animation.getAnimatedValue("paddingTop"),
                    (int) animation.getAnimatedValue("paddingRight"),
                    (int) animation.getAnimatedValue("paddingBottom"));
            holder.messageLayout.setTranslationX((float) animation.getAnimatedValue("translationX"));

            // Width and height go through layout params, so every frame triggers a layout pass;
            // the cast requires the bubble's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.messageLayout.getLayoutParams();
            layoutParams.width = (int) animation.getAnimatedValue("width");
            layoutParams.height = (int) animation.getAnimatedValue("height");
            holder.messageLayout.requestLayout();
        });

        // Runs for the whole duration, so the vertical move, colour, text size, fade and scale
        // outlast the size phase.
        ValueAnimator colorAnimator = ValueAnimator
                .ofPropertyValuesHolder(
                        properties.getPropertyValuesHolder("translationY"),
                        properties.getPropertyValuesHolder("textColor"),
                        properties.getPropertyValuesHolder("textSize"),
                        properties.getPropertyValuesHolder("backgroundAlpha"),
                        properties.getPropertyValuesHolder("scale"))
                .setDuration(duration);

        colorAnimator.setInterpolator(EASE_IN_OUT_CUBIC_INTERPOLATOR);
        colorAnimator.addUpdateListener(animation -> {
            holder.messageLayout.setTranslationY((float) animation.getAnimatedValue("translationY"));
            holder.messageLayout.setScaleX((float) animation.getAnimatedValue("scale"));
            holder.messageLayout.setScaleY((float) animation.getAnimatedValue("scale"));

            holder.messageView.setTextColor((int) animation.getAnimatedValue("textColor"));
            holder.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) animation.getAnimatedValue("textSize"));

            // Cross-fades the two layers: layer 0, a copy of the edit field background, gets 255
            // minus the value and layer 1, the bubble background, gets the value, so at 64 they
            // are 191 and 64.
            int backgroundAlpha = (int) animation.getAnimatedValue("backgroundAlpha");
            LayerDrawable layerDrawable = properties.layeredBackground;
            // Without a bubble background there is no layered drawable and the cross-fade is
            // skipped.
            if (layerDrawable != null) {
                layerDrawable.getDrawable(0).setAlpha(255 - backgroundAlpha);
                properties.layeredBackground.getDrawable(1).setAlpha(backgroundAlpha);
            }
        });

        // The time label slide always takes 150 ms, whatever duration is passed in.
        ValueAnimator itemBoundsAnimator = ValueAnimator
                .ofPropertyValuesHolder(properties.getPropertyValuesHolder("timeTranslation"))
                .setDuration(150);
        itemBoundsAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        itemBoundsAnimator.addUpdateListener(animation -> {
            // A zero start offset means the time label was not visible at capture, so it is left
            // alone.
            if (properties.timeStartTranslation != 0) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setTranslationY((float) animation.getAnimatedValue("timeTranslation"));
            }
        });

        // together starts both animators at once; sequence then runs the time slide after both
        // finish, so the total is duration plus 150 ms.
        propertiesAnimator = together(sizeAnimator, colorAnimator);
        propertiesAnimator = sequence(propertiesAnimator, itemBoundsAnimator);

        // Listens on the whole sequence, so onStart fires once at the beginning and onFinish only
        // after the time slide ends.
        propertiesAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                onStart.call(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finishAnimation(MyMessageAddExecutorImpl.this);
                onFinish.call(holder);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel restores the views but does not report onFinish.
                finishAnimation(MyMessageAddExecutorImpl.this);
            }
        });

        propertiesAnimator.start();
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // Cancelling first stops further update frames from overwriting the restored values; the
        // cancel listener also restores, and running it twice sets the same fixed values.
        if (propertiesAnimator != null) {
            propertiesAnimator.cancel();
        }
        onAnimationFinished();
        return true;
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        return this.holder == holder;
    }

    /**
     * Clipping is restored even when preparation never ran and properties is still null.
     */
    private void onAnimationFinished() {
        enableViewClipping(true);
        if (properties != null) {
            properties.restoreState(holder);
        }
    }

    public static void finishAnimation(MyMessageAddExecutorImpl mover) {
        mover.onAnimationFinished();
    }

    /**
     * Disabling sets the footer elevation to -1, and enabling puts back the bound dimension; the
     * item view must be a ViewGroup for the last two calls.
     */
    private void enableViewClipping(boolean clippingEnabled) {
        ViewCompat.setElevation(footer, clippingEnabled ? footerElevation : -1);
        chatContainer.setClipChildren(clippingEnabled);
        recyclerView.setClipChildren(clippingEnabled);
        ((ViewGroup)holder.itemView).setClipChildren(clippingEnabled);
        ((ViewGroup)holder.itemView).setClipToPadding(clippingEnabled);
    }

    /**
     * Builds a screen-space rectangle from the view's on-screen location plus its current size:
     * location (40, 1600) and size 600×120 give left 40, top 1600, right 640, bottom 1720.
     */
    private Rect getViewBounds(View v) {
        int[] out = new int[2];
        v.getLocationOnScreen(out);

        Rect in = new Rect();

        in.left = out[0];
        in.top = out[1];
        in.right = out[0] + v.getWidth();
        in.bottom = out[1] + v.getHeight();

        return in;
    }

    /**
     * Holds the start (edit field) and end (bubble) values, captured once at preparation; animate,
     * applyStartState and restoreState all read from this one snapshot.
     */
    public static class Properties {

        public final int editWidth;
        public final int editHeight;
        public final int editTextColor;
        public final float editTextSize;
        public final int editPaddingLeft;
        public final int editPaddingTop;
        public final int editPaddingRight;
        public final int editPaddingBottom;
        public final Drawable background;
        public final LayerDrawable layeredBackground;
        public final float timeStartTranslation;

        public final int layoutWidth;
        public final int layoutHeight;
        public final float startTranslationX;
        public final float startTranslationY;
        public final float endTranslationX;
        public final float endTranslationY;
        public final int layoutPaddingLeft;
        public final int layoutPaddingRight;
        public final int layoutPaddingTop;
        public final int layoutPaddingBottom;
        public final int layoutTextColor;
        public final float timeEndTranslation;
        public final float layoutTextSize;
        public final int startBackgroundAlpha;
        public final int endBackgroundAlpha;


        public Properties(EditText editText, Rect editTextBounds, MyMessageViewHolder holder, Rect layoutBounds) {
            editWidth = editTextBounds.width();
            layoutWidth = layoutBounds.width();
            editHeight = editTextBounds.height();
            layoutHeight = layoutBounds.height();

            // Right and bottom edges are aligned: an edit right edge of 1040 and a bubble right
            // edge of 1000 give a start X of 40, which animates to 0, the bubble's laid-out place.
            startTranslationX = editTextBounds.right - layoutBounds.right;
            endTranslationX = 0;
            startTranslationY = editTextBounds.bottom - layoutBounds.bottom;
            endTranslationY = 0;

            // A visible time label starts shifted down by its own height; any other visibility
            // gives 0, which turns off every time-label step.
            timeStartTranslation = holder.timeView.getVisibility() == View.VISIBLE ?
                    holder.timeView.getHeight() : 0;
            timeEndTranslation = 0;

            editPaddingLeft = editText.getPaddingLeft();
            layoutPaddingLeft = holder.messageLayout.getPaddingLeft();

            editPaddingRight = editText.getPaddingRight();
            layoutPaddingRight = holder.messageLayout.getPaddingRight();

            editPaddingTop = editText.getPaddingTop();
            layoutPaddingTop = holder.messageLayout.getPaddingTop();

            editPaddingBottom = editText.getPaddingBottom();
            layoutPaddingBottom = holder.messageLayout.getPaddingBottom();

            // Only the default colour of each colour list is used, so state-specific colours are
            // not animated.
            editTextColor = editText.getTextColors().getDefaultColor();
            layoutTextColor = holder.messageView.getTextColors().getDefaultColor();

            editTextSize = editText.getTextSize();
            layoutTextSize = holder.messageView.getTextSize();

            startBackgroundAlpha = 0;
            endBackgroundAlpha = 255;

            background = holder.messageLayout.getBackground();

            // The edit field's background must exist and provide a constant state; its copy is
            // layer 0 and the bubble's own background is layer 1.
            layeredBackground = background == null ? null : new LayerDrawable(
                    new Drawable[] {
                            editText.getBackground().getConstantState().newDrawable(),
                            background
                    }
            );

        }

        /**
         * Each call returns a new holder that animates from the edit field value to the bubble
         * value under the same name; any other name throws IllegalArgumentException.
         */
        public PropertyValuesHolder getPropertyValuesHolder(String propertyName) {
            switch (propertyName) {
                case "width":
                    return ofInt(propertyName, editWidth, layoutWidth);
                case "height":
                    return ofInt(propertyName, editHeight, layoutHeight);
                case "translationY":
                    return ofFloat(propertyName, startTranslationY, endTranslationY);
                case "translationX":
                    return ofFloat(propertyName, startTranslationX, endTranslationX);
                case "paddingLeft":
                    return ofInt(propertyName, editPaddingLeft, layoutPaddingLeft);
                case "paddingRight":
                    return ofInt(propertyName, editPaddingRight, layoutPaddingRight);
                case "paddingTop":
                    return ofInt(propertyName, editPaddingTop, layoutPaddingTop);
                case "paddingBottom":
                    return ofInt(propertyName, editPaddingBottom, layoutPaddingBottom);
                case "textColor":
                    return ofObject(propertyName, ArgbEvaluatorCompat.getInstance(), editTextColor, layoutTextColor);
                case "textSize":
                    return ofFloat(propertyName, editTextSize, layoutTextSize);
                case "backgroundAlpha":
                    return ofInt(propertyName, startBackgroundAlpha, endBackgroundAlpha);
                case "scale":
                    // Scale goes from 1 down to 0.9 at 0.6 of the animator's progress and back to
                    // 1 at the end.
                    return ofKeyframe(propertyName,
                            Keyframe.ofFloat(0f, 1f),
                            Keyframe.ofFloat(FAST_PHASE_FRACTION, 0.9f),
                            Keyframe.ofFloat(1f, 1f));
                case "timeTranslation":
                    return ofFloat(propertyName, timeStartTranslation, timeEndTranslation);
                default:
                    throw new IllegalArgumentException("Unknown property: " + propertyName);
            }
        }

        /**
         * Puts the bubble into the edit field's look. A null layered background removes the
         * bubble's background for the animation.
         */
        public void applyStartState(MyMessageViewHolder holder) {
            holder.messageLayout.setTranslationX(startTranslationX);
            holder.messageLayout.setTranslationY(startTranslationY);
            holder.messageLayout.setPadding(editPaddingLeft, editPaddingTop, editPaddingRight, editPaddingBottom);
            holder.messageView.setTextColor(editTextColor);
            holder.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
            holder.messageLayout.setBackground(layeredBackground);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.messageLayout.getLayoutParams();
            layoutParams.width = editWidth;
            layoutParams.height = editHeight;
            holder.messageLayout.requestLayout();

            // The time label is hidden and shifted down here, and made visible again when its
            // slide animates.
            if (timeStartTranslation != 0) {
                holder.timeView.setTranslationY(timeStartTranslation);
                holder.timeView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Returns the bubble to its own look. Width and height go back to WRAP_CONTENT rather than
         * the captured sizes, so the bubble measures itself to its content again.
         */
        public void restoreState(MyMessageViewHolder holder) {
            holder.messageLayout.setScaleX(1);
            holder.messageLayout.setScaleY(1);
            holder.messageLayout.setTranslationX(endTranslationX);
            holder.messageLayout.setTranslationY(endTranslationY);
            holder.messageLayout.setPadding(layoutPaddingLeft, layoutPaddingTop, layoutPaddingRight, layoutPaddingBottom);
            holder.messageView.setTextColor(layoutTextColor);
            holder.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutTextSize);
            // The cross-fade changed the alpha of the bubble's own background through layer 1, so
            // it is set back to full before being reattached.
            if (background != null) {
                background.setAlpha(endBackgroundAlpha);
            }
            holder.messageLayout.setBackground(background);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.messageLayout.getLayoutParams();
            layoutParams.width = WRAP_CONTENT;
            layoutParams.height = WRAP_CONTENT;
            holder.messageLayout.requestLayout();

            if (timeStartTranslation != 0) {
                holder.timeView.setTranslationY(timeEndTranslation);
                holder.timeView.setVisibility(View.VISIBLE);
            }
        }

    }

}
