/*
 * Binds PlaceFragment's name, address, pin and bookmark-button views by id, after the parent
 * binding has set GuideItemFragment's views. unbind clears these fields before letting the parent
 * clear its own.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class PlaceFragment_ViewBinding extends GuideItemFragment_ViewBinding {
  public PlaceFragment target;

  public PlaceFragment_ViewBinding(PlaceFragment target, View source) {
    // The parent binds its views first, so lookups here run on the same root view afterwards.
    super(target, source);
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_text_view, "field 'mAddressTextView'", TextView.class);
    target.mMapPin = Utils.findRequiredViewAsType(source, R.id.map_pin, "field 'mMapPin'", ImageView.class);
    // The bookmark button is kept as a plain View, and no type check is done on it.
    target.vBookmarksButton = Utils.findRequiredView(source, R.id.bookmark_button, "field 'vBookmarksButton'");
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

    // Own fields are cleared first; the parent then clears its own fields.
    super.unbind();
  }
}
