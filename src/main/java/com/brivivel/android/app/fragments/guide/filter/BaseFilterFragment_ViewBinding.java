/*
 * Binds the filter screen's two buttons. apply_button is stored in mApplyButton and calls
 * showResults. reset_button calls reset but is not stored in any fragment field. Both listeners
 * are DebouncingOnClickListener instances, which suppress rapid repeated clicks. This binding
 * keeps both button views so that unbind can remove the listeners.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

public class BaseFilterFragment_ViewBinding implements Unbinder {
  public BaseFilterFragment target;

  public View applyButtonView;

  public View resetButtonView;

  @UiThread
  public BaseFilterFragment_ViewBinding(final BaseFilterFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener. The description names both, so
    // a missing button reports each use.
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'showResults'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", BrivivelButton.class);
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showResults();
      }
    });
    // The reset button is found only to attach its listener. Its view is kept just so unbind can
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'reset'");
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFilterFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplyButton = null;

    // Listeners are removed before the view references are dropped, so a click that arrives after
    // unbind no longer reaches the fragment.
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
