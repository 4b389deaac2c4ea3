package com.brivivel.android.app.fragments.settings.suggestion;

import com.brivivel.android.app.fragments.settings.EditProfileAvatarHelper;
import com.brivivel.android.app.fragments.settings.EditProfileInfoHelper;
import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Adviser of the avatar: the value is the image address, kept by the info helper for saving and
 * shown by the avatar helper. A new avatar picked by the user makes it custom (see
 * AugmentedProfileInfoHelper.onAvatarChanged).
 */
public class AvatarAdviserImpl extends AbstractFieldAdviser {

    public final EditProfileInfoHelper infoHelper;
    public final EditProfileAvatarHelper avatarHelper;

    public AvatarAdviserImpl(EditProfileInfoHelper infoHelper, EditProfileAvatarHelper avatarHelper,
                             ToggleImageButton revertButton) {
        super(revertButton);
        this.infoHelper = infoHelper;
        this.avatarHelper = avatarHelper;
    }

    /**
     * The same value goes to both helpers: the info helper's copy is what gets saved and the
     * avatar helper only shows it. Updating only one would let the saved and shown avatar differ.
     */
    @Override
    public void setValue(String value) {
        infoHelper.setAvatarUrl(value);
        avatarHelper.updateAvatarView(value);
    }
}
