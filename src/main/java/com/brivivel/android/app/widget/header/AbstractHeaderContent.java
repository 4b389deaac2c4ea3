package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.utils.Utils;

/**
 * Content of a {@link HeaderView}: a centered column of lines (label, headline, subtitle, place,
 * dates ...) built by the implementations. Empty lines are left out.
 */
public abstract class AbstractHeaderContent {

    public final Context context;
    public final LinearLayout container;

    public AbstractHeaderContent(Context context) {
        this.context = context;
        // The container exists before any subclass constructor body runs, so subclasses can add
        // their views right after super().
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp on every side; at a density of 2 that is 32 px.
        int padding = Utils.dipToPixels(context, 16);
        container.setPadding(padding, padding, padding, padding);
    }

    /**
     * Always the same container. Once a HeaderView adds it, that view is its parent.
     */
    public View getView() {
        return container;
    }

    /**
     * Adds a line of text; null or empty text adds nothing.
     *
     * @return the added view, or null.
     */
    public TextView addLine(CharSequence text, int textSizeSp, boolean bold, int color) {
        // Null and "" are both skipped, so a missing field leaves no blank gap.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        TextView line = new TextView(context);
        line.setText(text);
        line.setGravity(Gravity.CENTER);
        // SP units, so the lines follow the user's font size setting.
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        line.setTextColor(color);
        if (bold) {
            line.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Each line only wraps its text; the container's gravity centres it, and the line's own
        // gravity centres wrapped rows.
        container.addView(line, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return line;
    }
}
