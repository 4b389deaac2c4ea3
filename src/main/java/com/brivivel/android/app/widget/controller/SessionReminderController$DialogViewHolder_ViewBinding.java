/*
 * Binds the reminder dialog's views onto a DialogViewHolder and later clears them again. The
 * constructor looks up the neutral text view and four option views in the inflated dialog, and
 * ButterKnife throws if any is missing. unbind nulls those fields so the holder no longer
 * references the views, and a second call throws.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SessionReminderController$DialogViewHolder_ViewBinding implements Unbinder {
  public SessionReminderController.DialogViewHolder target;

  @UiThread
  public SessionReminderController$DialogViewHolder_ViewBinding(SessionReminderController.DialogViewHolder target,
      View source) {
    this.target = target;

    target.neutralBtn = Utils.findRequiredViewAsType(source, R.id.reminder_no_text, "field 'neutralBtn'", TextView.class);
    // The order matters: the list holds the 10, 30, 60 and no-reminder views in that order, and
    // the controller pairs them by index with its minutes array.
    target.buttons = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.reminder_10, "field 'buttons'"), Utils.findRequiredView(source, R.id.reminder_30, "field 'buttons'"), Utils.findRequiredView(source, R.id.reminder_60, "field 'buttons'"), Utils.findRequiredView(source, R.id.reminder_no, "field 'buttons'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionReminderController.DialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.neutralBtn = null;
    target.buttons = null;
  }
}
