package com.brivivel.android.app.adapters.chat;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AdaptiveFrameLayout;

/**
 * Shrinks a message bubble to its widest text line: a wrapped TextView reports the full width it
 * was allowed, which would leave empty space at the end of the bubble.
 */
public class MessageSizeTunerImpl implements AdaptiveFrameLayout.SizeTuner {

    public AdaptiveFrameLayout layout;
    public int measuredWidth;
    public int measuredHeight;

    @Override
    public int getMeasuredWidth() {
        return measuredWidth;
    }

    @Override
    public int getMeasuredHeight() {
        return measuredHeight;
    }

    @Override
    public void init(AdaptiveFrameLayout view) {
        this.layout = view;
    }

    /**
     * This must run after the layout's own measurement, because it starts from that size. Height
     * is passed through unchanged, and the width can only shrink.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = layout.getMeasuredWidth();
        measuredHeight = layout.getMeasuredHeight();

        View child = layout.findViewById(R.id.message);
        // Only a text view placed right in the bubble is handled.
        if (!(child instanceof TextView) || child.getParent() != layout) {
            return;
        }
        TextView textView = (TextView) child;
        // The text layout is null until the text view has been measured. In that case the bubble
        // keeps its full width.
        Layout textLayout = textView.getLayout();
        // Only wrapped text leaves space at the end of its lines.
        if (textLayout == null || textLayout.getLineCount() < 2) {
            return;
        }
        float maxLineWidth = 0;
        for (int i = 0; i < textLayout.getLineCount(); i++) {
            maxLineWidth = Math.max(maxLineWidth, textLayout.getLineWidth(i));
        }
        // Worked example: widest lines of 180.4 and 212.7 px with 12 px compound padding on each
        // side give 213 + 24 = 237.
        int textWidth = (int) Math.ceil(maxLineWidth)
                + textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();

        // The bubble still fits its other children (e.g. the time line) at their measured widths.
        int contentWidth = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (view.getVisibility() == View.GONE) {
                continue;
            }
            // The text view counts at its tightened width and every other child at its measured
            // width, each with its horizontal margins added.
            int width = view == textView ? textWidth : view.getMeasuredWidth();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                width += ((ViewGroup.MarginLayoutParams) params).leftMargin
                        + ((ViewGroup.MarginLayoutParams) params).rightMargin;
            }
            contentWidth = Math.max(contentWidth, width);
        }
        int width = contentWidth + layout.getPaddingLeft() + layout.getPaddingRight();
        // The result never widens the bubble. A single short child keeps the full width too,
        // unless this sum is smaller.
        if (width < measuredWidth) {
            measuredWidth = width;
        }
    }
}
