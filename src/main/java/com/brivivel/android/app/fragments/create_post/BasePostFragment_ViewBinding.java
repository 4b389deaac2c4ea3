/*
 * Binds BasePostFragment's text field, photo, delete button, photo progress and two social
 * checkboxes from an inflated view, and nulls them again in unbind(). Each lookup throws if its id
 * is missing or the view has the wrong type. A layout without any of these views therefore fails
 * when the binding is built, not later.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of the post editor shared by SendMessageFragment and EditMessageFragment.
 */
public class BasePostFragment_ViewBinding implements Unbinder {
  /**
   * Public and non-final so that unbind() can clear it; it is null after unbind.
   */
  public BasePostFragment target;

  public BasePostFragment_ViewBinding(BasePostFragment target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.messageEditText, "field 'mEditText'", EditText.class);
    target.mPhotoImageView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhotoImageView'", ImageView.class);
    target.deleteImage = Utils.findRequiredView(source, R.id.delete_image, "field 'deleteImage'");
    target.imageProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'imageProgress'", MaterialProgressView.class);
    // Both lookups are required and so never null, which leaves the filtered list with two boxes:
    // twitter_checkbox first, then linked_in_checkbox.
    target.mSocialCheckboxes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.twitter_checkbox, "field 'mSocialCheckboxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.linked_in_checkbox, "field 'mSocialCheckboxes'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mPhotoImageView = null;
    target.deleteImage = null;
    target.imageProgress = null;
    target.mSocialCheckboxes = null;
  }
}
