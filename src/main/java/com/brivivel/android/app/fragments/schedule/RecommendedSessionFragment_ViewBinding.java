/*
 * ButterKnife binding that finds the discard bar, stores it in vBottomBar and routes its clicks to
 * onDiscardClick through a debouncing listener. unbind undoes this and may run only once.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import com.brivivel.android.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecommendedSessionFragment_ViewBinding extends BaseSessionFragment_ViewBinding {
  public RecommendedSessionFragment target;

  public View view7f0902bc;

  public RecommendedSessionFragment_ViewBinding(final RecommendedSessionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this view; the message names the field and the method bound to
    // it.
    View view = Utils.findRequiredView(source, R.id.recommendation_discard_bottom_bar, "field 'vBottomBar' and method 'onDiscardClick'");
    target.vBottomBar = view;
    view7f0902bc = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two reason
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscardClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendedSessionFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBottomBar = null;

    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;

    // The superclass bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
