/*
 * Puts the rating layout's views into RatingFragment fields and connects the submit button to
 * onSubmit through a debounced click listener. unbind() nulls those fields, removes the click
 * listener from the kept button view, and throws if it is called a second time.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingFragment_ViewBinding implements Unbinder {
  public RatingFragment target;

  public View submitButtonView;

  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.anonymouslySwitch = Utils.findRequiredViewAsType(source, R.id.anonymously_switch, "field 'anonymouslySwitch'", SwitchCompat.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedbackEditText'", ClearableFloatLabelEditText.class);
    target.tapStarTextView = Utils.findRequiredViewAsType(source, R.id.tap_star_text_view, "field 'tapStarTextView'", TextView.class);
    // The submit button has no field in the fragment, so this kept reference is the only way
    // unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmit'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    // starsViews holds the tap-star label and the rating bar, the same two views as
    // tapStarTextView and ratingBar, so hiding the list hides both. listFilteringNull drops null
    // entries, but both lookups here are required and neither can be null.
    target.starsViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.tap_star_text_view, "field 'starsViews'"), Utils.findRequiredView(source, R.id.rating_bar, "field 'starsViews'"));
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.anonymouslySwitch = null;
    target.ratingBar = null;
    target.feedbackEditText = null;
    target.tapStarTextView = null;
    target.starsViews = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
