/*
 * Finds the session detail views in a source view and assigns them to a BaseSessionFragment, after
 * the superclass binding has bound its own fields. The polls bar also gets a debounced click
 * listener that calls onPollsClick. unbind nulls the fields and removes that listener, then hands
 * off to the superclass unbind. A second unbind throws.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.apmem.tools.layouts.FlowLayout;

public class BaseSessionFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  public BaseSessionFragment target;

  public View attachedItemsBar;

  public BaseSessionFragment_ViewBinding(final BaseSessionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTracksFlowLayout = Utils.findRequiredViewAsType(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'", FlowLayout.class);
    target.mPlaceTextView = Utils.findRequiredViewAsType(source, R.id.place_text_view, "field 'mPlaceTextView'", TextView.class);
    // A single lookup serves both the mPollsLayout field and the click binding. The description
    // string appears in the exception if the id is missing.
    View view = Utils.findRequiredView(source, R.id.attached_items_bar, "field 'mPollsLayout' and method 'onPollsClick'");
    target.mPollsLayout = view;
    // Kept in this binding so unbind can still remove the listener after the fragment's field has
    // been nulled.
    attachedItemsBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPollsClick();
      }
    });
    target.vPollsTitle = Utils.findRequiredViewAsType(source, R.id.attached_items_title, "field 'vPollsTitle'", TextView.class);
    target.vPollsIcon = Utils.findRequiredViewAsType(source, R.id.attached_items_icon, "field 'vPollsIcon'", ImageView.class);
    target.mSpeakersLayout = Utils.findRequiredViewAsType(source, R.id.speakers_layout, "field 'mSpeakersLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseSessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTracksFlowLayout = null;
    target.mPlaceTextView = null;
    target.mPollsLayout = null;
    target.vPollsTitle = null;
    target.vPollsIcon = null;
    target.mSpeakersLayout = null;

    // Removing the listener stops taps from reaching a fragment whose views have been unbound.
    attachedItemsBar.setOnClickListener(null);
    attachedItemsBar = null;

    // The superclass unbind runs last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
