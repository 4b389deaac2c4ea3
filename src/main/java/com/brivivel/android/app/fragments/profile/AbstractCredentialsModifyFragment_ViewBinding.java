/*
 * Binds the views of the credentials layout to the fragment's public fields and wires the submit
 * button to onSubmitClick. The constructor looks each view up by id and fails if a view is missing
 * or has another type. unbind reverses this by nulling the fields and removing the click listener,
 * and it can run only once per binding.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AbstractCredentialsModifyFragment_ViewBinding implements Unbinder {
  public AbstractCredentialsModifyFragment target;

  public View submitButtonView;

  public AbstractCredentialsModifyFragment_ViewBinding(AbstractCredentialsModifyFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.formView = Utils.findRequiredView(source, R.id.credentials_form, "field 'formView'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.firstEditText = Utils.findRequiredViewAsType(source, R.id.first_field, "field 'firstEditText'", FloatLabelEditText.class);
    target.secondEditText = Utils.findRequiredViewAsType(source, R.id.second_field, "field 'secondEditText'", FloatLabelEditText.class);
    target.thirdEditText = Utils.findRequiredViewAsType(source, R.id.third_field, "field 'thirdEditText'", FloatLabelEditText.class);
    // The submit view is looked up twice: once as a plain View for the click listener and once
    // cast to BrivivelButton, and it is kept so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", BrivivelButton.class);
    submitButtonView = view;
    // The debouncing listener guards against rapid repeated taps, so a quick double tap does not
    // start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractCredentialsModifyFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the target reference was already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind call fails the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.formView = null;
    target.progressView = null;
    target.firstEditText = null;
    target.secondEditText = null;
    target.thirdEditText = null;
    target.submitButton = null;

    // The listener is removed from the stored view because the fragment field pointing to the same
    // button has already been nulled.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
