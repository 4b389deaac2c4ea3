/*
 * Binds the gallery ViewPager inside a container to a GalleryViewHolder's mPager and nulls it on
 * unbind; the target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class AdsViewHolder$GalleryViewHolder_ViewBinding implements Unbinder {
  public AdsViewHolder.GalleryViewHolder target;

  public AdsViewHolder$GalleryViewHolder_ViewBinding(AdsViewHolder.GalleryViewHolder target,
      View source) {
    this.target = target;

    // Throws when source has no view with the pager id or that view is not a ViewPager.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AdsViewHolder.GalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
  }
}
