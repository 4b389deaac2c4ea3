/*
 * Extends the avatar menu with one entry per social network in the profile. It also keeps the
 * avatar image, the add-photo view and the edit badge in step with the avatar URL. The constructor
 * binds the views through the generated binding, which also sends avatar taps to onAvatarClick and
 * so to the bottom sheet. updateSocialNetworks fills the list the menu is built from, so it must
 * run before the menu opens for those entries to appear. updateAvatarView switches the remove
 * option on or off.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EditProfileAvatarHelper extends EditAvatarHelper {

    /**
     * A social item's id is its list index plus 4, which places it above the base ids 1 to 3.
     */
    public static final int ID_SOCIAL_NETWORK = 4;

    /**
     * Menu ids map back to positions in this list, so it must not change between showing the menu
     * and handling the click.
     */
    public final List<String> socialNetworks;
    public Action1<SocialNetwork> socialNetworkAction;

    public RoundedImageView avatarImageView;
    public View addPhotoView;
    public View editPhotoLayout;

    public EditProfileAvatarHelper(View root) {
        super();
        ButterKnife.bind(this, root);
        // The add-photo view starts out visible until updateAvatarView decides otherwise.
        addPhotoView.setVisibility(View.VISIBLE);
        // The list is created after binding, and the binding never touches it.
        socialNetworks = new ArrayList<>();
    }

    public RoundedImageView getAvatarImageView() {
        return avatarImageView;
    }

    public final void onAvatarClick() {
        showAvatarActions();
    }

    @Override
    public void addMenuItems(BottomSheetBuilder bottomSheetBuilder) {
        super.addMenuItems(bottomSheetBuilder);
        for (int i = 0; i < socialNetworks.size(); i++) {
            String socialNetworkName = socialNetworks.get(i);
            int socialNetworkIconResource = Utils.getSocialNetworkIconResource(socialNetworkName);
            String displayName = Utils.getSocialNetworkName(socialNetworkName);
            // An entry is added if it has a display name or an icon. Skipped entries keep their
            // index, so ids still map back to the right list position. For example, with the list
            // [x, y], y gets id 5, and a click on 5 reads get(1).
            if (displayName != null || socialNetworkIconResource != 0) {
                bottomSheetBuilder.addItem(i + ID_SOCIAL_NETWORK, displayName, socialNetworkIconResource);
            }
        }
    }

    public void setSocialNetworkAction(Action1<SocialNetwork> socialNetworkAction) {
        this.socialNetworkAction = socialNetworkAction;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Every id of 4 or above is treated as a social network, and lower ids go to the base
        // camera, gallery and remove handling.
        if (itemId >= ID_SOCIAL_NETWORK) {
            String socialNetwork = socialNetworks.get(item.getItemId() - ID_SOCIAL_NETWORK);
            notifySocialNetworkSelected(socialNetwork);
        } else {
            super.onMenuItemClick(item);
        }
    }

    private void notifySocialNetworkSelected(String socialNetwork) {
        if (socialNetworkAction != null) {
            // valueOf needs the key to match a SocialNetwork constant name exactly. Any other key
            // throws IllegalArgumentException.
            socialNetworkAction.call(SocialNetwork.valueOf(socialNetwork));
        }
    }

    public void updateAvatarView(String avatarUrl) {
        Context context = avatarImageView.getContext();
        // A null or empty URL shows the ghost circle, hides the edit badge and hides the remove
        // option.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarImageView.setImageResource(R.drawable.bg_circle_ghost);
            addPhotoView.setVisibility(View.VISIBLE);
            editPhotoLayout.setVisibility(View.GONE);
            setShowDeleteOption(false);
        } else {
            avatarImageView.setVisibility(View.VISIBLE);
            editPhotoLayout.setVisibility(View.VISIBLE);
            addPhotoView.setVisibility(View.GONE);
            // The current image is used as the placeholder, so the old avatar stays visible while
            // the new one loads. A failed load falls back to the ghost circle.
            Drawable avatarImage = avatarImageView.getDrawable() != null ? avatarImageView
                    .getDrawable() : ContextCompat.getDrawable(context, R.drawable.bg_circle_ghost);
            PicassoProvider.get()
                    .load(avatarUrl)
                    .placeholder(avatarImage)
                    .error(R.drawable.bg_circle_ghost)
                    .fit()
                    .into(avatarImageView);
            // There is an avatar to remove, so the next menu includes the remove entry.
            setShowDeleteOption(true);
        }
    }

    public void updateSocialNetworks(Profile profile) {
        // The list is cleared first so that repeated calls do not duplicate entries. A null
        // profile leaves the list empty.
        socialNetworks.clear();
        if (profile != null) {
            for (String key : profile.social().keySet()) {
                String url = profile.social().get(key);
                // The brivivel and chatter keys are never offered as avatar sources.
                if (!key.equals("brivivel")
                        && !key.equals("chatter")
                        && !TextUtils.isEmpty(url)) {
                    socialNetworks.add(key);
                }
            }
        }
    }
}
