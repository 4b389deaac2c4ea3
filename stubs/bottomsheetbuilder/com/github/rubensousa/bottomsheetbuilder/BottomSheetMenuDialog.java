// Stand-in for the BottomSheetBuilder library (com.github.rubensousa:bottomsheetbuilder, not served by the registry):
// com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * A bottom sheet that lists the builder's items; a click closes the sheet and reports the item.
 */
public class BottomSheetMenuDialog extends BottomSheetDialog implements BottomSheetItemClickListener {

    private static final int GRID_COLUMNS = 3;

    private BottomSheetItemClickListener clickListener;

    public BottomSheetMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setBottomSheetItemClickListener(BottomSheetItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBottomSheetItemClick(MenuItem item) {
        dismiss();
        if (clickListener != null) clickListener.onBottomSheetItemClick(item);
    }

    /**
     * Each visible item becomes a plain TextView, with the item's id as its view id, in a
     * LinearLayout or a three-column GridLayout inside a ScrollView, whereas the library builds
     * its sheet from a RecyclerView and an adapter.
     */
    void setItems(List<MenuItem> items, List<Integer> textColors, boolean grid) {
        Context context = getContext();
        ViewGroup container;
        if (grid) {
            GridLayout gridLayout = new GridLayout(context);
            gridLayout.setColumnCount(GRID_COLUMNS);
            container = gridLayout;
        } else {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            container = list;
        }
        int padding = dp(8);
        container.setPadding(0, padding, 0, padding);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            if (!item.isVisible()) continue;
            container.addView(createItemView(item, textColors.get(i), grid));
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
    }

    private View createItemView(final MenuItem item, int textColor, boolean grid) {
        Context context = getContext();
        TextView view = new TextView(context);
        view.setId(item.getItemId());
        view.setText(item.getTitle());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, grid ? 14 : 16);
        if (textColor != 0) view.setTextColor(textColor);
        Drawable icon = item.getIcon();
        if (grid) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            view.setPadding(dp(8), dp(16), dp(8), dp(16));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            view.setLayoutParams(params);
        } else {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            view.setCompoundDrawablePadding(dp(32));
            view.setMinHeight(dp(48));
            view.setPadding(dp(16), 0, dp(16), 0);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TypedValue background = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)
                && background.resourceId != 0) {
            view.setBackgroundResource(background.resourceId);
        }
        view.setEnabled(item.isEnabled());
        view.setOnClickListener(v -> onBottomSheetItemClick(item));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
