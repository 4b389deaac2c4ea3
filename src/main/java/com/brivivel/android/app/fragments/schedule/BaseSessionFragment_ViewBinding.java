package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_ViewBinding;

import e.c.b;
import e.c.d_2;

import org.apmem.tools.layouts.FlowLayout;

public class BaseSessionFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  public BaseSessionFragment target;

  public View attachedItemsBar;

  /**
   * The parent binding runs first, so the base fields are bound before this class's own.
   */
  public BaseSessionFragment_ViewBinding(final BaseSessionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTracksFlowLayout = d_2.c(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'", FlowLayout.class);
    target.mPlaceTextView = d_2.c(source, R.id.place_text_view, "field 'mPlaceTextView'", TextView.class);
    // The same view is stored both in the fragment and here. unbind nulls the fragment's field but
    // still needs this reference to remove the listener.
    View view = d_2.a(source, R.id.attached_items_bar, "field 'mPollsLayout' and method 'onPollsClick'");
    target.mPollsLayout = view;
    attachedItemsBar = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        // The click goes to the captured target rather than this.target, so it would still reach
        // the fragment after unbind if the listener were kept. That is why unbind clears it.
        target.onPollsClick();
      }
    });
    target.vPollsTitle = d_2.c(source, R.id.attached_items_title, "field 'vPollsTitle'", TextView.class);
    target.vPollsIcon = d_2.c(source, R.id.attached_items_icon, "field 'vPollsIcon'", ImageView.class);
    target.mSpeakersLayout = d_2.c(source, R.id.speakers_layout, "field 'mSpeakersLayout'", LinearLayout.class);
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

    attachedItemsBar.setOnClickListener(null);
    attachedItemsBar = null;

    // The parent unbind runs last, after this class's fields and listener are cleared.
    super.unbind();
  }
}
