package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import e.c.b;
import e.c.d_2;

/**
 * Binds the message text and the Continue button for step two.
 */
public class ResetPasswordStep2Fragment_ViewBinding implements Unbinder {
  public ResetPasswordStep2Fragment target;

  public View continueActionView;

  public ResetPasswordStep2Fragment_ViewBinding(final ResetPasswordStep2Fragment target, View source) {
    this.target = target;

    target.messageTV = d_2.c(source, R.id.message, "field 'messageTV'", TextView.class);
    View view;
    view = d_2.a(source, R.id.continue_action, "method 'onContinueClick'");
    continueActionView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(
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
    // A repeated unbind is an error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTV = null;

    // The listener is cleared so the button stops referencing the fragment.
    continueActionView.setOnClickListener(null);
    continueActionView = null;
  }
}
