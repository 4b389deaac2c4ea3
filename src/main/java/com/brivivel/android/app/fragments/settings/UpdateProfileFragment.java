/*
 * A modal profile editor that fills its form from the presenter's callbacks and saves through the
 * same presenter. onCreate reads the suggested values from the navigation parameters.
 * onViewCreated builds the three helpers and only then attaches the presenter, so that
 * onUserInfoReceived can fill infoHelper and let augmentedHelper lay the suggestions over it. Tags
 * and the badge may arrive in either order: tags that come first are kept and applied again after
 * the badge fills the form. Saving merges the form into the loaded badge, and the screen closes
 * only when the presenter reports success.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.List;
import java.util.Map;

/**
 * Updates the profile from suggested field values (UpdateProfileParams, keyed by badge field
 * name): each field starts with its suggestion and a revert button beside it goes back to the
 * profile's own value. The choices survive recreation.
 */
public class UpdateProfileFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<UpdateProfileParams>, ProfileEditingPresenter.View {

    // set by UpdateProfileFragment_MembersInjector
    public ProfileEditingPresenterImpl profileEditingPresenter;
    /**
     * Current appearance colours, read once in onViewCreated to tint the toolbar, so a colour
     * change after that does not reach a screen that is already open.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Toolbar toolbar;
    public ProgressLayout progressLayout;
    public View saveButton;

    public EditProfileInfoHelper infoHelper;
    public EditProfileAvatarHelper avatarHelper;
    public AugmentedProfileInfoHelper augmentedHelper;

    /**
     * Badge field name to suggested value; set in onCreate, before any view exists, so it is ready
     * when onUserInfoReceived hands it to watchFields.
     */
    public Map<String, String> suggestedFields;
    /**
     * The badge as loaded; the form's values are put on top of it when saving.
     */
    public BadgeAttributes badgeAttributes;
    /**
     * The last tag list from the presenter, kept so that tags received before the badge can be
     * applied again once onUserInfoReceived has filled the form.
     */
    public List tags;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_update_profile;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.profile);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The params come from the fragment's navigation arguments, which are still there on
        // recreation, so the suggestions are read again each time.
        suggestedFields = getContentParams(this).suggestedFields();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.toolbar);
        progressLayout = view.findViewById(R.id.progress_layout);
        saveButton = view.findViewById(R.id.save_button);

        AppearanceSettings.Colors colors = colorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(getTitle(getContext()));

        infoHelper = new EditProfileInfoHelper(view);
        avatarHelper = new EditProfileAvatarHelper(view);
        augmentedHelper = new AugmentedProfileInfoHelper(infoHelper, avatarHelper);
        // restoreState runs before the presenter is attached, so the saved field states are
        // waiting by the time the badge arrives and watchFields runs.
        if (savedInstanceState != null) {
            augmentedHelper.restoreState(savedInstanceState);
        }

        avatarHelper.attach(this);
        // A picked image goes to the presenter rather than straight into the form, while removing
        // the avatar clears it at once through setAvatar(null).
        avatarHelper.setOnAvatarUpdatedAction(uri -> profileEditingPresenter.updateAvatar(uri));
        avatarHelper.setOnAvatarRemovedAction(() -> setAvatar(null));

        saveButton.setOnClickListener(v -> onSaveClick());

        // Attached last because its callbacks use infoHelper, avatarHelper and augmentedHelper,
        // which must already exist.
        profileEditingPresenter.attachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // augmentedHelper is only created in onViewCreated, so state can be saved before it
        // exists.
        if (augmentedHelper != null) {
            augmentedHelper.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, so no callback reaches the avatar helper after it has
        // been detached.
        profileEditingPresenter.detachView();
        avatarHelper.detach();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no view there is no avatarHelper; otherwise the helper takes image-pick results and
        // any result it does not handle goes to the superclass.
        if (avatarHelper == null || !avatarHelper.handleImagePickResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * An avatar the user picked or removed is the user's own choice, not the suggestion.
     */
    private void setAvatar(String avatarUrl) {
        infoHelper.setAvatarUrl(avatarUrl);
        avatarHelper.updateAvatarView(avatarUrl);
        augmentedHelper.onAvatarChanged();
    }

    public void onSaveClick() {
        // Nothing can be saved until the badge has loaded, because collect lays the form values
        // over it.
        if (badgeAttributes == null) {
            return;
        }
        // A name made only of spaces counts as empty: "  " trims to "", so the error is shown and
        // the field gets focus and the keyboard.
        if (TextUtils.isEmpty(infoHelper.firstNameEditText.getText().toString().trim())) {
            infoHelper.firstNameEditText.setError(getString(R.string.first_name_is_empty));
            Utils.requestFocusAndKeyboard(infoHelper.firstNameEditText.getEditText());
            return;
        }
        Utils.hideKeyboard(getContext(), saveButton);
        profileEditingPresenter.saveUserData(infoHelper.collect(badgeAttributes));
    }

    @Override
    public void showProgress(boolean showProgress) {
        progressLayout.switchState(showProgress ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
    }

    @Override
    public void onUserInfoReceived(BadgeAttributes badgeAttributes, HubSettings hubSettings) {
        // Kept for onSaveClick, which refuses to save while this is still null.
        this.badgeAttributes = badgeAttributes;
        infoHelper.fill(badgeAttributes);
        infoHelper.applySettings(hubSettings);
        avatarHelper.updateAvatarView(badgeAttributes.icon());
        // every field gets its suggestion; saved states are applied after that
        augmentedHelper.watchFields(badgeAttributes, suggestedFields);
        // Tags received before the badge are applied again after fill has written the form.
        if (tags != null) {
            infoHelper.setTags(tags);
        }
    }

    @Override
    public void onUserTagsReceived(List tags) {
        this.tags = tags;
        infoHelper.setTags(tags);
    }

    @Override
    public void onUserDataLoadingError(Throwable error) {
        Utils.userError(getContext(), error, getString(R.string.can_not_fetch_profile), "Profile loading error");
    }

    @Override
    public void onUserAvatarReceived(String avatarUrl) {
        setAvatar(avatarUrl);
    }

    @Override
    public void onAvatarUpdateError(Throwable error) {
        Utils.userError(getContext(), error, getString(R.string.unknown_error), "Avatar uploading error");
    }

    @Override
    public void onUserDataSaved() {
        // The screen closes only after the presenter confirms the save, so a failed save leaves
        // the form as it was for another try.
        closeFragment();
    }

    @Override
    public void onUserDataSavingFailed(Throwable error) {
        // Each error path shows the user a message and passes a separate label naming the
        // operation that failed.
        Utils.userError(getContext(), error, getString(R.string.could_not_proceed_at_the_moment_error), "Profile saving error");
    }
}
