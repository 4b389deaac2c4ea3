/*
 * Butter Knife binding for a booth row: the constructor finds the header, type label, name, track
 * circles and icon views, all required. It also reads three pixel sizes and four default labels
 * from resources. unbind nulls only the view references, leaving the sizes and strings in place,
 * and throws if called twice.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

import butterknife.internal.Utils;

public class BoothContentAdapter$BoothContentHolder_ViewBinding implements Unbinder {
  public BoothContentAdapter.BoothContentHolder target;

  public BoothContentAdapter$BoothContentHolder_ViewBinding(BoothContentAdapter.BoothContentHolder target,
      View source) {
    this.target = target;

    target.mBoothHeader = Utils.findRequiredView(source, R.id.booth_item_header, "field 'mBoothHeader'");
    target.mBoothType = Utils.findRequiredViewAsType(source, R.id.booth_item_type, "field 'mBoothType'", TextView.class);
    target.mBoothName = Utils.findRequiredViewAsType(source, R.id.booth_item_name, "field 'mBoothName'", TextView.class);
    target.mTracks = Utils.findRequiredViewAsType(source, R.id.booth_session_tracks, "field 'mTracks'", TracksCirclesView.class);
    target.mBoothIcon = Utils.findRequiredViewAsType(source, R.id.booth_item_icon, "field 'mBoothIcon'", RoundedForegroundImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels for the current screen density.
    target.mIconSize = res.getDimensionPixelSize(R.dimen.booth_icon_size);
    target.mLargeIconSize = res.getDimensionPixelSize(R.dimen.booth_icon_size2);
    target.mPadding = res.getDimensionPixelSize(R.dimen.extra_extra_small_margin);
    target.speaker = res.getString(R.string.speaker);
    target.exhibitor = res.getString(R.string.exhibitor);
    target.sponsor = res.getString(R.string.sponsor);
    target.session = res.getString(R.string.session);
  }

  @Override
  public void unbind() {
    BoothContentAdapter.BoothContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoothHeader = null;
    target.mBoothType = null;
    target.mBoothName = null;
    target.mTracks = null;
    target.mBoothIcon = null;
  }
}
