/*
 * Builds its row of back button, query field and clear button in code and starts hidden.
 * openSearchView and closeSearchView switch the opened flag and show or hide the bar, with a
 * circular reveal centred on the anchored menu item when the view is laid out. The appearance
 * listener hears only real changes between closed and open. The query listener hears every edit
 * and every search submitted from the keyboard. Text and icon colour come from the query hint and
 * icon tint attributes or from the setters.
 */
package com.brivivel.android.app.widget.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.brivivel.android.app.R;

/**
 * A search bar that lies over the toolbar: a back button, the query field and a clear button in
 * one row (id search_view_layout, which subclasses extend). It is hidden until opened, either
 * directly or from a menu item it is anchored to, and reports opening/closing and the query to its
 * listeners. The back button closes the search unless a back button listener is set.
 * Styleable SearchView: 5 is the hint, 7 the colour of the buttons.
 */
public class SearchView extends FrameLayout {

    /**
     * Length in milliseconds of both the reveal and the conceal animation.
     */
    public static final long REVEAL_DURATION = 250;

    public final LinearLayout searchViewLayout;
    public final ImageButton backButton;
    public final EditText searchEditText;
    public final ImageButton clearButton;

    public OnSearchQueryListener queryListener;
    public OnSearchAppearanceListener appearanceListener;
    public View.OnClickListener backButtonListener;

    public Activity anchorActivity;
    public MenuItem anchorMenuItem;

    /**
     * Tracks the state that was requested, not the animation. Closing sets it to false at once,
     * and the conceal's end handler reads it.
     */
    public boolean opened = false;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Covers the toolbar underneath unless the layout gives a background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setVisibility(GONE);

