/*
 * A ButterKnife binding that runs once the fragment's layout is inflated. Its parent binds the
 * base fields first. Then each annotated view is found in the source view and assigned to the
 * fragment's public fields, the switch-action container's click is routed to onLoginClicked, and
 * linkColor is read from a color resource. emailEditText is not bound here; the fragment finds it
 * itself. unbind reverses this, clearing every bound field and the click listener, and may run
 * only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignupFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public SignupFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  public View switchActionContainerView;

  public SignupFragment_ViewBinding(final SignupFragment target, View source) {
    // The parent binding handles BaseLoginFragment's views before this class binds its own.
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", FloatLabelEditText.class);
    target.repeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.repeat_password_edit_text, "field 'repeatPasswordEditText'", FloatLabelEditText.class);
    target.acceptCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'acceptCheckBox'", CheckBox.class);
    target.acceptText = Utils.findRequiredViewAsType(source, R.id.checkbox_text, "field 'acceptText'", TextView.class);
    target.mSignupButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'mSignupButton'", BrivivelButton.class);
    target.accessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'accessCode'", FloatLabelEditText.class);
    // Bound as a plain View, so no type check applies.
    target.accessCodeLayout = Utils.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
    View view = Utils.findRequiredView(source, R.id.switch_action_container, "field 'switchActionContainer' and method 'onLoginClicked'");
    target.switchActionContainer = view;
    switchActionContainerView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so one tap
    // opens login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onLoginClicked();
      }
    });
    target.switchActionText = Utils.findRequiredViewAsType(source, R.id.switch_action_text, "field 'switchActionText'", TextView.class);
    target.switchAction = Utils.findRequiredViewAsType(source, R.id.switch_action, "field 'switchAction'", TextView.class);
    target.needHelpIV = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV'");

    // Taken from the source view's context, so it follows that context's theme and configuration.
    target.linkColor = ContextCompat.getColor(source.getContext(), R.color.gunmetal);
  }

  @Override
  public void unbind() {
    SignupFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.mProgressLayout = null;
    target.passwordEditText = null;
    target.repeatPasswordEditText = null;
    target.acceptCheckBox = null;
    target.acceptText = null;
    target.mSignupButton = null;
    target.accessCode = null;
    target.accessCodeLayout = null;
    target.switchActionContainer = null;
    target.switchActionText = null;
    target.switchAction = null;
    target.needHelpIV = null;

    // Removing the listener ends the view's reference to the fragment through the anonymous class.
    switchActionContainerView.setOnClickListener(null);
    switchActionContainerView = null;

    // The parent clears its own fields last, after this class has cleared everything it set.
    super.unbind();
  }
}
