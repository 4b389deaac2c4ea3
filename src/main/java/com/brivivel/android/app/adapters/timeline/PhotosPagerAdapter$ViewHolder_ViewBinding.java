/*
 * ButterKnife binding for a photo pager page: it fills the page holder's progress, retry, image,
 * caption and footer views, and nulls them on unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import butterknife.internal.Utils;

/**
 * Implements Unbinder directly because the page holder has no bound superclass views.
 */
public class PhotosPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PhotosPagerAdapter.ViewHolder target;

  public PhotosPagerAdapter$ViewHolder_ViewBinding(PhotosPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is absent, so a layout mismatch fails as soon as the
    // page is created.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressBar'", MaterialProgressView.class);
    target.retryHolder = Utils.findRequiredView(source, R.id.retry_holder, "field 'retryHolder'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.photoFooter = Utils.findRequiredView(source, R.id.timeline_photo_footer, "field 'photoFooter'");
  }

  @Override
  public void unbind() {
    PhotosPagerAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.retryHolder = null;
    target.imageView = null;
    target.textView = null;
    target.photoFooter = null;
  }
}
