/*
 * Extends the search view with a filter button and a counter badge. The constructor inflates the
 * filter layout and appends it to the inherited search_view_layout row. It then applies
 * android:iconTint, when set, to the inherited buttons and the filter icon. The public setters
 * toggle the filter's visibility, its enabled look, its click listener and its count.
 */
package com.brivivel.android.app.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;

public class FilterSearchView extends SearchView {

    public final View filterContainer;
    public final ImageView filterButton;
    public final CounterFrameLayout filterCounterFrame;

    public FilterSearchView(Context context) {
        this(context, null);
    }

    public FilterSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with no parent, so the root's layout attributes from the XML are not applied.
        // addView below gives it the row's default params.
        filterContainer = LayoutInflater.from(context).inflate(R.layout.layout_filter_button, null, false);

        // The row must already exist in the superclass's layout, and the cast fails if it is not a
        // LinearLayout.
        LinearLayout searchViewLayout = (LinearLayout) findViewById(R.id.search_view_layout);
        searchViewLayout.addView(filterContainer);

        filterButton = (ImageView) filterContainer.findViewById(R.id.filters_icon);
        filterCounterFrame = (CounterFrameLayout) filterContainer.findViewById(R.id.filters_frame);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyleAttr, 0);

        // android:iconTint holds the buttons color
        if (ta.hasValue(R.styleable.SearchView_android_iconTint)) {
            int color = ta.getColor(R.styleable.SearchView_android_iconTint, Color.BLACK);
            setButtonsColor(color);
        }
        // The array is recycled once it has been read and must not be used after this point.
        ta.recycle();
    }

    public boolean isFilterVisible() {
        return filterContainer.getVisibility() == VISIBLE;
    }

    @Override
    public void setButtonsColor(int color) {
        super.setButtonsColor(color);

        // filterButton is still null for any setButtonsColor call that runs before the constructor
        // assigns it. In that case only the inherited buttons are tinted.
        if (filterButton != null) {
            filterButton.setColorFilter(color);
        }
    }

    public void setFilterClickListener(View.OnClickListener listener) {
        filterContainer.setOnClickListener(listener);
    }

    public void setFilterEnabled(boolean enabled) {
        // A disabled filter draws its drawable at alpha 155 of 255, about 61% opacity. The click
        // listener sits on filterContainer, which this method leaves as it is.
        filterButton.getDrawable().setAlpha(enabled ? 255 : 155);
        filterButton.setEnabled(enabled);
    }

    public void setFilterVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden filter takes no space in the row.
        filterContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFiltersCount(int count) {
        filterCounterFrame.setCounterValue(count);
    }
}
