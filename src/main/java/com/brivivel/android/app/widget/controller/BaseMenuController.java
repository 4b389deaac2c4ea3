package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Binds the bookmark and notes items of a details screen's toolbar menu (menu_guide_item) to one
 * item; subclasses say how the item is bookmarked. Icons take the foreground colour once
 * {@link #setColors} has been called.
 */
public abstract class BaseMenuController<T> {

    public AppearanceSettings.Colors colors;
    public MenuItem bookmarkMenuItem;

    public abstract boolean isBookmarked(T item);

    /**
     * Toggles the bookmark of the item; resultAction receives whether it is bookmarked now.
     */
    public abstract void onBookmarkClicked(Context context, T item, Action1<Boolean> resultAction);

    public void bindBookmarkButton(Context context, T item, Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_bookmark);
        if (menuItem == null) {
            return;
        }
        // Kept so setColors can retint this icon later.
        bookmarkMenuItem = menuItem;
        setBookmarkIcon(context, menuItem, isBookmarked(item));
        menuItem.setOnMenuItemClickListener(mi -> {
            // The icon changes only when the result action runs, and it is set on the clicked
            // item.
            onBookmarkClicked(context, item, bookmarked -> setBookmarkIcon(context, mi, bookmarked));
            // Returning true marks the click as handled.
            return true;
        });
    }

    /**
     * The notes item shows the number of notes; a click opens a new note when there is none and
     * the list of notes otherwise.
     */
    public void bindNotesButton(Context context, int notesCount, Menu menu, Action0 createNote, Action0 showNotes) {
        MenuItem menuItem = menu.findItem(R.id.menu_notes);
        if (menuItem == null) {
            return;
        }
        String title = context.getString(R.string.notes);
        // E.g. with 3 notes the title gets " (3)" appended; with none it is the plain string.
        menuItem.setTitle(notesCount > 0 ? title + " (" + notesCount + ")" : title);
        menuItem.setOnMenuItemClickListener(mi -> {
            // notesCount is captured at bind time; the item must be bound again to reflect added
            // or removed notes.
            if (notesCount == 0) {
                createNote.call();
            } else {
                showNotes.call();
            }
            return true;
        });
    }

    public void setBookmarkIcon(Context context, MenuItem menuItem, boolean bookmarked) {
        Drawable icon = ContextCompat.getDrawable(context,
                bookmarked ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark);
        menuItem.setIcon(tint(icon));
    }

    /**
     * Tints the icon of the bound bookmark item at once, and every icon set afterwards.
     */
    public void setColors(AppearanceSettings.Colors colors) {
        this.colors = colors;
        if (bookmarkMenuItem != null && bookmarkMenuItem.getIcon() != null) {
            // The current icon is tinted instead of being reloaded, so it keeps its bookmarked or
            // unbookmarked look.
            bookmarkMenuItem.setIcon(tint(bookmarkMenuItem.getIcon()));
        }
    }

    public Drawable tint(Drawable icon) {
        // Without colours the icon is returned untinted; a later setColors tints the bound
        // bookmark icon.
        if (icon == null || colors == null) {
            return icon;
        }
        // mutate comes first so the tint does not spread to other users of the same drawable
        // resource.
        Drawable wrapped = DrawableCompat.wrap(icon.mutate());
        DrawableCompat.setTint(wrapped, colors.foreground());
        return wrapped;
    }
}
