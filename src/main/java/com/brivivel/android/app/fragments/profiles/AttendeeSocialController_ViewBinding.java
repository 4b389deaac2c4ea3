/*
 * Binds the three social buttons of an AttendeeSocialController to views found in a source view,
 * and nulls them again on unbind. The constructor performs the binding, and unbind may run only
 * once afterwards.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class AttendeeSocialController_ViewBinding implements Unbinder {
  public AttendeeSocialController target;

  public AttendeeSocialController_ViewBinding(AttendeeSocialController target,
      View source) {
    this.target = target;

    target.mFacebookButton = Utils.findRequiredView(source, R.id.attendee_facebook, "field 'mFacebookButton'");
    target.mTwitterButton = Utils.findRequiredView(source, R.id.attendee_twitter, "field 'mTwitterButton'");
    target.mLinkedInButton = Utils.findRequiredView(source, R.id.attendee_linkedin, "field 'mLinkedInButton'");
    // allViews holds the same three views again, as one list. findRequiredView throws for a
    // missing id instead of returning null, so all three entries reach the null filter.
    target.allViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.attendee_facebook, "field 'allViews'"), 
        Utils.findRequiredView(source, R.id.attendee_twitter, "field 'allViews'"), 
        Utils.findRequiredView(source, R.id.attendee_linkedin, "field 'allViews'"));
  }

  @Override
  public void unbind() {
    AttendeeSocialController target = this.target;
    // The first unbind nulls target, so any later call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacebookButton = null;
    target.mTwitterButton = null;
    target.mLinkedInButton = null;
    target.allViews = null;
  }
}
