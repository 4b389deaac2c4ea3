/*
 * Looks up AccessCodeFragment's views inside the given source view, stores them on the fragment,
 * and routes clicks on the help icon and the submit button to onNeedHelpClick and onSubmitClick.
 * unbind reverses this: it clears the fragment's view fields and detaches both listeners. It may
 * run only once per binding.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccessCodeFragment_ViewBinding implements Unbinder {
  public AccessCodeFragment target;

  public View view7f090245;

  public View view7f090359;

  public AccessCodeFragment_ViewBinding(final AccessCodeFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired* calls throw when the id is absent, naming the field or method in the
    // message. The AsType variants also cast the view to the given class.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mAccessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'mAccessCode'", FloatLabelEditText.class);
    view = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV' and method 'onNeedHelpClick'");
    target.needHelpIV = view;
    // Keeps the help view so unbind can detach its listener after the fragment's field is cleared.
    view7f090245 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNeedHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitClick'");
    // The submit button has no fragment field, so this is the only reference unbind has for
    // clearing its listener.
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccessCodeFragment target = this.target;
    // target also serves as the bound flag. The first unbind sets it to null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
    target.mAccessCode = null;
    target.needHelpIV = null;

    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
  }
}
