/*
 * Binds the guide-item title views by id onto the animator's public fields and clears them again
 * on unbind, layered on the base binding for the app bar and toolbar.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;

import butterknife.internal.Utils;

public class AbstractGuideItemTitleAnimator_ViewBinding extends BaseToolbarAnimator_ViewBinding {
  public AbstractGuideItemTitleAnimator target;

  public AbstractGuideItemTitleAnimator_ViewBinding(AbstractGuideItemTitleAnimator target,
      View source) {
    // Super runs first so appBar and toolbar are bound. The required lookups throw if source lacks
    // an id.
    super(target, source);
    this.target = target;
    target.vTitle = Utils.findRequiredView(source, R.id.guide_title, "field 'vTitle'");
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);
  }

  @Override
  public void unbind() {
    AbstractGuideItemTitleAnimator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind throw.
    this.target = null;
    target.vTitle = null;
    target.title = null;
    super.unbind();
  }
}