        searchViewLayout = new LinearLayout(context);
        searchViewLayout.setId(R.id.search_view_layout);
        searchViewLayout.setOrientation(LinearLayout.HORIZONTAL);
        searchViewLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(searchViewLayout, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        backButton = createButton(context, R.drawable.abc_ic_ab_back_material);
        backButton.setContentDescription(context.getString(R.string.abc_action_bar_up_description));
        // The check happens on every click, so setting a listener later takes effect without
        // binding again.
        backButton.setOnClickListener(v -> {
            if (backButtonListener != null) {
                backButtonListener.onClick(v);
            } else {
                closeSearchView();
            }
        });
        searchViewLayout.addView(backButton);

        searchEditText = new EditText(context);
        searchEditText.setBackground(null);
        searchEditText.setSingleLine(true);
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setHint(R.string.search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible exactly while there is text. Every edit, including
                // clearing, reaches the query listener.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (queryListener != null) {
                    queryListener.onSearchQueryChanged(s.toString());
                }
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key submits; Enter on a hardware keyboard comes as the
            // unspecified action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                if (queryListener != null) {
                    queryListener.onStartSearch(searchEditText.getText().toString());
                }
                // Returning true marks the action as handled.
                return true;
            }
            return false;
        });
        // A weight of 1 on zero width gives the field all the space left between the two buttons.
        searchViewLayout.addView(searchEditText, new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        clearButton = createButton(context, R.drawable.abc_ic_clear_material);
        clearButton.setContentDescription(context.getString(R.string.abc_searchview_description_clear));
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(v -> clearSearch());
        searchViewLayout.addView(clearButton);

        // The default colour is set before the attributes are read, so an icon tint in the layout
        // overrides it.
        setButtonsColor(0xFF757575);

        // The array is recycled once both attributes have been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyleAttr, 0);
        if (ta.hasValue(R.styleable.SearchView_android_queryHint)) {
            searchEditText.setHint(ta.getText(R.styleable.SearchView_android_queryHint));
        }
        // android:iconTint holds the buttons color
        if (ta.hasValue(R.styleable.SearchView_android_iconTint)) {
            setButtonsColor(ta.getColor(R.styleable.SearchView_android_iconTint, Color.BLACK));
        }
        ta.recycle();
    }

    private ImageButton createButton(Context context, int iconRes) {
        ImageButton button = new ImageButton(context);
        button.setImageDrawable(AppCompatResources.getDrawable(context, iconRes));
        // 48dp square, e.g. 96px at density 2. The icon stays centred and unscaled.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        button.setScaleType(ImageView.ScaleType.CENTER);
        TypedValue outValue = new TypedValue();
        // A borderless ripple is used when the theme defines one. Otherwise the button has no
        // background.
        if (context.getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true)) {
            button.setBackgroundResource(outValue.resourceId);
        } else {
            button.setBackground(null);
        }
        return button;
    }

    public void setButtonsColor(int color) {
        backButton.setColorFilter(color);
        clearButton.setColorFilter(color);
    }

    public void setHint(CharSequence hint) {
        searchEditText.setHint(hint);
    }

    /**
     * Returns the field's own Editable, which keeps changing with later edits. Call toString to
     * keep a fixed value.
     */
    public CharSequence getSearchPhrase() {
        return searchEditText.getText();
    }

    /**
     * Empties the query; the query listener hears the empty text.
     */
    public void clearSearch() {
        searchEditText.setText("");
    }

    public void setQueryListener(OnSearchQueryListener listener) {
        queryListener = listener;
    }

    public void setAppearanceListener(OnSearchAppearanceListener listener) {
        appearanceListener = listener;
    }

    /**
     * A listener here replaces closing the search on the back button.
     */
    public void setBackButtonListener(View.OnClickListener listener) {
        backButtonListener = listener;
    }

    /**
     * The menu item opens the search (revealed from the item's icon when the activity shows it).
     */
    public void anchorToMenuItem(Activity activity, MenuItem menuItem) {
        anchorActivity = activity;
        anchorMenuItem = menuItem;
        // Replaces any click listener already set on the item, and consumes the click.
        menuItem.setOnMenuItemClickListener(item -> {
            openSearchView(true, true);
            return true;
        });
    }

    /**
     * @param animate      reveals the bar in a circle from the anchored menu item (or the end
     *                     edge) instead of showing it at once.
     * @param requestFocus focuses the query field and opens the keyboard.
     */
    public void openSearchView(boolean animate, boolean requestFocus) {
        // Opening a bar that is already open only moves the focus: no animation and no callback.
        boolean wasOpened = opened;
        opened = true;
        setVisibility(VISIBLE);

        // The reveal needs an attached view that has been laid out. Otherwise the bar just
        // appears.
        if (animate && !wasOpened && isAttachedToWindow() && getWidth() > 0) {
            int[] center = revealCenter();
            // The farther horizontal distance and the full height form the radius, so the circle
            // covers the whole bar. For example, with width 400, height 56 and centre x 380, the
            // radius is hypot(380, 56), about 384.
            float radius = (float) Math.hypot(Math.max(center[0], getWidth() - center[0]), getHeight());
            Animator reveal = ViewAnimationUtils.createCircularReveal(this, center[0], center[1], 0, radius);
            reveal.setDuration(REVEAL_DURATION);
            reveal.start();
        }

        if (requestFocus) {
            searchEditText.requestFocus();
            // Posted, so the keyboard opens once the field is laid out and focusable.
            searchEditText.post(() -> {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }

        // The listener hears only a change from closed to open.
        if (!wasOpened && appearanceListener != null) {
            appearanceListener.onSearchOpened();
        }
    }

    /**
     * Hides the bar and the keyboard; the query stays.
     */
    public void closeSearchView() {
        // Closing a closed bar does nothing and fires no callback.
        if (!opened) {
            return;
        }
        opened = false;
        hideKeyboard();

        // Without an attached and laid-out view, the bar is hidden at once.
        if (isAttachedToWindow() && getWidth() > 0) {
            int[] center = revealCenter();
            float radius = (float) Math.hypot(Math.max(center[0], getWidth() - center[0]), getHeight());
            Animator conceal = ViewAnimationUtils.createCircularReveal(this, center[0], center[1], radius, 0);
            conceal.setDuration(REVEAL_DURATION);
            conceal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Opened again meanwhile: stay visible.
                    if (!opened) {
                        setVisibility(GONE);
                    }
                }
            });
            conceal.start();
        } else {
            setVisibility(GONE);
        }

        // The listener is called right away, before the conceal animation ends.
        if (appearanceListener != null) {
            appearanceListener.onSearchClosed();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token is taken from the query field's window, and focus leaves the field
            // afterwards.
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        searchEditText.clearFocus();
    }

    /**
     * The center of the anchored menu item's view in this view's coordinates, or the middle of
     * the end edge when the item's view can't be found.
     */
    private int[] revealCenter() {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // By default the centre is the middle of the end edge: x equals the width in left-to-right
        // layouts and 0 in right-to-left ones.
        int[] center = {rtl ? 0 : getWidth(), getHeight() / 2};
        if (anchorActivity != null && anchorMenuItem != null) {
            // Searches the activity for a view whose id equals the menu item's id.
            View itemView = anchorActivity.findViewById(anchorMenuItem.getItemId());
            if (itemView != null) {
                int[] itemLocation = new int[2];
                int[] ownLocation = new int[2];
                itemView.getLocationInWindow(itemLocation);
                getLocationInWindow(ownLocation);
                // Both locations are in window coordinates. Their difference moves the item's
                // centre into this view's coordinates.
                center[0] = itemLocation[0] - ownLocation[0] + itemView.getWidth() / 2;
                center[1] = itemLocation[1] - ownLocation[1] + itemView.getHeight() / 2;
            }
        }
        return center;
    }
}
