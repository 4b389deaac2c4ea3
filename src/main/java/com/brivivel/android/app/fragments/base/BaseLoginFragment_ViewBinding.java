/*
 * Wires the optional need_help view of a BaseLoginFragment to showHelpDialog, and unbind undoes
 * that.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.DebouncingOnClickListener;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  public BaseLoginFragment target;

  public View viewNeedHelp;

  @UiThread
  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    // findViewById with a null check matches the fragment's @Optional handler, so layouts without
    // need_help simply get no listener. The debouncing listener drops repeat clicks that arrive
    // before the previous one is handled.
    view = source.findViewById(R.id.need_help);
    viewNeedHelp = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showHelpDialog();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; a second call throws. Removing the listener leaves the view with
    // no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (viewNeedHelp != null) {
      viewNeedHelp.setOnClickListener(null);
      viewNeedHelp = null;
    }
  }
}
