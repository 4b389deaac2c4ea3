/*
 * Connects a NewsAdapter.ViewHolder to the child views of a row by resource id and later clears
 * those references. The constructor fills the five view fields from the given row view, and unbind
 * nulls them and the stored holder.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsAdapter.ViewHolder target;

  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type, so a layout change shows up when the row is first bound.
    target.photoImageView = Utils.findRequiredViewAsType(view, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    target.placeholderImageView = Utils.findRequiredViewAsType(view, R.id.placeholder_image_view, "field 'placeholderImageView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(view, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(view, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy first, so the fields can still be cleared after the stored reference is
    // set to null.
    NewsAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.placeholderImageView = null;
    target.timeTextView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
