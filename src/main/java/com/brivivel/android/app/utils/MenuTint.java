package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Gives menu icons the foreground colour of the app's appearance.
 */
public class MenuTint {

    /**
     * The toolbar's menu icons, its navigation icon and its overflow icon.
     */
    public static void colorIcons(Toolbar toolbar, int color) {
        colorIcons(toolbar.getContext(), toolbar.getMenu(), color);
        // The tinted icon is a new wrapper, so it has to be set back. A null icon stays null.
        toolbar.setNavigationIcon(tint(toolbar.getNavigationIcon(), color));
        toolbar.setOverflowIcon(tint(toolbar.getOverflowIcon(), color));
    }

    public static void colorIcons(Context context, Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setIcon(tint(item.getIcon(), color));
            if (item.hasSubMenu()) {
                // Submenus are tinted the same way, to any depth.
                colorIcons(context, item.getSubMenu(), color);
            }
        }
    }

    /**
     * A tinted copy, so other users of the same icon keep their colour.
     */
    private static Drawable tint(Drawable icon, int color) {
        if (icon == null) {
            return null;
        }
        // `mutate` keeps the tint from reaching other drawables loaded from the same resource.
        // `wrap` makes tinting work on older API levels.
        Drawable tinted = DrawableCompat.wrap(icon.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }
}
