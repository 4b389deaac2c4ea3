/*
 * ButterKnife binding that sets the pager and its container on a PhotoGroupViewHolder after the
 * base card's views are bound, and clears them again on unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.PagerContainer;

import butterknife.internal.Utils;

public class PhotoGroupViewHolder_ViewBinding extends ContentViewHolder_ViewBinding {
  public PhotoGroupViewHolder target;

  public PhotoGroupViewHolder_ViewBinding(PhotoGroupViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the inflated view lacks R.id.pager or the view has the wrong type, so a bad layout
    // fails when the holder is created.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'mPagerContainer'", PagerContainer.class);
  }

  @Override
  public void unbind() {
    PhotoGroupViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPagerContainer = null;

    super.unbind();
  }
}
