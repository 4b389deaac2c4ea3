/*
 * Finds the name, date and icon views of an app card row by id in the given root view and stores
 * them in the holder's fields. It throws if any of them is missing or has another type. unbind
 * clears those fields and drops the holder.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class FavoritesNotesByEventFragment$AppCardDelegate$AppViewHolder_ViewBinding implements Unbinder {
  public FavoritesNotesByEventFragment.AppCardDelegate.AppViewHolder target;

  public FavoritesNotesByEventFragment$AppCardDelegate$AppViewHolder_ViewBinding(FavoritesNotesByEventFragment.AppCardDelegate.AppViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is absent.
    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.event_card_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.event_card_date, "field 'eventCardDate'", TextView.class);
    target.eventCardIcon = Utils.findRequiredViewAsType(source, R.id.event_card_icon, "field 'eventCardIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoritesNotesByEventFragment.AppCardDelegate.AppViewHolder target = this.target;
    // Unbind works only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardName = null;
    target.eventCardDate = null;
    target.eventCardIcon = null;
  }
}
