/*
 * Butter Knife view binding for ResetPasswordStep2Fragment. It binds the required message view and
 * routes debounced continue clicks to onContinueClick. unbind nulls the field and detaches the
 * listener.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPasswordStep2Fragment_ViewBinding implements Unbinder {
  public ResetPasswordStep2Fragment target;

  public View continueActionView;

  public ResetPasswordStep2Fragment_ViewBinding(final ResetPasswordStep2Fragment target, View source) {
    this.target = target;

    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_action, "method 'onContinueClick'");
    continueActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onContinueClick(
        );
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordStep2Fragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTV = null;

    // Detaching the listener stops later clicks from reaching the unbound fragment.
    continueActionView.setOnClickListener(null);
    continueActionView = null;
  }
}
