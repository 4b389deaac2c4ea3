/*
 * Finds the image, progress view and retry container of a PhotosAdapter.ViewHolder by id and
 * stores them in its fields, and unbind nulls them. A missing id or a view of the wrong type makes
 * the lookup throw.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PhotosAdapter.ViewHolder target;

  public PhotosAdapter$ViewHolder_ViewBinding(PhotosAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vPhoto = Utils.findRequiredViewAsType(source, R.id.image, "field 'vPhoto'", RoundedImageView.class);
    target.vProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'vProgress'", MaterialProgressView.class);
    target.vRetry = Utils.findRequiredView(source, R.id.retry_holder, "field 'vRetry'");
  }

  @Override
  public void unbind() {
    PhotosAdapter.ViewHolder target = this.target;
    // Repeating unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPhoto = null;
    target.vProgress = null;
    target.vRetry = null;
  }
}
