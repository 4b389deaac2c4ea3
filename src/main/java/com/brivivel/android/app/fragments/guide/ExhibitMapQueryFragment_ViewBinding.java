/*
 * Butter Knife binding that looks up the exhibit_map_layout FrameLayout after the base bindings,
 * and clears that field on unbind before the base class clears its own.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

import butterknife.internal.Utils;

public class ExhibitMapQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  public ExhibitMapQueryFragment target;

  public ExhibitMapQueryFragment_ViewBinding(ExhibitMapQueryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.exhibit_map_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExhibitMapQueryFragment target = this.target;
    // A second unbind is an error, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;

    super.unbind();
  }
}
