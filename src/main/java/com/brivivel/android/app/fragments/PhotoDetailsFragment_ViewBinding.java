/*
 * Binds the social actions layout and the toolbar title into PhotoDetailsFragment after the base
 * binding has bound its own views, and clears them again on unbind.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;

import butterknife.internal.Utils;

public class PhotoDetailsFragment_ViewBinding extends BaseFullscreenPagerFragment_ViewBinding {
  public PhotoDetailsFragment target;

  public PhotoDetailsFragment_ViewBinding(PhotoDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout lacks this id; the string names the field in that
    // error.
    target.socialActionsView = Utils.findRequiredView(source, R.id.social_actions_layout, "field 'socialActionsView'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomToolbarTitle.class);
  }

  @Override
  public void unbind() {
    PhotoDetailsFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialActionsView = null;
    target.toolbarTitle = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
