/*
 * ButterKnife binding for BaseDetailsFragment. It runs the GuideItemFragment binding first, then
 * looks up required views in the inflated root and assigns them to the fragment's fields. unbind
 * clears those fields before delegating to the superclass, and it can run only once.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.Utils;

public class BaseDetailsFragment_ViewBinding extends GuideItemFragment_ViewBinding {
  public BaseDetailsFragment target;

  public BaseDetailsFragment_ViewBinding(BaseDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", CustomToolbarTitle.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbarLayout'", AppBarLayout.class);
    target.mRatingLayout = Utils.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.guide_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.guide_subtitle, "field 'mSubtitleView'", TextView.class);
    // Every entry is a required lookup, so none is null; the list keeps the order in which
    // updateDescriptionExpanded scans it.
    target.belowDescriptionViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.speakers_layout, "field 'belowDescriptionViews'"), 
        Utils.findRequiredView(source, R.id.sessions_layout, "field 'belowDescriptionViews'"), 
        Utils.findRequiredView(source, R.id.booths_layout, "field 'belowDescriptionViews'"), 
        Utils.findRequiredView(source, R.id.documents_layout, "field 'belowDescriptionViews'"), 
        Utils.findRequiredView(source, R.id.session_recommendations_container, "field 'belowDescriptionViews'")});
  }

  @Override
  public void unbind() {
    BaseDetailsFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.appbarLayout = null;
    target.mRatingLayout = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.belowDescriptionViews = null;

    // Superclass fields are cleared after this class's own fields.
    super.unbind();
  }
}
