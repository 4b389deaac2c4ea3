/*
 * Butter Knife view binding for ResetPasswordStep1Fragment. It binds the required email field and
 * progress layout, and routes debounced clicks on the request button to onRequestResetCodeClick.
 * It implements Unbinder directly, with no base binding to delegate to. unbind clears the fields
 * and the listener.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPasswordStep1Fragment_ViewBinding implements Unbinder {
  public ResetPasswordStep1Fragment target;

  public View requestResetCodeView;

  public ResetPasswordStep1Fragment_ViewBinding(final ResetPasswordStep1Fragment target, View source) {
    this.target = target;

    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", FloatLabelEditText.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.request_reset_code, "method 'onRequestResetCodeClick'");
    requestResetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onRequestResetCodeClick(
        );
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordStep1Fragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mProgressLayout = null;

    // The listener is detached so the button cannot call the fragment after unbind.
    requestResetCodeView.setOnClickListener(null);
    requestResetCodeView = null;
  }
}
