/*
 * Lets the user replace the avatar from a bottom sheet offering camera, gallery and, optionally,
 * removal. The host attaches itself with attach. showAvatarActions builds the menu, and
 * onMenuItemClick opens the camera screen (code 63) or a photo chooser (code 62). The host must
 * pass its results to handleImagePickResult, which sends a picked image to a square cropper (code
 * 64). When the cropped image comes back, its Uri goes to onAvatarUpdatedAction. Removal calls
 * onAvatarRemovedAction. Subclasses add menu entries by overriding addMenuItems and
 * onMenuItemClick.
 */
package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.ImageCropParams;
import com.brivivel.android.app.utils.PhotoUtils;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog;

import com.brivivel.android.app.ui.navigation.transition.TransitionParams;

import rx.functions.Action0;
import rx.functions.Action1;

public class EditAvatarHelper {

    /**
     * Base menu ids 1 to 3. EditProfileAvatarHelper numbers its own items from 4, so these must
     * stay below that.
     */
    public static final int ID_CAMERA = 1;
    public static final int ID_GALLERY = 2;
    public static final int ID_REMOVE = 3;

    /**
     * Read only when createMenu builds the sheet, so a change shows up the next time the menu
     * opens.
     */
    public boolean showDeleteOption;
    /**
     * Holds the cropped image until it is delivered. It stays set if the fragment or the callback
     * is missing when the crop result arrives.
     */
    public Uri receivedUri;

    public BaseAppFragment fragment;

    public Action1<Uri> onAvatarUpdatedAction;
    public Action0 onAvatarRemovedAction;

    public void addMenuItems(BottomSheetBuilder bottomSheetBuilder) {
        // The text colour is set before the items so that both entries use it.
        bottomSheetBuilder
                .setItemTextColorResource(R.color.darth_vader)
                .addItem(ID_CAMERA, R.string.take_photo, R.drawable.ic_menu_camera)
                .addItem(ID_GALLERY, R.string.choose_photo, R.drawable.ic_menu_gallery);
    }

    private BottomSheetBuilder createMenu() {
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(fragment.getContext(),
                R.style.BrivivelBottomSheetDialogTheme)
                .setMode(0);
        addMenuItems(bottomSheetBuilder);

        if (showDeleteOption) {
            // The colour applies to items added after it, so only the remove entry is salmon, and
            // the default colour is restored afterwards.
            bottomSheetBuilder.setItemTextColorResource(R.color.salmon)
            .addItem(ID_REMOVE, R.string.remove_photo, R.drawable.ic_menu_delete)
            .setItemTextColorResource(R.color.darth_vader);
        }

        return bottomSheetBuilder;
    }

    public void onMenuItemClick(MenuItem item) {
        // Any other item id falls through without effect here, and subclasses handle their own ids
        // before calling this.
        switch (item.getItemId()) {
            case ID_CAMERA:
                pickPhoto(false);
                break;
            case ID_GALLERY:
                pickPhoto(true);
                break;
            case ID_REMOVE:
                notifyAvatarRemoved();
                break;
        }
    }

    public void showAvatarActions() {
        // Without an attached fragment, for example after detach, no menu is shown.
        if (fragment != null) {
            BottomSheetMenuDialog dialog = createMenu().createDialog();
            // Clicks go through the overridable onMenuItemClick, so a subclass sees its own items.
            dialog.setBottomSheetItemClickListener(this::onMenuItemClick);
            dialog.show();
        }
    }

    // request codes: 62 photo chooser, 63 camera, 64 image cropper
    public boolean handleImagePickResult(int requestCode, int resultCode, Intent data) {
        // Returns false when the result is not RESULT_OK, when the request code is not 62, 63 or
        // 64, or when the result has no data Uri. The caller can use this to pass the result on
        // elsewhere.
        boolean handled = false;
        if (resultCode == Activity.RESULT_OK) {
            if ((requestCode == 63 || requestCode == 62)
                    && data.getData() != null) {

                // Camera and gallery results share this path: the image goes to the cropper first
                // and never straight to the callback.
                openCropper(data.getData());
                handled = true;
            } else if (requestCode == 64 && data.getData() != null) {
                // The cropped Uri is stored before notifying, so it is kept if it cannot be
                // delivered yet.
                receivedUri = data.getData();
                notifyAvatarUpdated();
                handled = true;
            }
        }
        return handled;
    }

    private void notifyAvatarUpdated() {
        // The Uri is delivered and cleared only when the Uri, the fragment and the callback are
        // all present. Otherwise it stays stored.
        if (receivedUri != null && fragment != null && onAvatarUpdatedAction != null) {
            onAvatarUpdatedAction.call(receivedUri);
            receivedUri = null;
        }
    }

    private void notifyAvatarRemoved() {
        if (onAvatarRemovedAction != null) {
            onAvatarRemovedAction.call();
        }
    }

    private void openCropper(Uri uri) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            // The app grants its own package read access to the picked Uri before it opens the
            // cropper screen.
            activity.grantUriPermission(activity.getPackageName(), uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The square crop result comes back with request code 64 to handleImagePickResult.
            fragment.contentSwitcher().switchContentForResult(ContentTypes.IMAGE_CROP,
                    ImageCropParams.square(uri), 64);
        }
    }

    private void pickPhoto(boolean fromGallery) {
        if (fragment != null) {
            if (fromGallery) {
                // The gallery uses the fragment's startActivityForResult, so the result reaches
                // the fragment with request code 62.
                fragment.startActivityForResult(PhotoUtils
                        .createPhotoChooserIntent(), 62);
            } else {
                // The camera opens as an in-app content screen through the content switcher with
                // request code 63, instead of a system intent.
                SwitcherParams params = SwitcherParams.create(ContentTypes.CAMERA,
                        Empty.create(),
                        TransitionParams.buildActivityTransition().build(),
                        63);
                fragment.contentSwitcher().switchContent(params);
            }
        }
    }

    public void attach(BaseAppFragment hostFragment) {
        this.fragment = hostFragment;
    }

    /**
     * After detach, showing the menu, picking, cropping and delivering an update do nothing.
     * Removal still calls its action.
     */
    public void detach() {
        this.fragment = null;
    }

    public void setShowDeleteOption(boolean showDeleteOption) {
        this.showDeleteOption = showDeleteOption;
    }

    public void setOnAvatarUpdatedAction(Action1<Uri> onAvatarUpdatedAction) {
        this.onAvatarUpdatedAction = onAvatarUpdatedAction;
    }

    public void setOnAvatarRemovedAction(Action0 onAvatarRemovedAction) {
        this.onAvatarRemovedAction = onAvatarRemovedAction;
    }
}
