/*
 * Assigns SessionFragment's six view fields and two pixel sizes from an inflated view tree, on top
 * of the parent binding's own fields. findRequiredViewAsType fails when a view id is missing or
 * the view has the wrong type. unbind clears the six views and then the parent's views, and it can
 * be called once; the pixel sizes are left as they are.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;

import butterknife.internal.Utils;

public class SessionFragment_ViewBinding extends BaseSessionFragment_ViewBinding {
  public SessionFragment target;

  @UiThread
  public SessionFragment_ViewBinding(SessionFragment target, View source) {
    // The parent fields are bound first, before this class's own fields.
    super(target, source);

    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.sessionContentLayout = Utils.findRequiredViewAsType(source, R.id.details_content, "field 'sessionContentLayout'", LinearLayout.class);
    target.vSessionRecommendationsPager = Utils.findRequiredViewAsType(source, R.id.session_recommendations_pager, "field 'vSessionRecommendationsPager'", RecyclerView.class);
    target.vIndicator = Utils.findRequiredViewAsType(source, R.id.session_recommendations_pager_dots_indicator, "field 'vIndicator'", RecyclerViewDotsIndicator.class);
    target.vSessionRecommendationsContainer = Utils.findRequiredViewAsType(source, R.id.session_recommendations_container, "field 'vSessionRecommendationsContainer'", LinearLayout.class);
    target.vScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'vScrollView'", NestedScrollView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension resource to a whole pixel count.
    target.recommendationsPagerLeftRightPadding = res.getDimensionPixelSize(R.dimen.margin_small);
    target.dBetweenRecommendationsMargin = res.getDimensionPixelSize(R.dimen.margin_extra_small);
  }

  @Override
  public void unbind() {
    SessionFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.sessionContentLayout = null;
    target.vSessionRecommendationsPager = null;
    target.vIndicator = null;
    target.vSessionRecommendationsContainer = null;
    target.vScrollView = null;

    super.unbind();
  }
}
