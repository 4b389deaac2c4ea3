/*
 * Fills the avatar helper's three view fields from the root view and connects avatar taps to
 * onAvatarClick through a debouncing listener. unbind sets the fields back to null, removes the
 * click listener and throws if it is called a second time.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditProfileAvatarHelper_ViewBinding implements Unbinder {
  public EditProfileAvatarHelper target;

  public View avatarImageClickView;

  public EditProfileAvatarHelper_ViewBinding(final EditProfileAvatarHelper target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar_image_view, "field 'avatarImageView' and method 'onAvatarClick'");
    // The same view serves as the RoundedImageView field and as the click target. It is also kept
    // in avatarImageClickView so that unbind can remove the listener.
    target.avatarImageView = Utils.castView(view, R.id.avatar_image_view, "field 'avatarImageView'", RoundedImageView.class);
    avatarImageClickView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive in the same frame, so a
    // quick double tap opens the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAvatarClick();
      }
    });
    target.addPhotoView = Utils.findRequiredView(source, R.id.add_photo_view, "field 'addPhotoView'");
    target.editPhotoLayout = Utils.findRequiredView(source, R.id.edit_avatar_badge, "field 'editPhotoLayout'");
  }

  @Override
  public void unbind() {
    EditProfileAvatarHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.addPhotoView = null;
    target.editPhotoLayout = null;

    // Removing the listener drops the view's reference to the helper, and to the listener that
    // calls it, once the bindings are cleared.
    avatarImageClickView.setOnClickListener(null);
    avatarImageClickView = null;
  }
}
