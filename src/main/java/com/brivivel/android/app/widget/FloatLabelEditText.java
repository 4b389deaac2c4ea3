/*
 * Wraps an AppCompatEditText it creates itself in a Material TextInputLayout, configured from
 * FloatLabelEditText attributes, and shows errors by turning the floating hint into the error
 * message. setError and focus changes feed updateErrorState. Through getErrorAndSetHint, that
 * method swaps the hint text and appearance and flags the layout's own error with a single space.
 * It then tints the field's background for the error, focused or selected, or normal case. Typing
 * clears any error, and losing focus drops it as well. The focusWithKeyboard methods post work
 * that keeps asking for focus and the keyboard until the field has focus or the window is hidden.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.view.ViewCompat;

public class FloatLabelEditText extends TextInputLayout {

    /**
     * Normal hint text, restored whenever there is no error.
     */
    public CharSequence mHint;
    /**
     * Current error message; null or empty means no error.
     */
    public CharSequence errorText;
    public AppCompatEditText mEditText;

    /**
     * Appearance ids remembered by the overridden setters so getErrorAndSetHint can switch between
     * them; hintAppearance stays 0 unless setHintTextAppearance is called.
     */
    public int errorHintAppearance;
    public int hintAppearance;

    /**
     * Background tints: errorColor while an error shows, focusColor when focused or selected,
     * normalColor otherwise; each is null when its attribute is absent.
     */
    public ColorStateList errorColor;
    public ColorStateList focusColor;
    public ColorStateList normalColor;

    public FloatLabelEditText(Context context) {
        this(context, null, 0);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new AppCompatEditText(context);
        mEditText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mEditText.setBackgroundResource(R.drawable.bg_edit_underline);
        mEditText.setPadding(0, Utils.dipToPixels(getContext(), 10), 0, Utils.dipToPixels(getContext(), 10));
        // Without attrs nothing is read, so the colors, mHint and the error appearance stay unset.
        if (attrs != null) {
            // The FloatLabel style gives the defaults.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelEditText, defStyleAttr, R.style.Brivivel_Widget_EditText_FloatLabel);

            int inputType = a.getInt(R.styleable.FloatLabelEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
            String private_IME_options = a.getString(R.styleable.FloatLabelEditText_android_privateImeOptions);
            mEditText.setPrivateImeOptions(private_IME_options);
            mEditText.setInputType(inputType);

            // Only this exact flag combination counts as a password; any extra flag skips the
            // typeface reset and the masking.
            if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {

                mEditText.setTypeface(Typeface.DEFAULT);
                mEditText.setTransformationMethod(new PasswordTransformationMethod());
            }

            int textSize = a.getDimensionPixelSize(R.styleable.FloatLabelEditText_android_textSize, getResources().getDimensionPixelSize(R.dimen.text_medium));
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            int drawablePadding = a.getDimensionPixelSize(R.styleable.FloatLabelEditText_android_drawablePadding, Utils.dipToPixels(getContext(), 8));
            mEditText.setCompoundDrawablePadding(drawablePadding);

            int imeOption = a.getInt(R.styleable.FloatLabelEditText_android_imeOptions, mEditText.getImeOptions());
            mEditText.setImeOptions(imeOption);

            errorColor = a.getColorStateList(R.styleable.FloatLabelEditText_android_colorForeground);
            focusColor = a.getColorStateList(R.styleable.FloatLabelEditText_focusColor);
            normalColor = a.getColorStateList(R.styleable.FloatLabelEditText_normalColor);
            ColorStateList textColor = a.getColorStateList(R.styleable.FloatLabelEditText_android_textColor);
            mEditText.setTextColor(textColor);

            // The hint must resolve from the layout or the default style, because its text is
            // converted with toString.
            mHint = a.getText(R.styleable.FloatLabelEditText_android_hint).toString();
            errorText = null;
            String text = a.getString(R.styleable.FloatLabelEditText_android_text);
            setText(text);

            Drawable drawableLeft = a.getDrawable(R.styleable.FloatLabelEditText_android_drawableLeft);
            Drawable drawableRight = a.getDrawable(R.styleable.FloatLabelEditText_android_drawableRight);
            mEditText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);

            // -1 marks the attribute as absent, which leaves the error appearance unchanged.
            int errorHintAppearance = a.getResourceId(R.styleable.FloatLabelEditText_errorHintAppearance, -1);
            if (errorHintAppearance != -1) {
                setErrorTextAppearance(errorHintAppearance);
            }
            a.recycle();
        }

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error through the overridden setError, so the message
                // vanishes as soon as the user types.
                setError(null);
            }
        });

        // On losing focus the error is dropped before redrawing; on gaining focus it is kept and
        // the tint switches to focusColor.
        mEditText.setOnFocusChangeListener((view, b) -> {
            errorText = b ? errorText : null;
            updateErrorState(b);
        });

        // The child is added after its listeners are set, and the state is drawn once so the hint
        // and tint match from the start.
        addView(mEditText);
        updateErrorState(mEditText.hasFocus());
    }

    /**
     * Remembers the id so getErrorAndSetHint can reapply it when an error appears.
     */
    @Override
    public void setErrorTextAppearance(int resId) {
        super.setErrorTextAppearance(resId);
        errorHintAppearance = resId;
    }

    /**
     * Selection is mirrored to the field and counts like focus when the tint is chosen.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mEditText.setSelected(selected);
        updateErrorState(mEditText.hasFocus());
    }

    /**
     * Unlike the constructor's intrinsic-bounds call, these drawables need bounds already set by
     * the caller.
     */
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        getEditText().setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setError(CharSequence errorText) {
        this.errorText = errorText;
        updateErrorState(mEditText.hasFocus());
    }

    /**
     * With an error, the error text becomes the hint in the error appearance and a single space is
     * returned, which is non-empty and so selects the error branch in updateErrorState. Without
     * one, the saved hint and its appearance come back and null is returned.
     */
    private CharSequence getErrorAndSetHint() {
        if (!TextUtils.isEmpty(errorText)) {
            super.setHintTextAppearance(errorHintAppearance);
            super.setHint(errorText);
            return " ";
        } else {
            super.setHintTextAppearance(hintAppearance);
            super.setHint(mHint);
            return null;
        }
    }

    public void updateErrorState(boolean focus) {
        CharSequence error = getErrorAndSetHint();
        super.setError(error);
        if (!TextUtils.isEmpty(error)) {
            ViewCompat.setBackgroundTintList(mEditText, errorColor);
        } else {
            mEditText.setSupportBackgroundTintList(!focus && !isSelected() ? normalColor : focusColor);
            ViewCompat.setBackgroundTintList(mEditText, !focus && !isSelected() ? normalColor : focusColor);
        }
    }

    /**
     * Remembers the hint so clearing an error restores it, and reapplies the normal appearance in
     * case an error appearance was showing.
     */
    @Override
    public void setHint(CharSequence hint) {
        super.setHintTextAppearance(hintAppearance);
        super.setHint(hint);
        mHint = hint;
    }

    @Override
    public void setHintTextAppearance(int resId) {
        super.setHintTextAppearance(resId);
        hintAppearance = resId;
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public Editable getText() {
        return mEditText.getText();
    }

    @Override
    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Runs only while the window is visible. If focus was not taken, it reposts itself, so it
     * retries on later message-loop passes until focus arrives or the window is hidden.
     */
    public final Runnable showKeyboardRunnable = () -> {
        if (getWindowVisibility() == VISIBLE) {
            Utils.requestFocusAndKeyboard(mEditText);
            if (!mEditText.hasFocus()) {
                focusWithKeyboard();
            }
        }
    };

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Cancels a pending showKeyboardRunnable, including one delayed by
        // focusWithKeyboard(long), so no retry runs behind a hidden window.
        if (visibility != VISIBLE) {
            removeCallbacks(showKeyboardRunnable);
        }
    }

    /**
     * false starts a separate retry loop with the two-argument Utils call; hiding the window does
     * not remove it, but it stops by itself once the window is not visible.
     */
    public void focusWithKeyboard(boolean focusAndOpen) {
        if (focusAndOpen) {
            focusWithKeyboard();
        } else {
            post(() -> {
                if (getWindowVisibility() == VISIBLE) {
                    Utils.requestFocusAndKeyboard(mEditText, false);
                    if (!mEditText.hasFocus()) {
                        focusWithKeyboard(false);
                    }
                }
            });
        }
    }

    /**
     * Delay in milliseconds, as for postDelayed; the delayed runnable is cancelled if the window
     * is hidden first.
     */
    public void focusWithKeyboard(long delay) {
        postDelayed(showKeyboardRunnable, delay);
    }

    public void focusWithKeyboard() {
        post(showKeyboardRunnable);
    }
}
