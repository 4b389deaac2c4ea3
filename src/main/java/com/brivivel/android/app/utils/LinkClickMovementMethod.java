package com.brivivel.android.app.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Makes the links of a text clickable while a touch anywhere else in the text goes on to the
 * views around it (e.g. the row of a list that opens the post).
 */
public class LinkClickMovementMethod extends LinkMovementMethod {

    private static LinkClickMovementMethod instance;

    /**
     * There is one shared instance, created on first use.
     */
    public static LinkClickMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkClickMovementMethod();
        }
        return instance;
    }

    public static void setTextViewLinkClickable(TextView textView) {
        textView.setOnTouchListener((view, event) -> {
            TextView text = (TextView) view;
            if (!(text.getText() instanceof Spannable)) {
                // Text that is not a Spannable has no link spans, so the touch goes on to the
                // view.
                return false;
            }
            // Returning false lets the view and its parents handle the touch.
            return getInstance().onTouchEvent(text, (Spannable) text.getText(), event);
        });
    }

    /**
     * Handles the touch only when it is on a link.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Only down and up are handled; moves and cancels pass on. Returning true on down claims
        // the gesture, so the matching up comes back here.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        // These lines turn view coordinates into text-layout coordinates: padding is removed and
        // the scroll is added.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            // The click fires only on up, for the first link found at that character.
            links[0].onClick(widget);
        }
        return true;
    }
}
