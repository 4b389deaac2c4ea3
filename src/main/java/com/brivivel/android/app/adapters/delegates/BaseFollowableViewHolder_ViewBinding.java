/*
 * Fills the optional bookmark button of a BaseFollowableViewHolder and clears it on unbind.
 * Subclass bindings extend this class and call it first.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class BaseFollowableViewHolder_ViewBinding implements Unbinder {
  public BaseFollowableViewHolder target;

  public BaseFollowableViewHolder_ViewBinding(BaseFollowableViewHolder target, View source) {
    this.target = target;

    // This lookup is optional. A layout without this id leaves favoriteButton null instead of
    // failing, and the holder's null checks rely on that.
    target.favoriteButton = Utils.findOptionalViewAsType(source, R.id.bookmark_button, "field 'favoriteButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseFollowableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteButton = null;
  }
}
