/*
 * Finds the preview, description, duration, progress and play-button views of a
 * VideosAdapter.ViewHolder by id and stores them in its fields. Lookups throw when a view is
 * missing or of the wrong type. unbind clears the fields and rejects a second call.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class VideosAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideosAdapter.ViewHolder target;

  public VideosAdapter$ViewHolder_ViewBinding(VideosAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vPreview = Utils.findRequiredViewAsType(source, R.id.image, "field 'vPreview'", ImageView.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'vDescription'", TextView.class);
    target.vDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'vDuration'", TextView.class);
    // Progress and play button are kept as plain View, since the holder only toggles their
    // visibility.
    target.vProgress = Utils.findRequiredView(source, R.id.progress, "field 'vProgress'");
    target.vPlayButton = Utils.findRequiredView(source, R.id.play_button, "field 'vPlayButton'");
  }

  @Override
  public void unbind() {
    VideosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPreview = null;
    target.vDescription = null;
    target.vDuration = null;
    target.vProgress = null;
    target.vPlayButton = null;
  }
}
