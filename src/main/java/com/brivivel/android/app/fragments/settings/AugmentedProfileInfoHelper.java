/*
 * Adds a button_revert toggle beside each profile-edit field and tracks a FieldState per field.
 * The constructor wraps every watched view in a layout_revert_wrapper container and pairs it with
 * an adviser in fieldsMap. watchFields feeds each adviser the badge value and its origin
 * attribute, then replays any state that saveState wrote and restoreState stored. onAvatarChanged
 * marks the avatar adviser CUSTOM.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.settings.suggestion.AbstractFieldAdviser;
import com.brivivel.android.app.fragments.settings.suggestion.AvatarAdviserImpl;
import com.brivivel.android.app.fragments.settings.suggestion.EditTextAdviserImpl;
import com.brivivel.android.app.fragments.settings.suggestion.FieldAdviser;
import com.brivivel.android.app.fragments.settings.suggestion.FieldState;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ToggleImageButton;

import androidx.core.text.TextUtilsCompat;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

public class AugmentedProfileInfoHelper {

    public static final String PARAM_ADVISER_STATE = "adviser_state";

    /**
     * Iteration follows the Fields declaration order; the constructor puts an adviser under each
     * of the ten constants.
     */
    public final EnumMap<Fields, FieldAdviser> fieldsMap;
    /**
     * Saved states waiting to be applied: set by restoreState, then consumed and cleared by the
     * next watchFields.
     */
    public Bundle restoredState;

    public AugmentedProfileInfoHelper(EditProfileInfoHelper infoHelper,
                                      EditProfileAvatarHelper avatarHelper) {
        fieldsMap = new EnumMap<Fields, FieldAdviser>(Fields.class);

        addFieldWatcher(Fields.FIRST_NAME, infoHelper.firstNameEditText);
        addFieldWatcher(Fields.LAST_NAME, infoHelper.lastNameEditText);
        addFieldWatcher(Fields.COMPANY, infoHelper.companyEditText);
        addFieldWatcher(Fields.POSITION, infoHelper.positionEditText);
        addFieldWatcher(Fields.LOCATION, infoHelper.locationEditText);
        addFieldWatcher(Fields.EMAIL, infoHelper.emailEditText);
        addFieldWatcher(Fields.PHONE, infoHelper.phoneEditText);
        addFieldWatcher(Fields.WEBSITE, infoHelper.websiteEditText);

        // The bio edit text is wrapped through its parent, while the eight plain fields are
        // wrapped directly.
        addBioWatcher(infoHelper.bioEditText);

        addAvatarWatcher(avatarHelper, infoHelper);
    }

    private void addFieldWatcher(Fields field, FloatLabelEditText editText) {
        ToggleImageButton button = replaceView(editText, true);
        FieldAdviser adviser = new EditTextAdviserImpl(editText, button);
        fieldsMap.put(field, adviser);
    }

    private void addBioWatcher(FloatLabelEditText editText) {
        ToggleImageButton button = replaceView((View) editText.getParent(), true);
        FieldAdviser adviser = new EditTextAdviserImpl(editText, button);
        fieldsMap.put(Fields.BIO, adviser);
    }

    private void addAvatarWatcher(EditProfileAvatarHelper avatarHelper,
                                  EditProfileInfoHelper infoHelper) {
        ToggleImageButton button = replaceView((View) avatarHelper.avatarImageView.getParent(),
                false);

        FieldAdviser adviser = new AvatarAdviserImpl(infoHelper, avatarHelper, button);
        fieldsMap.put(Fields.AVATAR, adviser);
    }

    public void saveState(Bundle bundle) {
        Bundle fieldsState = new Bundle();

        for(Map.Entry<Fields, FieldAdviser> field : fieldsMap.entrySet()) {
            // Key and value are both enum names, for example AVATAR mapped to CUSTOM after
            // onAvatarChanged, so performStateRestoring can turn them back with valueOf.
            fieldsState.putString(field.getKey().name(), field.getValue().getState().name());
        }

        bundle.putParcelable(PARAM_ADVISER_STATE, fieldsState);
    }

    public void restoreState(Bundle bundle) {
        // Only stores the bundle, and it is null if the key is absent. Nothing is applied until
        // watchFields has advised every field.
        restoredState = bundle.getBundle(PARAM_ADVISER_STATE);
    }

    public void watchFields(BadgeAttributes badgeAttributes,
                            Map<String, String> originAttributes) {
        fieldsMap.get(Fields.FIRST_NAME).advise(badgeAttributes.firstName(),
                originAttributes.get("firstName"));
        fieldsMap.get(Fields.LAST_NAME).advise(badgeAttributes.lastName(),
                originAttributes.get("lastName"));
        fieldsMap.get(Fields.COMPANY).advise(badgeAttributes.company(),
                originAttributes.get("company"));
        fieldsMap.get(Fields.POSITION).advise(badgeAttributes.position(),
                originAttributes.get("position"));
        // LOCATION reads the badge address and the origin's "address" key. A key missing from
        // originAttributes passes null to advise.
        fieldsMap.get(Fields.LOCATION).advise(badgeAttributes.address(),
                originAttributes.get("address"));
        fieldsMap.get(Fields.EMAIL).advise(badgeAttributes.email(),
                originAttributes.get("email"));
        fieldsMap.get(Fields.PHONE).advise(badgeAttributes.phone(),
                originAttributes.get("phone"));
        fieldsMap.get(Fields.WEBSITE).advise(badgeAttributes.website(),
                originAttributes.get("website"));
        fieldsMap.get(Fields.BIO).advise(badgeAttributes.bio(),
                originAttributes.get("bio"));
        fieldsMap.get(Fields.AVATAR).advise(badgeAttributes.icon(),
                originAttributes.get("icon"));

        // Restoring after the advise calls lets the saved states override whatever each adviser
        // derived from the fresh values.
        if(restoredState != null) {
            performStateRestoring();
        }
    }

    private void performStateRestoring() {
        for(Map.Entry<Fields, FieldAdviser> field : fieldsMap.entrySet()) {
            FieldState state =
                    FieldState.valueOf(restoredState.getString(field.getKey().name()));

            field.getValue().updateState(state);
        }

        // Cleared so that later watchFields calls do not replay the old state.
        restoredState = null;
    }

    public void onAvatarChanged() {
        // The constructor stores an AvatarAdviserImpl under AVATAR, so this cast matches what
        // addAvatarWatcher put there.
        AbstractFieldAdviser adviser = (AvatarAdviserImpl) fieldsMap.get(Fields.AVATAR);
        if (adviser != null) {
            adviser.updateState(FieldState.CUSTOM);
        }
    }

    /**
     * Puts a freshly inflated FrameLayout at watchedView's old index in its parent, moves the view
     * inside it, and returns the wrapper's button_revert.
     */
    private ToggleImageButton replaceView(View watchedView, boolean isHorizontal) {
        ViewGroup parent = (ViewGroup) watchedView.getParent();
        int indexInParent = parent.indexOfChild(watchedView);
        parent.removeView(watchedView);

        FrameLayout containerView = (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_revert_wrapper, parent, false);

        // Copied before the width and margin changes below, so the inner view keeps its original
        // width and height, with no margins, plus the gravity set next.
        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
                watchedView.getLayoutParams());
        // The cast requires the parent to hand out LinearLayout.LayoutParams.
        viewParams.gravity = ((LinearLayout.LayoutParams) watchedView.getLayoutParams()).gravity;

        // 0 is the left-to-right layout direction
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
            ((ViewGroup.MarginLayoutParams) watchedView.getLayoutParams()).rightMargin = 0;
        } else {
            ((ViewGroup.MarginLayoutParams) watchedView.getLayoutParams()).leftMargin = 0;
        }
        watchedView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The old params object, now with no end margin and match-parent width, goes to the
        // wrapper, and the next addView gives watchedView the FrameLayout params.
        parent.addView(containerView, indexInParent, watchedView.getLayoutParams());
        containerView.addView(watchedView, 0, viewParams);

        if(isHorizontal) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) watchedView.getLayoutParams();
            // The horizontal case sets the view's own end margin to 56 dp converted to pixels,
            // leaving room for the button inside the wrapper.
            int endMargin = Utils.dipToPixels(watchedView.getContext(), 56);

            params.setMarginEnd(endMargin);
        }

        // The wrapper layout must contain a ToggleImageButton with id button_revert, or the cast
        // fails.
        return (ToggleImageButton) containerView.findViewById(R.id.button_revert);
    }

    /**
     * Constant names double as Bundle keys in saveState, so renaming one makes earlier saved state
     * unreadable.
     */
    public enum Fields {
        AVATAR,
        FIRST_NAME,
        LAST_NAME,
        COMPANY,
        POSITION,
        LOCATION,
        BIO,
        EMAIL,
        PHONE,
        WEBSITE,
    }
}
