/*
 * Builds each document row in code as a single TextView and appends it to the container in call
 * order. Opening the file is left entirely to the caller's click listener.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.model.features.items.FileItem;

/**
 * Adds the rows of a details screen's documents: the file name with its size, tapping opens the
 * file.
 */
public class DocumentHelper {

    public final ViewGroup layout;

    public DocumentHelper(ViewGroup layout) {
        this.layout = layout;
    }

    public void addDocument(FileItem file, View.OnClickListener clickListener) {
        Context context = layout.getContext();
        TextView row = new TextView(context);
        // Padding is 16 dp at the sides and 8 dp at top and bottom, with a 48 dp minimum height.
        int padding = Utils.dipToPixels(context, 16);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setMinHeight(Utils.dipToPixels(context, 48));
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // The URL stands in when the file has no name. The size is appended only when positive,
        // for example "Agenda.pdf (1.2 MB)".
        String name = TextUtils.isEmpty(file.name()) ? file.url() : file.name();
        row.setText(file.size() > 0
                ? name + " (" + Formatter.formatShortFileSize(context, file.size()) + ")"
                : name);

        // The theme's selectable background gives the row touch feedback. The TypedArray is
        // recycled as soon as the drawable is read.
        TypedArray attrs = context.obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground});
        row.setBackground(attrs.getDrawable(0));
        attrs.recycle();

        row.setOnClickListener(clickListener);
        layout.addView(row, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
