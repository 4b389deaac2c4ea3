package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds the text views of a message and makes them interactive: links in the text can be tapped
 * and the text can be selected. A listener hears when a text selection starts and ends, so that
 * gestures of the screen (such as pull to refresh) can be paused meanwhile.
 * Text views with their own click listener and the handle of an {@link ExpandablePanel} are left
 * as they are.
 */
public class InteractiveMessageContainer extends FrameLayout {

    public interface TextSelectionListener {
        void onTextSelection(boolean selecting);
    }

    public boolean clickableLinks = false;
    public boolean textSelection = false;
    public TextSelectionListener textSelectionListener;

    public InteractiveMessageContainer(Context context) {
        this(context, null);
    }

    public InteractiveMessageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractiveMessageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies only to the text views present now. Views added later keep their own settings until
     * this or enableTextSelection runs again.
     */
    public void enableClickableLinks(boolean enable) {
        clickableLinks = enable;
        applyToTextViews(this);
    }

    public void enableTextSelection(boolean enable) {
        textSelection = enable;
        applyToTextViews(this);
    }

    public void setTextSelectionListener(TextSelectionListener listener) {
        textSelectionListener = listener;
    }

    private void applyToTextViews(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyToTextViews((ViewGroup) child);
            } else if (child instanceof TextView && !child.hasOnClickListeners() && !isPanelHandle(child)) {
                applyTo((TextView) child);
            }
        }
    }

    /**
     * The "show more" handle of an expandable panel is not message text.
     */
    private static boolean isPanelHandle(View view) {
        return view.getParent() instanceof ExpandablePanel
                && ((ExpandablePanel) view.getParent()).handle == view;
    }

    private void applyTo(TextView textView) {
        // setTextIsSelectable also resets the movement method, focusability and clickability, so
        // it is called only when the value changes.
        if (textView.isTextSelectable() != textSelection) {
            textView.setTextIsSelectable(textSelection);
        }
        // Touches outside links go on to the text view and its parents as before.
        textView.setOnTouchListener(clickableLinks ? linkTouchListener : null);
        textView.setCustomSelectionActionModeCallback(textSelection ? selectionCallback : null);
    }

    /**
     * Handles a tap on a link (a ClickableSpan) of a text view, and nothing else.
     */
    public final View.OnTouchListener linkTouchListener = (v, event) -> {
        TextView textView = (TextView) v;
        if (!(textView.getText() instanceof Spanned) || textView.getLayout() == null) {
            return false;
        }
        int action = event.getActionMasked();
        // Only down and up are claimed. Moves and cancels go on to the text view, so dragging over
        // a link still scrolls or selects.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }

        // The touch goes into layout coordinates: padding is taken off and scroll is added. E.g. x
        // = 120 with 16 px total left padding and scrollX 0 gives 104.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        Layout layout = textView.getLayout();
        // A y above or below the text gives the first or last line.
        int line = layout.getLineForVertical(y);
        // A touch beyond the end of the line is not on its last character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // With several links at one offset, only the first returned is clicked.
        ClickableSpan[] links = ((Spanned) textView.getText()).getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        // A down over a link is consumed so the text view doesn't handle it. The click fires on up
        // only if the up is over a link too.
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(textView);
        }
        return true;
    };

    /**
     * The platform's selection menu is kept as it is. This only reports when a selection starts
     * and ends.
     */
    public final ActionMode.Callback selectionCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            if (textSelectionListener != null) {
                textSelectionListener.onTextSelection(true);
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // False lets the text view handle the default items itself.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            if (textSelectionListener != null) {
                textSelectionListener.onTextSelection(false);
            }
        }
    };
}
