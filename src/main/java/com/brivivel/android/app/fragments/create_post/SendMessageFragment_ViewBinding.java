/*
 * Binds the send-message fragment's views on top of the base post fragment's bindings. It looks up
 * two social checkboxes and a delete-image view in the inflated layout, routes their events to
 * fragment methods, and loads a pixel size and a placeholder drawable into fragment fields. unbind
 * reverses this, detaching listeners and dropping view references before the base class clears its
 * own.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SendMessageFragment_ViewBinding extends BasePostFragment_ViewBinding {
  public SendMessageFragment target;

  public View viewTwitterCheckbox;

  public View viewLinkedInCheckbox;

  public View viewDeleteImage;

  public SendMessageFragment_ViewBinding(final SendMessageFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.twitter_checkbox, "method 'socialButtonChanged'");
    viewTwitterCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          // Both checkboxes call the same method and pass the checkbox itself, so the fragment can
          // tell them apart; castParam checks that the view is a CheckBox.
          target.socialButtonChanged(Utils.castParam(buttonView, "onCheckedChanged", 0, "socialButtonChanged", 0, CheckBox.class), isChecked
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.linked_in_checkbox, "method 'socialButtonChanged'");
    viewLinkedInCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.socialButtonChanged(Utils.castParam(buttonView, "onCheckedChanged", 0, "socialButtonChanged", 0, CheckBox.class), isChecked
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.delete_image, "method 'onDeleteImageClick'");
    viewDeleteImage = view;
    // The debouncing listener drops a click that arrives right after an earlier one, so a double
    // tap calls onDeleteImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteImageClick();
      }
    });

    Context context = source.getContext();
    // The dimension is converted to whole pixels for the current display density.
    target.minImageSize = context.getResources().getDimensionPixelSize(R.dimen.icon_extra_large_size);
    target.addPhotoPlaceholder = ContextCompat.getDrawable(context, R.drawable.ic_add_photo);

  }

  @Override
  public void unbind() {
    SendMessageFragment target = this.target;
    // A second unbind call fails here instead of touching views whose references were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) viewTwitterCheckbox).setOnCheckedChangeListener(null);
    viewTwitterCheckbox = null;
    ((CompoundButton) viewLinkedInCheckbox).setOnCheckedChangeListener(null);
    viewLinkedInCheckbox = null;
    viewDeleteImage.setOnClickListener(null);
    viewDeleteImage = null;

    super.unbind();
  }
}
