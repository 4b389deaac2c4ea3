/*
 * Looks up the title, see-all and list views of a FeatureListViewHolder by id in the given root
 * view and stores them in the holder's public fields, and unbind clears them again. A missing id
 * or a view of the wrong type makes the lookup throw, so the layout must contain all three views.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AbstractFeaturesListDelegate$FeatureListViewHolder_ViewBinding implements Unbinder {
  public AbstractFeaturesListDelegate.FeatureListViewHolder target;

  public AbstractFeaturesListDelegate$FeatureListViewHolder_ViewBinding(AbstractFeaturesListDelegate.FeatureListViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleView'", TextView.class);
    target.seeAllView = Utils.findRequiredViewAsType(source, R.id.text_see_all, "field 'seeAllView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbstractFeaturesListDelegate.FeatureListViewHolder target = this.target;
    // A second unbind throws. The target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.seeAllView = null;
    target.recyclerView = null;
  }
}
