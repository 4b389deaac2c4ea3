/*
 * Connects a TwitterAdapter.ViewHolder to the six child views of a tweet row by resource id and
 * later clears them. The constructor fills the holder's fields from the row view, and unbind nulls
 * both the holder's fields and the stored holder.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class TwitterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TwitterAdapter.ViewHolder target;

  public TwitterAdapter$ViewHolder_ViewBinding(TwitterAdapter.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the row or
    // the view has another type.
    target.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
    target.username = Utils.findRequiredViewAsType(view, R.id.username, "field 'username'", TextView.class);
    target.usernameRt = Utils.findRequiredViewAsType(view, R.id.rt_username, "field 'usernameRt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(view, R.id.icon, "field 'imageView'", ImageView.class);
    target.source = Utils.findRequiredViewAsType(view, R.id.source, "field 'source'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the stored reference is set to null.
    TwitterAdapter.ViewHolder target = this.target;
    // unbind may run only once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.username = null;
    target.usernameRt = null;
    target.time = null;
    target.imageView = null;
    target.source = null;
  }
}
