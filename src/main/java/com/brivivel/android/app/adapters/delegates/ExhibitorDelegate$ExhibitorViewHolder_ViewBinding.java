/*
 * Binds the exhibitor row's photo, name and booth views after the superclass has bound the
 * bookmark button. On unbind it clears them before calling the superclass. All three are required,
 * so a layout missing any of these ids makes construction throw.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ExhibitorDelegate$ExhibitorViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public ExhibitorDelegate.ExhibitorViewHolder target;

  public ExhibitorDelegate$ExhibitorViewHolder_ViewBinding(ExhibitorDelegate.ExhibitorViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.booth = Utils.findRequiredViewAsType(source, R.id.booth, "field 'booth'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitorDelegate.ExhibitorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw here instead of clearing again.
    this.target = null;

    target.photoImageView = null;
    target.name = null;
    target.booth = null;

    super.unbind();
  }
}
