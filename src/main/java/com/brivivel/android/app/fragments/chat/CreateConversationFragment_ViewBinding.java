/*
 * ButterKnife binding that, on construction, finds the fragment's toolbar, title, subtitle,
 * avatar, chat container and progress views in the given root view and stores them in the
 * fragment's fields. It also reads the toolbar avatar size in pixels. unbind reverses the view
 * assignments and can run only once.
 */
package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CreateConversationFragment_ViewBinding implements Unbinder {
  public CreateConversationFragment target;

  public CreateConversationFragment_ViewBinding(CreateConversationFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // another type, so a layout mismatch shows up at bind time rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatar'", RoundedImageView.class);
    target.chatContainer = Utils.findRequiredView(source, R.id.chat_container, "field 'chatContainer'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // Read from the source view's resources as whole pixels; as a primitive, it is left in place
    // by unbind.
    target.avatarSize = source.getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
  }

  @Override
  public void unbind() {
    CreateConversationFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.subtitle = null;
    target.avatar = null;
    target.chatContainer = null;
    target.progressView = null;
  }
}
