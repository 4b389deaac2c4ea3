// Stand-in for the BottomSheetBuilder library (com.github.rubensousa:bottomsheetbuilder, not served by the registry):
// com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

/**
 * Collects menu items (from a menu resource or one by one) and makes a {@link BottomSheetMenuDialog} that lists them.
 * A text colour set with {@link #setItemTextColorResource} applies to the items added after it.
 */
public class BottomSheetBuilder {

    public static final int MODE_LIST = 0;
    public static final int MODE_GRID = 1;

    private final Context context;
    private final int theme;
    private final Menu menu;
    private final List<MenuItem> items = new ArrayList<>();
    private final List<Integer> itemTextColors = new ArrayList<>();
    private int mode = MODE_LIST;
    private int itemTextColor;
    private BottomSheetItemClickListener itemClickListener;

    public BottomSheetBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        this.menu = new MenuBuilder(context);
    }

    public BottomSheetBuilder setMode(int mode) {
        if (mode != MODE_LIST && mode != MODE_GRID) {
            throw new IllegalArgumentException("Mode must be one of BottomSheetBuilder.MODE_LIST or BottomSheetBuilder.MODE_GRID");
        }
        this.mode = mode;
        return this;
    }

    public BottomSheetBuilder setMenu(int menuRes) {
        int before = menu.size();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = before; i < menu.size(); i++) {
            add(menu.getItem(i));
        }
        return this;
    }

    public BottomSheetBuilder setItemTextColor(int color) {
        itemTextColor = color;
        return this;
    }

    public BottomSheetBuilder setItemTextColorResource(int colorRes) {
        return setItemTextColor(ContextCompat.getColor(context, colorRes));
    }

    public BottomSheetBuilder addItem(int id, String title, int icon) {
        return addItem(id, title, icon != 0 ? ContextCompat.getDrawable(context, icon) : null);
    }

    public BottomSheetBuilder addItem(int id, int title, int icon) {
        return addItem(id, context.getString(title), icon);
    }

    public BottomSheetBuilder addItem(int id, String title, Drawable icon) {
        MenuItem item = menu.add(Menu.NONE, id, Menu.NONE, title);
        item.setIcon(icon);
        add(item);
        return this;
    }

    private void add(MenuItem item) {
        items.add(item);
        itemTextColors.add(itemTextColor);
    }

    public BottomSheetBuilder setItemClickListener(BottomSheetItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public BottomSheetMenuDialog createDialog() {
        BottomSheetMenuDialog dialog = new BottomSheetMenuDialog(context, theme);
        dialog.setItems(items, itemTextColors, mode == MODE_GRID);
        if (itemClickListener != null) dialog.setBottomSheetItemClickListener(itemClickListener);
        return dialog;
    }
}
