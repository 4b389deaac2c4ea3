/*
 * Binds the banner image view inside a container to a BannerViewHolder and nulls that field on
 * unbind; the target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BannerImageView;

import butterknife.internal.Utils;

public class AdsViewHolder$BannerViewHolder_ViewBinding implements Unbinder {
  public AdsViewHolder.BannerViewHolder target;

  public AdsViewHolder$BannerViewHolder_ViewBinding(AdsViewHolder.BannerViewHolder target,
      View source) {
    this.target = target;

    // Throws when source has no banner_image_view or that view is not a BannerImageView, and names
    // the field in the message.
    target.mBannerImageView = Utils.findRequiredViewAsType(source, R.id.banner_image_view, "field 'mBannerImageView'", BannerImageView.class);
  }

  @Override
  public void unbind() {
    AdsViewHolder.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImageView = null;
  }
}
