/*
 * ButterKnife view binding that ButterKnife.bind creates from bindView. The constructor looks up
 * each required view by id under the given root, stores it in the controller's public fields, then
 * resolves two colours and two dimensions. unbind clears the view fields once and refuses a second
 * call, which is how unsubscribing bindView's result releases the views.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import org.apmem.tools.layouts.FlowLayout;

public class AttendeeInfoController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  public AttendeeInfoController target;

  /**
   * Each required lookup fails with an exception when the id is missing or the view has another
   * type, so the layout must contain every id listed here. The quoted field name is used in that
   * error message.
   */
  public AttendeeInfoController_ViewBinding(AttendeeInfoController target, View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.attendee_position_company, "field 'positionTextView'", TextView.class);
    target.messagesButton = Utils.findRequiredViewAsType(source, R.id.private_message, "field 'messagesButton'", BrivivelButton.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.guide_email, "field 'emailTextView'", TextView.class);
    target.emailLayout = Utils.findRequiredView(source, R.id.guide_email_layout, "field 'emailLayout'");
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.guide_phone, "field 'phoneTextView'", TextView.class);
    target.phoneLayout = Utils.findRequiredView(source, R.id.guide_phone_layout, "field 'phoneLayout'");
    target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.guide_website, "field 'websiteTextView'", TextView.class);
    target.websiteLayout = Utils.findRequiredView(source, R.id.guide_website_layout, "field 'websiteLayout'");
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.attendee_location, "field 'locationTextView'", TextView.class);
    target.locationLayout = Utils.findRequiredView(source, R.id.attendee_location_layout, "field 'locationLayout'");
    target.bioTextView = Utils.findRequiredViewAsType(source, R.id.attendee_bio, "field 'bioTextView'", TextView.class);
    target.bioLayout = Utils.findRequiredView(source, R.id.attendee_bio_layout, "field 'bioLayout'");
    target.interestsView = Utils.findRequiredViewAsType(source, R.id.attendee_interests, "field 'interestsView'", FlowLayout.class);
    target.interestsLayout = Utils.findRequiredView(source, R.id.attendee_interests_layout, "field 'interestsLayout'");
    target.placeLayout = Utils.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.place, "field 'placeTextView'", TextView.class);
    target.placeIcon = Utils.findRequiredViewAsType(source, R.id.rating_position_icon, "field 'placeIcon'", ImageView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.attendee_score, "field 'scoreTextView'", TextView.class);
    target.socialLayout = Utils.findRequiredView(source, R.id.guide_social_layout, "field 'socialLayout'");

    // Resource values come from the bound view's own context, so they follow that context's theme
    // and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Drive the message button's colour: the first when direct conversations are permitted, the
    // second otherwise.
    target.defaultMessagesButtonColor = ContextCompat.getColor(context, R.color.ocean_blue);
    target.disabledMessagesButtonColor = ContextCompat.getColor(context, R.color.steel);
    // Pixel sizes passed to AvatarLoader.resize and to the interest-chip margins.
    target.avatarSize = res.getDimensionPixelSize(R.dimen.icon_extra_large_size);
    target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
  }

  /**
   * A one-shot call: only the view fields are nulled, while colours, sizes and injected
   * dependencies stay on the controller.
   */
  @Override
  public void unbind() {
    AttendeeInfoController target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.nameTextView = null;
    target.positionTextView = null;
    target.messagesButton = null;
    target.emailTextView = null;
    target.emailLayout = null;
    target.phoneTextView = null;
    target.phoneLayout = null;
    target.websiteTextView = null;
    target.websiteLayout = null;
    target.locationTextView = null;
    target.locationLayout = null;
    target.bioTextView = null;
    target.bioLayout = null;
    target.interestsView = null;
    target.interestsLayout = null;
    target.placeLayout = null;
    target.placeTextView = null;
    target.placeIcon = null;
    target.scoreTextView = null;
    target.socialLayout = null;
  }
}
