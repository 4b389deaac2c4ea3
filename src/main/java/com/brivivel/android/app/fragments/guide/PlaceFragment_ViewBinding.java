package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;

import e.c.d_2;

/**
 * Binds the place views on top of the bindings made by the superclass.
 */
public class PlaceFragment_ViewBinding extends GuideItemFragment_ViewBinding {
  public PlaceFragment target;

  public PlaceFragment_ViewBinding(PlaceFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mNameTextView = d_2.c(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mAddressTextView = d_2.c(source, R.id.address_text_view, "field 'mAddressTextView'", TextView.class);
    target.mMapPin = d_2.c(source, R.id.map_pin, "field 'mMapPin'", ImageView.class);
    // Bound as a plain View because it is only shown or hidden.
    target.vBookmarksButton = d_2.a(source, R.id.bookmark_button, "field 'vBookmarksButton'");
  }

  @Override
  public void unbind() {
    PlaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mAddressTextView = null;
    target.mMapPin = null;
    target.vBookmarksButton = null;

    // This class's fields are cleared before the superclass's, the reverse of the binding order.
    super.unbind();
  }
}
