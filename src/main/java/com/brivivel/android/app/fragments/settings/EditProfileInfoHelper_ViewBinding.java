/*
 * Binds the views of the profile edit form into the public fields of an EditProfileInfoHelper, and
 * later clears them. The constructor looks up each view by id in the given source view and writes
 * it into the target. It also reads a pixel margin from resources. unbind nulls the view fields
 * and drops the target, so the helper no longer holds the view tree. A binding can be unbound only
 * once.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;


import org.apmem.tools.layouts.FlowLayout;

public class EditProfileInfoHelper_ViewBinding implements Unbinder {

    /**
     * Helper whose fields are filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public EditProfileInfoHelper target;

    public EditProfileInfoHelper_ViewBinding(EditProfileInfoHelper target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is absent from
        // source or the view is not of the stated class. The layout must therefore contain all of
        // these views.
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstname_edit_text, "field 'firstNameEditText'", FloatLabelEditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastname_edit_text, "field 'lastNameEditText'", FloatLabelEditText.class);
        target.companyEditText = Utils.findRequiredViewAsType(source, R.id.company_edit_text, "field 'companyEditText'", FloatLabelEditText.class);
        target.positionEditText = Utils.findRequiredViewAsType(source, R.id.position_edit_text, "field 'positionEditText'", FloatLabelEditText.class);
        target.contactInfoTextView = Utils.findRequiredViewAsType(source, R.id.contact_info_text_view, "field 'contactInfoTextView'", TextView.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", FloatLabelEditText.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", FloatLabelEditText.class);
        target.websiteEditText = Utils.findRequiredViewAsType(source, R.id.website_edit_text, "field 'websiteEditText'", FloatLabelEditText.class);
        target.locationEditText = Utils.findRequiredViewAsType(source, R.id.location_edit_text, "field 'locationEditText'", FloatLabelEditText.class);
        target.bioEditText = Utils.findRequiredViewAsType(source, R.id.bio_edit_text, "field 'bioEditText'", FloatLabelEditText.class);
        target.bioLimitTextView = Utils.findRequiredViewAsType(source, R.id.bio_limit_text_view, "field 'bioLimitTextView'", TextView.class);
        // These two use plain findViewById without the required check. If the layout lacks these
        // ids, both fields stay null and callers must allow for that.
        target.interestsLayout = source.findViewById(R.id.interests_layout);
        target.interestsTagsLayout = Utils.castView(source.findViewById(R.id.interests_tags_layout), R.id.interests_tags_layout, "field 'interestsTagsLayout'", FlowLayout.class);

        // The dimension is converted to whole pixels through the source view's context, so it
        // follows the device density.
        target.smallMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_small);
    }

    @Override
    public void unbind() {
        EditProfileInfoHelper target = this.target;
        // Reading target before clearing it lets a repeated call fail fast instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.companyEditText = null;
        target.positionEditText = null;
        target.contactInfoTextView = null;
        target.phoneEditText = null;
        target.emailEditText = null;
        target.websiteEditText = null;
        target.locationEditText = null;
        target.bioEditText = null;
        target.bioLimitTextView = null;
        target.interestsLayout = null;
        target.interestsTagsLayout = null;
    }
}
