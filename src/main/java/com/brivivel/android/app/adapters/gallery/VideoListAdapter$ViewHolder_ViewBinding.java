/*
 * Finds the preview image, description, duration and divider views of a
 * VideoListAdapter.ViewHolder by id and stores them. A missing id or a wrong view type makes the
 * lookup throw. unbind clears all four fields and can run only once.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoListAdapter.ViewHolder target;

  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vPreview = Utils.findRequiredViewAsType(source, R.id.image, "field 'vPreview'", ImageView.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'vDescription'", TextView.class);
    target.vDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'vDuration'", TextView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.divider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    VideoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.vPreview = null;
    target.vDescription = null;
    target.vDuration = null;
    target.bottomDivider = null;
  }
}
