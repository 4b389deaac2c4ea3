/*
 * Finds the ImageView of a PhotosGridAdapter.ViewHolder by id, throwing if it is missing or of
 * another type, and stores it; unbind clears it and throws on a second call.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PhotosGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PhotosGridAdapter.ViewHolder target;

  public PhotosGridAdapter$ViewHolder_ViewBinding(PhotosGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.vPhoto = Utils.findRequiredViewAsType(source, R.id.image, "field 'vPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotosGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPhoto = null;
  }
}
