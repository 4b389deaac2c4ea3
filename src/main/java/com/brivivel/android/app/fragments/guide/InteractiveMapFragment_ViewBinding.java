/*
 * Binds InteractiveMapFragment's seven view fields to views in the inflated layout and clears them
 * again. The constructor looks each one up by id in source. unbind sets the same fields to null,
 * so fragment code that runs after unbind, such as the Picasso target, must check them for null.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.Utils;

public class InteractiveMapFragment_ViewBinding implements Unbinder {
  public InteractiveMapFragment target;

  public InteractiveMapFragment_ViewBinding(InteractiveMapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain all seven ids with matching view classes.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.interactive_map_view, "field 'mMapView'", InteractiveMapView.class);
    target.mSlidingUpLayout = Utils.findRequiredViewAsType(source, R.id.slidingup_layout, "field 'mSlidingUpLayout'", SlidingUpPanelLayout.class);
    target.mBoothContentContainer = Utils.findRequiredViewAsType(source, R.id.scroll_panel, "field 'mBoothContentContainer'", ListView.class);
    target.mBoothName = Utils.findRequiredViewAsType(source, R.id.booth_name, "field 'mBoothName'", TextView.class);
    target.mBoothNumber = Utils.findRequiredViewAsType(source, R.id.booth_number, "field 'mBoothNumber'", TextView.class);
    target.mSlidingCard = Utils.findRequiredViewAsType(source, R.id.slidingup_panel, "field 'mSlidingCard'", ViewGroup.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    InteractiveMapFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mSlidingUpLayout = null;
    target.mBoothContentContainer = null;
    target.mBoothName = null;
    target.mBoothNumber = null;
    target.mSlidingCard = null;
    target.mProgressLayout = null;
  }
}
