/*
 * Butter Knife view binding for ProfileVerificationFragment. The constructor looks up the required
 * progress layout and message views into the fragment's fields. It wires debounced click listeners
 * that route the open-email and continue actions to onOpenEmailClick and onContinueClick. unbind
 * reverses all of this. The superclass binds and unbinds the views belonging to BaseLoginFragment.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileVerificationFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  public ProfileVerificationFragment target;

  public View openEmailActionView;

  public View continueActionView;

  public ProfileVerificationFragment_ViewBinding(final ProfileVerificationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.open_email_action, "method 'onOpenEmailClick'");
    openEmailActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onOpenEmailClick(
        );
      }
    });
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
    ProfileVerificationFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.messageTV = null;

    // Listeners are removed so the views no longer call into a fragment that has been unbound.
    openEmailActionView.setOnClickListener(null);
    openEmailActionView = null;
    continueActionView.setOnClickListener(null);
    continueActionView = null;

    // The base-class bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
