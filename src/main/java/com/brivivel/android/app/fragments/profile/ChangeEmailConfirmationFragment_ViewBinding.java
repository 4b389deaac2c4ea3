/*
 * Binds the toolbar, title, message and icon views of the e-mail confirmation layout to the
 * fragment, and routes clicks on the back-to-settings button to onBackToSettings. Missing or
 * mistyped views make the constructor fail. unbind nulls the view fields and removes the listener,
 * and it throws if called a second time.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeEmailConfirmationFragment_ViewBinding implements Unbinder {
  public ChangeEmailConfirmationFragment target;

  public View backToSettingsView;

  public ChangeEmailConfirmationFragment_ViewBinding(ChangeEmailConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_back_to_settings, "method 'onBackToSettings'");
    // The button is kept only here, not on the fragment, so that unbind can remove its listener.
    backToSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackToSettings();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.imageView = null;

    backToSettingsView.setOnClickListener(null);
    backToSettingsView = null;
  }
}
