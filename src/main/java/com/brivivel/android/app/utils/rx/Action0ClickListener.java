/*
 * Adapts an RxJava Action0 to a dialog button listener. On each click the action runs, and neither
 * the dialog nor the button index is passed to it.
 */
package com.brivivel.android.app.utils.rx;

import android.content.DialogInterface;

import rx.functions.Action0;

/**
 * Dialog button listener that runs the action.
 */
public class Action0ClickListener implements DialogInterface.OnClickListener {

    public final Action0 action;

    public Action0ClickListener(Action0 action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.call();
    }
}
