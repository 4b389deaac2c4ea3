package com.brivivel.android.app.widget.search;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: after each layout pass it compares the
 * visible part of the window with the whole root view, and takes a gap of more than a sixth of
 * the root's height as the keyboard. The listener hears only changes.
 */
public class SoftKeyboardWatchdog {

    public interface SoftKeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    public View rootView;
    public SoftKeyboardListener listener;
    public boolean keyboardShown = false;
    public final Rect visibleFrame = new Rect();

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    /**
     * Replaces any watch started before.
     */
    public void startWatching(Activity activity, SoftKeyboardListener listener) {
        // Stopping first means a second start never leaves the old listener on the old root. A
        // null activity therefore still ends any earlier watch.
        stopWatching();
        if (activity == null) {
            return;
        }
        this.listener = listener;
        rootView = activity.getWindow().getDecorView().getRootView();
        // The state at start is taken before listening, so a keyboard already open at start is not
        // reported as a change.
        keyboardShown = isKeyboardShown();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stopWatching() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = null;
        listener = null;
    }

    private boolean isKeyboardShown() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = rootView.getHeight();
        // For example, a root 1920 high with the visible frame ending at 1200 hides 720, which is
        // more than 320, so the keyboard counts as shown.
        int hiddenHeight = rootHeight - visibleFrame.bottom;
        // Before the first layout the height is 0, and this check keeps that from reading as a
        // keyboard.
        return rootHeight > 0 && hiddenHeight > rootHeight / 6;
    }

    private void checkKeyboard() {
        // A layout pass may still arrive after stopWatching has cleared the root.
        if (rootView == null) {
            return;
        }
        boolean shown = isKeyboardShown();
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (listener != null) {
                if (shown) {
                    listener.onKeyboardShown();
                } else {
                    listener.onKeyboardHidden();
                }
            }
        }
    }
}
