/*
 * Holds the text fields and interest chips of the profile form. The constructor binds the views
 * and starts the bio counter. fill copies a badge into the fields and resets selectedTags to its
 * tags, and applySettings hides fields according to the hub's settings. setTags draws one chip per
 * tag, and clicks on a chip update selectedTags. collect builds the edited badge from the fields,
 * the avatar address and selectedTags. setTags reads selectedTags only while drawing, so the
 * badge's chips start checked only when fill ran first.
 */
package com.brivivel.android.app.fragments.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.apmem.tools.layouts.FlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The text fields and interests of the profile form: fills them from a badge, hides the fields
 * the hub hides, and builds the edited badge back from them. The avatar address is kept here too,
 * so it is saved with the rest.
 */
public class EditProfileInfoHelper {

    /**
     * Shown by the counter as the maximum; this class does not cut the text at this length.
     */
    public static final int BIO_MAX_LENGTH = 500;

    // views are set by EditProfileInfoHelper_ViewBinding
    public FloatLabelEditText firstNameEditText;
    public FloatLabelEditText lastNameEditText;
    public FloatLabelEditText companyEditText;
    public FloatLabelEditText positionEditText;
    public TextView contactInfoTextView;
    public FloatLabelEditText phoneEditText;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText websiteEditText;
    public FloatLabelEditText locationEditText;
    public FloatLabelEditText bioEditText;
    public TextView bioLimitTextView;
    public View interestsLayout;
    public FlowLayout interestsTagsLayout;
    /**
     * Bottom and end margin given to each chip, in pixels as layout params take them.
     */
    public int smallMargin;

    /**
     * Address saved as the badge icon: fill sets it from the badge, setAvatarUrl from the screen,
     * and collect writes it back.
     */
    public String avatarUrl;

    /**
     * Tags of the badge when it was filled; tags chosen in the form are added, tags unchecked
     * removed, keyed by id.
     */
    public final Map<String, BadgeTag> selectedTags = new LinkedHashMap<>();

