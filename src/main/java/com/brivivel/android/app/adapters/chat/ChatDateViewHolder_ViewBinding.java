/*
 * Looks up the date TextView of a ChatDateViewHolder by id on construction and clears it on
 * unbind. unbind may run only once, because the cleared target makes a second call throw.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ChatDateViewHolder_ViewBinding implements Unbinder {
  public ChatDateViewHolder target;

  @UiThread
  public ChatDateViewHolder_ViewBinding(ChatDateViewHolder target, View source) {
    this.target = target;

    // The message_group_text id must exist in the row and must be a TextView, or the required
    // lookup throws.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.message_group_text, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
  }
}
