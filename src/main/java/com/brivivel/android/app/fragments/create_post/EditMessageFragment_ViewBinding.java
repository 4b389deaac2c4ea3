/*
 * After the base bindings, reads the preview size in pixels and the add-photo placeholder from the
 * view's context into the two fields EditMessageFragment.updateImageState needs.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.R;

import androidx.core.content.ContextCompat;

public class EditMessageFragment_ViewBinding extends BasePostFragment_ViewBinding {
  public EditMessageFragment_ViewBinding(EditMessageFragment target, View source) {
    super(target, source);

    Context context = source.getContext();
    target.minImageSize = context.getResources().getDimensionPixelSize(R.dimen.icon_extra_large_size);
    target.addPhotoPlaceholder = ContextCompat.getDrawable(context, R.drawable.ic_add_photo);
  }
}
