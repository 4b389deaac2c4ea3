/*
 * Binds AppSettingsFragment's layout to its fields and click handlers with ButterKnife. The
 * constructor looks up each required view in the inflated source and assigns the four views the
 * fragment keeps. It attaches a DebouncingOnClickListener that forwards to a fragment method on
 * nine views, and resolves logoutColor from a color resource. Every clicked view is also stored in
 * a field so unbind can remove its listener. unbind clears the fragment's view fields and may run
 * only once.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppSettingsFragment_ViewBinding implements Unbinder {
  public AppSettingsFragment target;

  /**
   * This and the following view fields each hold one clicked view, only so unbind can detach its
   * listener and drop the reference.
   */
  public View view7f0901f6;

  public View view7f0902a7;

  public View view7f0902a6;

  public View view7f0902a1;

  public View view7f090376;

  public View view7f0902a5;

  public View view7f09012d;

  public View view7f0902bd;

  public View view7f090264;

  public AppSettingsFragment_ViewBinding(final AppSettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    view7f0901f6 = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one is
    // reset, so a quick double tap runs onLogoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    target.privateMessagesSwitch = Utils.findRequiredViewAsType(source, R.id.private_messages_switch, "field 'privateMessagesSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.profile_password_edit_settings, "field 'changePassword' and method 'changePassword'");
    target.changePassword = Utils.castView(view, R.id.profile_password_edit_settings, "field 'changePassword'", TextView.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_email_edit_settings, "field 'changeEmail' and method 'changeEmail'");
    target.changeEmail = Utils.castView(view, R.id.profile_email_edit_settings, "field 'changeEmail'", TextView.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through castParam as a TextView, so changeEmail can read the
        // label currently shown on it.
        target.changeEmail(Utils.castParam(p0, "doClick", 0, "changeEmail", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_services, "method 'openTermsOfServices'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsOfServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_edit_settings, "method 'onEditProfile'");
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.device_manage, "method 'manageDevices'");
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageDevices();
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendations, "method 'recommendationsSettings'");
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendationsSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_settings, "method 'onEditNotifications'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNotifications();
      }
    });
    // Resolved with the source view's context, so the color comes from that context's resources;
    // unbind leaves this value as it is.
    target.logoutColor = ContextCompat.getColor(source.getContext(), R.color.salmon);
  }

  @Override
  public void unbind() {
    AppSettingsFragment target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four kept views are nulled on the fragment; listeners are then removed from all
    // nine clicked views.
    target.logout = null;
    target.privateMessagesSwitch = null;
    target.changePassword = null;
    target.changeEmail = null;

    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
  }
}
