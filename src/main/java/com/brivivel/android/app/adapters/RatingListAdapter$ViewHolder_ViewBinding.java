/*
 * Attaches a RatingListAdapter.ViewHolder to its row by finding the required points and
 * description text views by id. unbind clears both fields and throws if it is called again.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class RatingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RatingListAdapter.ViewHolder target;

  public RatingListAdapter$ViewHolder_ViewBinding(RatingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsTV'", TextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.pointsTV = null;
    target.descriptionTV = null;
  }
}
