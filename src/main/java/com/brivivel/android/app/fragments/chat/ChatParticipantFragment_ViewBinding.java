/*
 * Binds the views of the participant profile layout to a ChatParticipantFragment and reads its
 * avatar size from resources; unbind reverses this once. The constructor looks up each required
 * view by id in the source view, assigns it to the fragment, and wires a debounced click on the
 * private message view to onPrivateMessagesClick. That view is also kept in a field here so unbind
 * can remove its listener after nulling the fragment's fields.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ChatParticipantFragment_ViewBinding implements Unbinder {
  public ChatParticipantFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  public View viewPrivateMessage;

  public ChatParticipantFragment_ViewBinding(final ChatParticipantFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the error message
    // carries the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.attendee_position_company, "field 'positionTextView'", TextView.class);
    // The private message view is stored as a plain View, so any widget type works for it, and the
    // same instance receives the click listener.
    view = Utils.findRequiredView(source, R.id.private_message, "field 'messageTextView' and method 'onPrivateMessagesClick'");
    target.messageTextView = view;
    viewPrivateMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivateMessagesClick();
      }
    });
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
    // The social and interests sections must still exist in the layout even though the fragment
    // hides them once its view is created.
    target.socialLayout = Utils.findRequiredView(source, R.id.guide_social_layout, "field 'socialLayout'");
    target.interestsLayout = Utils.findRequiredView(source, R.id.attendee_interests_layout, "field 'interestsLayout'");
    target.vProgressLayout = Utils.findRequiredView(source, R.id.progress, "field 'vProgressLayout'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // The pixel size depends on the source context's screen density, and the fragment uses it to
    // size the loaded avatar.
    target.avatarSize = res.getDimensionPixelSize(R.dimen.icon_extra_large_size);
  }

  @Override
  public void unbind() {
    ChatParticipantFragment target = this.target;
    // Calling unbind a second time throws here; without this check it would fail later on the
    // already nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.photoImageView = null;
    target.nameTextView = null;
    target.positionTextView = null;
    target.messageTextView = null;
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
    target.socialLayout = null;
    target.interestsLayout = null;
    target.vProgressLayout = null;

    viewPrivateMessage.setOnClickListener(null);
    viewPrivateMessage = null;
  }
}
