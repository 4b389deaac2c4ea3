/*
 * Butter Knife binding that finds the required TextView with id text and stores it in the holder's
 * sectionTitle; unbind clears that field, and a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class AboutSectionDelegate$AboutSectionViewHolder_ViewBinding implements Unbinder {
  public AboutSectionDelegate.AboutSectionViewHolder target;

  public AboutSectionDelegate$AboutSectionViewHolder_ViewBinding(
      AboutSectionDelegate.AboutSectionViewHolder target, View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.text, "field 'sectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutSectionDelegate.AboutSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail on the null check above.
    this.target = null;

    target.sectionTitle = null;
  }
}
