/*
 * A FrameLayout button that inflates a layout holding one text view and styles both from
 * BrivivelButton attributes: padding, background drawable, corner radius and color, text, text
 * size and color, and a start or end icon. The background color is not drawn directly.
 * updateBackground resolves it against the current drawable state and writes it into the
 * background drawable, with separate handling for a ripple, a state list or a plain gradient.
 * setEnabled, setBackgroundColor and setBackgroundRadius all repaint through that method, and
 * setEnabled also saves and restores elevation.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.DrawableUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.ColorUtils;
import com.brivivel.android.app.utils.Utils;

import androidx.core.view.ViewCompat;

import timber.log.Timber;

public class BrivivelButton extends FrameLayout {

    /**
     * Set from the style in init and then edited in place by updateBackground. When the ripple
     * branch builds a new RippleDrawable, that becomes the view background while this field keeps
     * the original.
     */
    public Drawable mBackgroundDrawable;

    /**
     * Background color of button, visible for user.
     */
    public ColorStateList mBackgroundColor;

    /**
     * Background corner radius in pixels.
     */
    public float mBackgroundRadius;

    /**
     * Found in the inflated layout, and text, enabled state and icons are all delegated to it.
     */
    public AppCompatTextView textView;

    /**
     * Last elevation seen while enabled, restored when the button is enabled again.
     */
    public float elevation;

    public BrivivelButton(Context context) {
        this(context, null, 0);
    }

    public BrivivelButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * An override must inflate a layout with a view of id text that is an AppCompatTextView, since
     * init casts it and uses it unconditionally.
     */
    public int getLayoutResource() {
        return R.layout.widget_brivivel_button;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(getLayoutResource(), this);

        // Defaults come from the BrivivelButton style when neither the layout nor the theme
        // attribute sets a value. The array is recycled at the end of init, so every read must
        // happen before that.
        final TypedArray deprecatedTypedArray = context.obtainStyledAttributes(attrs, R.styleable.BrivivelButton, defStyleAttr, R.style.BrivivelButton);
        // Each side falls back to one shared padding, which itself defaults to 8 px.
        float paddingDefault = deprecatedTypedArray.getDimension(R.styleable.BrivivelButton_android_padding, 8);
        float paddingLeft = deprecatedTypedArray.getDimension(R.styleable.BrivivelButton_android_paddingLeft, paddingDefault);
        float paddingRight = deprecatedTypedArray.getDimension(R.styleable.BrivivelButton_android_paddingRight, paddingDefault);
        float paddingTop = deprecatedTypedArray.getDimension(R.styleable.BrivivelButton_android_paddingTop, paddingDefault);
        float paddingBottom = deprecatedTypedArray.getDimension(R.styleable.BrivivelButton_android_paddingBottom, paddingDefault);

        mBackgroundDrawable = deprecatedTypedArray.getDrawable(R.styleable.BrivivelButton_android_background);
        Timber.d("can safety mutate background = " + DrawableUtils.canSafelyMutateDrawable(mBackgroundDrawable));
        // This dereferences the background with no null check, so the style must always supply a
        // background drawable.
        Timber.d("this = " + this + ", backgroundDrawable = " + mBackgroundDrawable + ", constantState = "
                + mBackgroundDrawable.getConstantState());
        // With no radius attribute, the corner radius is 2 dp converted to pixels.
        mBackgroundRadius = deprecatedTypedArray.getDimension(R.styleable.BrivivelButton_android_radius, Utils.dipToPixels(context, 2));
        mBackgroundColor = deprecatedTypedArray.getColorStateList(R.styleable.BrivivelButton_android_color);
        // The drawable becomes the view background before any coloring, so the coloring below
        // mutates the same instance the view draws.
        setBackground(mBackgroundDrawable);
        // With no color attribute, the drawable keeps its own colors and updateBackground returns
        // early.
        if (mBackgroundColor != null) {
            setBackgroundColor(mBackgroundColor);
        }

        // Pixel values are truncated to whole pixels, so 8.7 px becomes 8.
        setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight, (int) paddingBottom);

        CharSequence textValue = deprecatedTypedArray.getText(R.styleable.BrivivelButton_android_text);
        ColorStateList textColorValue = deprecatedTypedArray.getColorStateList(R.styleable.BrivivelButton_android_textColor);
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final float density = displayMetrics.scaledDensity;
        // Sizes are read in pixels and divided by scaled density to get a rough sp value. For example, 42
        // px at scaled density 3 gives 14.
        float textSizeValue =
                deprecatedTypedArray.getDimension(R.styleable.BrivivelButton_android_textSize, getResources().getDimensionPixelSize(R.dimen.text_medium)) / density;
        float textSizeMinValue =
                deprecatedTypedArray.getDimension(R.styleable.BrivivelButton_android_autoSizeMinTextSize, getResources().getDimensionPixelSize(R.dimen.text_extra_small)) / density;

        textView = (AppCompatTextView) findViewById(R.id.text);
        if (!TextUtils.isEmpty(textValue)) {
            textView.setText(textValue);
        }
        // Auto-sizing is used when the minimum is positive, with both bounds truncated to whole sp
        // and a 1 sp step. For example, min 10 and max 14 lets the text shrink from 14 sp down to
        // 10 sp to fit.
        if (textSizeMinValue > 0) {
            textView.setAutoSizeTextTypeUniformWithConfiguration((int) textSizeMinValue, (int) textSizeValue, 1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            // setTextSize(float) treats the value as sp, matching the division by scaled density
            // above.
            textView.setTextSize(textSizeValue);
        }
        textView.setTextColor(textColorValue);

        Drawable drawableStart = deprecatedTypedArray.getDrawable(R.styleable.BrivivelButton_android_drawableStart);
        Drawable drawableEnd = deprecatedTypedArray.getDrawable(R.styleable.BrivivelButton_android_drawableEnd);
        // A start icon takes precedence, and the end icon is used only when no start icon is
        // given.
        if (drawableStart != null) {
            setImageDrawable(drawableStart);
        } else if (drawableEnd != null) {
            setImageDrawableRight(drawableEnd);
        }

        // Recycled last, because every attribute read above uses this array.
        deprecatedTypedArray.recycle();
    }

    @Override
    public void setBackgroundColor(int color) {
        // A plain int becomes a single-color state list, so the same color applies in every state.
        setBackgroundColor(ColorStateList.valueOf(color));
    }

    /**
     * Re-applies the current color so the new radius reaches the drawable. With no color set, the
     * radius is stored but nothing is repainted.
     */
    public void setBackgroundRadius(float radius) {
        mBackgroundRadius = radius;
        setBackgroundColor(mBackgroundColor);
    }

    public void setBackgroundColor(ColorStateList colorStateList) {
        mBackgroundColor = colorStateList;
        updateBackground();
    }

    /**
     * Elevation is saved only while still enabled, so disabling twice does not overwrite the saved
     * value with 0.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (isEnabled()) {
            elevation = ViewCompat.getElevation(this);
        }
        super.setEnabled(enabled);
        // Mirroring the enabled flag lets the text color state list show its disabled color.
        textView.setEnabled(enabled);
        // This runs after super.setEnabled, so getDrawableState already reflects the new enabled
        // state.
        updateBackground();
        ViewCompat.setElevation(this, enabled ? elevation : 0);
    }

    private void updateBackground() {
        if (mBackgroundColor == null) {
            return;
        }
        // If the state list has no entry matching the current states, its default color is used.
        @ColorInt final int color = mBackgroundColor.getColorForState(getDrawableState(), mBackgroundColor.getDefaultColor());
        // Below Lollipop the background is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mBackgroundDrawable instanceof RippleDrawable) {
                final Drawable backgroundDrawable = ((RippleDrawable) mBackgroundDrawable).findDrawableByLayerId(android.R.id.background);
                // A ripple that has a layer with id background is left untouched. Otherwise a new
                // ripple is built with a darker ripple color over a rounded shape, and a rounded
                // mask in the resolved color.
                if (backgroundDrawable == null) {
                    final ColorStateList colorStateList = ColorStateList.valueOf(ColorUtils.darkerColor(color));
                    final Drawable rippleDrawable = Utils.getRoundedColoredDrawable(color, mBackgroundRadius);
                    final Drawable maskDrawable = Utils.getRoundedColoredDrawable(color, mBackgroundRadius);
                    setBackground(new RippleDrawable(colorStateList, rippleDrawable, maskDrawable));
                }
            } else if (mBackgroundDrawable instanceof StateListDrawable) {
                // Children are edited through the mutated drawable's own constant state, and each one is mutated
                // before changes are made. Only GradientDrawable children, or a LayerDrawable
                // whose first layer is a GradientDrawable, are tinted.
                final DrawableContainer.DrawableContainerState stateListState = (DrawableContainer.DrawableContainerState) mBackgroundDrawable.mutate().getConstantState();
                // The children array can be longer than the child count, so the loop is bounded by
                // getChildCount.
                final Drawable[] drawables = stateListState.getChildren();
                for (int i = 0; i < stateListState.getChildCount(); i++) {
                    final Drawable outerDrawable = drawables[i];
                    Timber.d("can safety mutate outerDrawable = " + DrawableUtils.canSafelyMutateDrawable(outerDrawable));
                    // the last state gets the plain color, all other states a darker one
                    if (outerDrawable instanceof GradientDrawable) {
                        // For a list with a pressed entry followed by a default entry, the pressed
                        // shape gets the darker color and the default shape the resolved one, both
                        // with the current radius.
                        if (i == stateListState.getChildCount() - 1) {
                            ((GradientDrawable) outerDrawable.mutate()).setColor(color);
                            ((GradientDrawable) outerDrawable.mutate()).setCornerRadius(mBackgroundRadius);
                        } else {
                            ((GradientDrawable) outerDrawable.mutate()).setColor(ColorUtils.darkerColor(color));
                            ((GradientDrawable) outerDrawable.mutate()).setCornerRadius(mBackgroundRadius);
                        }
                    } else if (outerDrawable instanceof LayerDrawable) {
                        // The first layer is cast without a check, so a LayerDrawable child needs
                        // a GradientDrawable at index 0.
                        final GradientDrawable drawable = (GradientDrawable) ((LayerDrawable) outerDrawable.mutate()).getDrawable(0);
                        Timber.d("can safety mutate drawable = " + DrawableUtils.canSafelyMutateDrawable(drawable));
                        if (i == stateListState.getChildCount() - 1) {
                            ((GradientDrawable) drawable.mutate()).setColor(color);
                            ((GradientDrawable) drawable.mutate()).setCornerRadius(mBackgroundRadius);
                        } else {
                            ((GradientDrawable) drawable.mutate()).setColor(ColorUtils.darkerColor(color));
                            ((GradientDrawable) drawable.mutate()).setCornerRadius(mBackgroundRadius);
                        }
                    }
                }
            } else if (mBackgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable) mBackgroundDrawable.mutate()).setColor(color);
                ((GradientDrawable) mBackgroundDrawable.mutate()).setCornerRadius(mBackgroundRadius);
            }
        }
    }

    public void setImageDrawable(Drawable drawable) {
        // Below API 17 no icon is set at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public void setImageDrawableRight(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    public void setText(String text) {
        // The text view is measured at the button's last measured size, exact width and at most
        // that height, before the new text is applied. Before the first layout both sizes are 0.
        textView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        textView.setText(text);
    }
}
