/*
 * Runs the profile editor as a modal screen. onCreate reads whether this run completes a new
 * profile. onViewCreated colours the toolbar, builds the info, avatar and social helpers on the
 * root view and attaches both presenters, which answer through the View methods below. The loaded
 * badge and the tag list can arrive in either order, and each of them redraws the interests;
 * saving waits for the badge. Avatar changes from the presenter, from a social network or from
 * removal all end in setAvatar, which updates the address to save and the shown image together.
 */
package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

/**
 * Edits the badge of the signed-in profile (names, company, contacts, bio, interests, avatar) and
 * its connected social networks. Opened to edit a profile or to complete a new one; completing
 * ends with RESULT_OK for the host.
 */
public class EditProfileFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<EditProfileParams>, ProfileEditingPresenter.View,
        ProfileSocialNetworksPresenter.View {

    /**
     * The networks with a button on the social panel.
     */
    private static final SocialNetwork[] PANEL_NETWORKS = {
            SocialNetwork.twitter, SocialNetwork.facebook, SocialNetwork.linkedin, SocialNetwork.chatter
    };

    // set by EditProfileFragment_MembersInjector
    public ProfileEditingPresenterImpl profileEditingPresenter;
    public ProfileSocialNetworksPresenterImpl socialNetworksPresenter;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Toolbar toolbar;
    public ProgressLayout progressLayout;
    public View saveButton;

    public EditProfileInfoHelper infoHelper;
    public EditProfileAvatarHelper avatarHelper;
    public EditSocialProfileHelper socialHelper;

    /**
     * True when opened to complete a new profile; read from the params in onCreate and used only
     * by onUserDataSaved to set RESULT_OK.
     */
    public boolean completeProfile;
    /**
     * The badge as loaded; the form's values are put on top of it when saving.
     */
    public BadgeAttributes badgeAttributes;
    /**
     * Raw list last received from the presenter, holding BadgeTag or BadgeTagListItem elements;
     * kept so a badge that arrives later can redraw the chips with its own tags checked.
     */
    public List tags;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edit_profile;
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
        completeProfile = getContentParams(this).completeProfile();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.toolbar);
        progressLayout = view.findViewById(R.id.progress_layout);
        saveButton = view.findViewById(R.id.save_button);

        // The colours are read once from the cursor's current state, as a snapshot; later
        // appearance changes do not restyle the toolbar.
        AppearanceSettings.Colors colors = colorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(getTitle(getContext()));

        // Each helper binds its own views from the same root; they are built before the presenters
        // attach, since the View callbacks below write into them.
        infoHelper = new EditProfileInfoHelper(view);
        avatarHelper = new EditProfileAvatarHelper(view);
        socialHelper = new EditSocialProfileHelper(view);

        // The avatar helper gets this fragment here and is released in onDestroyView; its actions
        // send an updated image to the presenter, a removal to setAvatar(null) and a network
        // choice to requestSocialAvatar.
        avatarHelper.attach(this);
        avatarHelper.setOnAvatarUpdatedAction(uri -> profileEditingPresenter.updateAvatar(uri));
        avatarHelper.setOnAvatarRemovedAction(() -> setAvatar(null));
        avatarHelper.setSocialNetworkAction(this::requestSocialAvatar);

        saveButton.setOnClickListener(v -> onSaveClick());

        // The presenters live as long as the view, so results of the camera and crop screens
        // reach them.
        profileEditingPresenter.attachView(this);
        socialNetworksPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching mirrors the attaching in onViewCreated, so each view lifetime attaches the
        // presenters once.
        profileEditingPresenter.detachView();
        socialNetworksPresenter.detachView();
        avatarHelper.detach();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // avatarHelper is null until the first onViewCreated; results it claims by returning true
        // stop here, and all other results go to super.
        if (avatarHelper == null || !avatarHelper.handleImagePickResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Keeps the address that collect will save and the shown image in step; null clears both.
     */
    private void setAvatar(String avatarUrl) {
        infoHelper.setAvatarUrl(avatarUrl);
        avatarHelper.updateAvatarView(avatarUrl);
    }

    private void requestSocialAvatar(SocialNetwork socialNetwork) {
        // The app's network value is mapped to the library's network through the manager; a
        // network that maps to null does nothing.
        com.androidsocialnetworks.lib.SocialNetwork network =
                Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, socialNetwork);
        if (network != null) {
            socialNetworksPresenter.requestSocialAvatar(network);
        }
    }

    /**
     * A profile needs a first name to be complete.
     */
    public void onSaveClick() {
        // Saving does nothing until onUserInfoReceived has delivered a badge, because collect
        // builds the saved badge on top of it.
        if (badgeAttributes == null) {
            return;
        }
        // The first name is trimmed before the check, so one made only of spaces counts as empty.
        if (TextUtils.isEmpty(infoHelper.firstNameEditText.getText().toString().trim())) {
            infoHelper.firstNameEditText.setError(getString(R.string.first_name_is_empty));
            Utils.requestFocusAndKeyboard(infoHelper.firstNameEditText.getEditText());
            return;
        }
        Utils.hideKeyboard(getContext(), saveButton);
        // The presenter saves the badge built from the form, and the outcome comes back as
        // onUserDataSaved or onUserDataSavingFailed.
        profileEditingPresenter.saveUserData(infoHelper.collect(badgeAttributes));
    }

    // region ProfileEditingPresenter.View

    @Override
    public void showProgress(boolean showProgress) {
        progressLayout.switchState(showProgress ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
    }

    @Override
    public void onUserInfoReceived(BadgeAttributes badgeAttributes, HubSettings hubSettings) {
        // The badge is kept for saving; fill replaces the selected tags with the badge's own
        // before applySettings hides the fields the hub hides.
        this.badgeAttributes = badgeAttributes;
        infoHelper.fill(badgeAttributes);
        infoHelper.applySettings(hubSettings);
        avatarHelper.updateAvatarView(badgeAttributes.icon());
        // the badge's tags are checked among the tags loaded before it
        if (tags != null) {
            infoHelper.setTags(tags);
        }
    }

    @Override
    public void onUserTagsReceived(List tags) {
        // Stored for a badge that arrives later, and drawn now with whatever selection the helper
        // holds, which is empty before any badge has been filled.
        this.tags = tags;
        infoHelper.setTags(tags);
    }

    @Override
    public void onUserDataLoadingError(Throwable error) {
        // Each failure kind passes userError its own user-facing text and a separate label.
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
        // Only a completion sets RESULT_OK on the activity; an ordinary edit just closes.
        if (completeProfile) {
            getBaseActivity().setResult(Activity.RESULT_OK);
        }
        closeFragment();
    }

    @Override
    public void onUserDataSavingFailed(Throwable error) {
        Utils.userError(getContext(), error, getString(R.string.could_not_proceed_at_the_moment_error), "Profile saving error");
    }

    // endregion

    // region ProfileSocialNetworksPresenter.View

    /**
     * One button per connected network, named after it; a tap offers to disconnect it.
     */
    @Override
    public void setProfile(Profile profile) {
        avatarHelper.updateSocialNetworks(profile);
        // Every network of the panel is enabled or disabled anew on each profile, so a network no
        // longer in the profile loses its button.
        for (SocialNetwork network : PANEL_NETWORKS) {
            if (profile.hasSocialNetwork(network)) {
                Button button = socialHelper.enable(network, Utils.getSocialNetworkName(network.name()));
                button.setOnClickListener(v -> socialHelper.showSocialMenu(v, item -> {
                    // The menu listener ignores which item was chosen: any item disconnects the
                    // network and returns true.
                    socialNetworksPresenter.disconnect(network);
                    return true;
                }));
            } else {
                socialHelper.disable(network);
            }
        }
        socialHelper.updateButtonGroupVisibility();
    }

    @Override
    public void onSocialNetworkConnected(SocialPerson socialPerson) {
        // the profile reload that follows updates the panel
    }

    @Override
    public void onSocialNetworkDisconnected(SocialNetwork socialNetwork) {
        // Once the presenter reports the disconnect, the library's session for that network is
        // logged out too, and the button is removed at once.
        com.androidsocialnetworks.lib.SocialNetwork network =
                Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, socialNetwork);
        if (network != null) {
            network.logout();
        }
        socialHelper.disable(socialNetwork);
        socialHelper.updateButtonGroupVisibility();
    }

    @Override
    public void onSocialAvatarReceived(SocialNetwork socialNetwork, Uri avatarUri) {
        // The social avatar's URI string goes straight into the form; unlike an updated image, it
        // is not passed to profileEditingPresenter here.
        setAvatar(avatarUri.toString());
    }

    @Override
    public void onSocialCommunicationError(Throwable error) {
        Utils.userError(getContext(), error, getString(R.string.unknown_error), "Social network error");
    }

    // endregion
}
