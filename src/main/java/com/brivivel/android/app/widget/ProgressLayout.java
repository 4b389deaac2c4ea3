package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.HashMap;
import java.util.Map;

/**
 * A container whose children from the layout are its content. It switches between that content, a
 * centered progress wheel and an error panel (image, message and, while a retry listener is set, a
 * retry hint; a tap on the panel calls the listener).
 */
public class ProgressLayout extends FrameLayout {

    public enum State {
        CONTENT,
        PROGRESS,
        ERROR
    }

    /**
     * How the content children are hidden while progress or error is shown.
     */
    public enum HideMode {
        GONE,
        INVISIBLE
    }

    public static final String KEY_SUPER_STATE = "superState";
    public static final String KEY_STATE = "progressLayoutState";

    public State state = State.CONTENT;
    public HideMode hideMode = HideMode.GONE;

    public final MaterialProgressView progressView;
    public final LinearLayout errorView;
    public final ImageView errorImageView;
    public final TextView errorTextView;
    public final TextView retryTextView;

    public OnClickListener retryClickListener;

    /**
     * Content children hidden by this layout, with the visibility they were given.
     */
    public final Map<View, Integer> hiddenContent = new HashMap<>();

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressView = new MaterialProgressView(context);
        progressView.setVisibility(GONE);

        int padding = Utils.dipToPixels(context, 16);

        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER_HORIZONTAL);
        errorView.setPadding(padding, padding, padding, padding);
        errorView.setVisibility(GONE);

        errorImageView = new ImageView(context);
        errorImageView.setVisibility(GONE);
        errorView.addView(errorImageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        errorTextView = new TextView(context);
        errorTextView.setGravity(Gravity.CENTER);
        errorTextView.setPadding(0, padding / 2, 0, 0);
        errorView.addView(errorTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        retryTextView = new TextView(context);
        retryTextView.setGravity(Gravity.CENTER);
        retryTextView.setPadding(0, padding / 2, 0, 0);
        retryTextView.setText(R.string.retry);
        retryTextView.setAllCaps(true);
        retryTextView.setVisibility(GONE);
        errorView.addView(retryTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The panel passes the tap to whichever listener is set at the moment of the click.
        errorView.setOnClickListener(v -> {
            if (retryClickListener != null) {
                retryClickListener.onClick(v);
            }
        });
        // setOnClickListener made the panel clickable. Taps fall through until a retry listener is
        // set.
        errorView.setClickable(false);

        // The panels are added before inflation adds the layout's children, so they start at the
        // lowest indexes.
        addView(progressView, new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(errorView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout's children were added after the two panels: the panels move to the end so
        // they draw above the content.
        progressView.bringToFront();
        errorView.bringToFront();
        // The current state is applied to the inflated content. A state switched before inflation
        // finished is applied here with the generic error text.
        applyState(null);
    }

    public void switchState(State state) {
        switchState(state, null);
    }

    /**
     * @param message shown in the error panel; null shows the generic error text.
     */
    public void switchState(State state, String message) {
        // A new wait starts with the spinning wheel, not with the last progress shown.
        if (state == State.PROGRESS && this.state != State.PROGRESS) {
            progressView.setProgressValue(0);
        }
        this.state = state;
        applyState(message);
    }

    /**
     * Applies to content hidden at the moment too.
     */
    public void setHideMode(HideMode hideMode) {
        this.hideMode = hideMode;
        if (state != State.CONTENT) {
            // Children hidden by this layout switch between GONE and INVISIBLE. Others are left
            // alone.
            hideContent(hideMode == HideMode.INVISIBLE ? INVISIBLE : GONE);
        }
    }

    /**
     * The image of the error panel; null hides it.
     */
    public void setEmptyDrawable(Drawable drawable) {
        errorImageView.setImageDrawable(drawable);
        errorImageView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /**
     * A null listener removes the retry hint and makes the error panel not clickable.
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        retryClickListener = listener;
        errorView.setClickable(listener != null);
        retryTextView.setVisibility(listener != null ? VISIBLE : GONE);
    }

    /**
     * Progress in percent for the progress wheel; it spins while the value is 0.
     */
    public void setProgress(int progress) {
        progressView.setProgressValue(progress);
    }

    private void applyState(String message) {
        if (state == State.CONTENT) {
            showContent();
        } else {
            hideContent(hideMode == HideMode.INVISIBLE ? INVISIBLE : GONE);
        }

        if (state == State.PROGRESS) {
            progressView.show();
        } else {
            progressView.hide();
        }

        if (state == State.ERROR) {
            // An empty message shows the generic text, as null does.
            errorTextView.setText(TextUtils.isEmpty(message)
                    ? getContext().getString(R.string.unknown_error)
                    : message);
            errorView.setVisibility(VISIBLE);
        } else {
            errorView.setVisibility(GONE);
        }
    }

    /**
     * Hides the content children that are shown. A child the layout or the screen hid itself is
     * left alone.
     */
    private void hideContent(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == progressView || child == errorView) {
                continue;
            }
            // A child is hidden when it is visible and not tracked yet, or when it still has the
            // visibility this layout gave it. E.g. a child hidden as GONE and then set to
            // INVISIBLE by the screen is left alone.
            Integer hiddenAs = hiddenContent.get(child);
            boolean hiddenHere = hiddenAs != null && child.getVisibility() == hiddenAs;
            if (hiddenHere || (hiddenAs == null && child.getVisibility() == VISIBLE)) {
                child.setVisibility(visibility);
                hiddenContent.put(child, visibility);
            }
        }
    }

    /**
     * Shows again the children hidden by hideContent, unless the screen changed their visibility
     * meanwhile.
     */
    private void showContent() {
        for (Map.Entry<View, Integer> hidden : hiddenContent.entrySet()) {
            // A child shows again only if it still has the visibility this layout gave it.
            if (hidden.getKey().getVisibility() == hidden.getValue()) {
                hidden.getKey().setVisibility(VISIBLE);
            }
        }
        // Tracking starts fresh with the next hide.
        hiddenContent.clear();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The bundle carries both the superclass state and the state name.
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        // An error message is not kept: a restored error shows the generic text.
        bundle.putString(KEY_STATE, state.name());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable savedState) {
        if (savedState instanceof Bundle) {
            Bundle bundle = (Bundle) savedState;
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
            // A missing name restores CONTENT. The state goes through switchState, so a restored
            // PROGRESS starts the wheel at 0 when the layout was not in progress.
            switchState(State.valueOf(bundle.getString(KEY_STATE, State.CONTENT.name())));
        } else {
            // Any other Parcelable goes to the superclass unchanged.
            super.onRestoreInstanceState(savedState);
        }
    }
}
