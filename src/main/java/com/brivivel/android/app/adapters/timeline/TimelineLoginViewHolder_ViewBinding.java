/*
 * Wires the create-profile button of a TimelineLoginViewHolder to its onClick through a listener
 * that ignores repeated clicks in quick succession, and detaches that listener on unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimelineLoginViewHolder_ViewBinding implements Unbinder {
  public TimelineLoginViewHolder target;

  /**
   * Keeps the button so that unbind can remove its listener.
   */
  public View view7f09010a;

  public TimelineLoginViewHolder_ViewBinding(final TimelineLoginViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_profile_button, "method 'onClick'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind runs once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