    public EditProfileInfoHelper(View root) {
        // The views are bound first, because the counter code below uses bioEditText and
        // bioLimitTextView.
        ButterKnife.bind(this, root);

        // Only afterTextChanged does anything, so the counter follows every change, whether typed
        // or set by fill.
        bioEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBioLimit();
            }
        });
        // Called once so the counter shows from the start, e.g. 0/500 for an empty bio.
        updateBioLimit();
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void fill(BadgeAttributes attrs) {
        firstNameEditText.setText(attrs.firstName());
        lastNameEditText.setText(attrs.lastName());
        companyEditText.setText(attrs.company());
        positionEditText.setText(attrs.position());
        phoneEditText.setText(attrs.phone());
        emailEditText.setText(attrs.email());
        websiteEditText.setText(attrs.website());
        locationEditText.setText(attrs.address());
        bioEditText.setText(attrs.bio());
        avatarUrl = attrs.icon();

        // Cleared first so tags of a previously filled badge do not carry over; null tags leave no
        // selection, and a repeated id keeps the later tag.
        selectedTags.clear();
        if (attrs.tags() != null) {
            for (BadgeTag tag : attrs.tags()) {
                selectedTags.put(tag.id(), tag);
            }
        }
    }

    /**
     * Fields the hub hides from profiles are not offered; the contact header goes when all of its
     * fields are hidden.
     */
    public void applySettings(HubSettings hubSettings) {
        if (hubSettings == null) {
            return;
        }
        // True hides a field and false shows it again, so a later call can undo an earlier one.
        companyEditText.setVisibility(hubSettings.hideProfileCompany ? View.GONE : View.VISIBLE);
        positionEditText.setVisibility(hubSettings.hideProfilePosition ? View.GONE : View.VISIBLE);
        phoneEditText.setVisibility(hubSettings.hideProfilePhone ? View.GONE : View.VISIBLE);
        emailEditText.setVisibility(hubSettings.hideProfileEmail ? View.GONE : View.VISIBLE);
        websiteEditText.setVisibility(hubSettings.hideProfileWebsite ? View.GONE : View.VISIBLE);
        locationEditText.setVisibility(hubSettings.hideProfileLocation ? View.GONE : View.VISIBLE);
        bioEditText.setVisibility(hubSettings.hideProfileBio ? View.GONE : View.VISIBLE);
        // The counter follows the bio field's visibility.
        bioLimitTextView.setVisibility(hubSettings.hideProfileBio ? View.GONE : View.VISIBLE);

        // Only phone, e-mail and website count for the header here; with those three hidden, the
        // header goes even while location stays visible.
        boolean contactsHidden = hubSettings.hideProfilePhone && hubSettings.hideProfileEmail
                && hubSettings.hideProfileWebsite;
        contactInfoTextView.setVisibility(contactsHidden ? View.GONE : View.VISIBLE);
    }

    /**
     * One checkable chip per tag of the list (BadgeTag or BadgeTagListItem); chips of the badge's
     * tags start checked. Without tags the interests section is hidden.
     */
    public void setTags(List tags) {
        // Without the chip layout the call does nothing, not even hiding the section.
        if (interestsTagsLayout == null) {
            return;
        }
        // Old chips are removed first, so each call redraws the whole list.
        interestsTagsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(interestsTagsLayout.getContext());
        if (tags != null) {
            for (Object item : tags) {
                // Items of any other type are skipped.
                final BadgeTag tag = toBadgeTag(item);
                if (tag == null) {
                    continue;
                }
                // Inflated with the parent but not attached, so the view gets FlowLayout params
                // that can be cast and changed before addView.
                CheckedTextView tagView = (CheckedTextView) inflater.inflate(R.layout.widget_profile_interest,
                        interestsTagsLayout, false);
                FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) tagView.getLayoutParams();
                params.bottomMargin = smallMargin;
                params.setMarginEnd(smallMargin);
                tagView.setLayoutParams(params);
                tagView.setText(tag.name());
                // Checked state is matched by id, so a chip shows checked even when the list's tag
                // object is not the badge's copy.
                tagView.setChecked(selectedTags.containsKey(tag.id()));
                // toggle flips the check before it is read; checking then stores this list's tag
                // under its id, and unchecking removes that id.
                tagView.setOnClickListener(v -> {
                    tagView.toggle();
                    if (tagView.isChecked()) {
                        selectedTags.put(tag.id(), tag);
                    } else {
                        selectedTags.remove(tag.id());
                    }
                });
                interestsTagsLayout.addView(tagView);
            }
        }
        // The section shows only when at least one chip was added; a list with only unknown items
        // hides it.
        if (interestsLayout != null) {
            interestsLayout.setVisibility(interestsTagsLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private static BadgeTag toBadgeTag(Object item) {
        if (item instanceof BadgeTag) {
            return (BadgeTag) item;
        } else if (item instanceof BadgeTagListItem) {
            BadgeTagListItem listItem = (BadgeTagListItem) item;
            // A list item becomes a tag dated with the current time.
            return BadgeTag.create(listItem.id(), listItem.rev(), listItem.name(), new Date());
        }
        return null;
    }

    /**
     * The badge with the values of the form; the name is made from the first and last names.
     */
    public BadgeAttributes collect(BadgeAttributes attrs) {
        // Each value is trimmed, and the name joins them with one space and is trimmed again, so
        // Ann with an empty last name gives Ann, not Ann followed by a space.
        String firstName = text(firstNameEditText);
        String lastName = text(lastNameEditText);
        // The tags are copied in insertion order: the badge's tags that remain checked come first,
        // then tags checked in the form, with a re-checked tag moving to the end.
        return attrs.toBuilder()
                .firstName(firstName)
                .lastName(lastName)
                .name((firstName + " " + lastName).trim())
                .company(text(companyEditText))
                .position(text(positionEditText))
                .phone(text(phoneEditText))
                .email(text(emailEditText))
                .website(text(websiteEditText))
                .address(text(locationEditText))
                .bio(text(bioEditText))
                .icon(avatarUrl)
                .tags(new ArrayList<>(selectedTags.values()))
                .build();
    }

    private static String text(FloatLabelEditText editText) {
        return editText.getText().toString().trim();
    }

    private void updateBioLimit() {
        // Counts the characters of the current text, e.g. 42 characters show 42/500.
        bioLimitTextView.setText(bioEditText.getText().length() + "/" + BIO_MAX_LENGTH);
    }
}
