/*
 * Looks up the fourteen views that SocialDetailsFragment uses by resource id in the inflated
 * source view and assigns them to the fragment's public fields, after the base class has bound its
 * own fields. unbind clears the same fields and then hands off to the base class. The ButterKnife
 * findRequiredView helpers throw with the given field description when an id is missing from the
 * layout, so the layout must contain every id listed.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

import butterknife.internal.Utils;

public class SocialDetailsFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  public SocialDetailsFragment target;

  public SocialDetailsFragment_ViewBinding(SocialDetailsFragment target, View source) {
    // The base bindings run first, so the fields of the parent classes are set before these.
    super(target, source);

    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.guide_image_view, "field 'mImageView'", RoundedForegroundImageView.class);
    target.mWebsiteView = Utils.findRequiredViewAsType(source, R.id.guide_website, "field 'mWebsiteView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.guide_email, "field 'mEmailView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.guide_phone, "field 'mPhoneView'", TextView.class);
    target.mWebsiteLayout = Utils.findRequiredView(source, R.id.guide_website_layout, "field 'mWebsiteLayout'");
    target.mEmailLayout = Utils.findRequiredView(source, R.id.guide_email_layout, "field 'mEmailLayout'");
    target.mPhoneLayout = Utils.findRequiredView(source, R.id.guide_phone_layout, "field 'mPhoneLayout'");
    target.mLinkedinView = Utils.findRequiredView(source, R.id.attendee_linkedin, "field 'mLinkedinView'");
    target.mFacebookView = Utils.findRequiredView(source, R.id.attendee_facebook, "field 'mFacebookView'");
    target.mTwitterView = Utils.findRequiredView(source, R.id.attendee_twitter, "field 'mTwitterView'");
    target.mSocialLayout = Utils.findRequiredView(source, R.id.guide_social_layout, "field 'mSocialLayout'");
    target.mPostsLayout = Utils.findRequiredView(source, R.id.attached_items_bar, "field 'mPostsLayout'");
    target.vPostsTitle = Utils.findRequiredViewAsType(source, R.id.attached_items_title, "field 'vPostsTitle'", TextView.class);
    target.vPostsIcon = Utils.findRequiredViewAsType(source, R.id.attached_items_icon, "field 'vPostsIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialDetailsFragment target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mWebsiteView = null;
    target.mEmailView = null;
    target.mPhoneView = null;
    target.mWebsiteLayout = null;
    target.mEmailLayout = null;
    target.mPhoneLayout = null;
    target.mLinkedinView = null;
    target.mFacebookView = null;
    target.mTwitterView = null;
    target.mSocialLayout = null;
    target.mPostsLayout = null;
    target.vPostsTitle = null;
    target.vPostsIcon = null;

    // The subclass fields are cleared before the base class clears its own, the reverse of the
    // order used for binding.
    super.unbind();
  }
}
