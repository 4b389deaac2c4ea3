/*
 * Extends the base text-message bindings: it looks up the required avatar view and resolves the
 * text color, link color and avatar pixel size from resources. unbind clears the avatar reference
 * and then lets the base binding clear its own views.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ParticipantMessageViewHolder_ViewBinding extends TextMessageViewHolder_ViewBinding {
  public ParticipantMessageViewHolder target;

  @UiThread
  public ParticipantMessageViewHolder_ViewBinding(ParticipantMessageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconView'", RoundedImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    target.textColor = ContextCompat.getColor(context, R.color.darth_vader);
    target.linkColor = ContextCompat.getColor(context, R.color.ocean_blue);
    target.iconSize = res.getDimensionPixelSize(R.dimen.chat_avatar_size);
  }

  @Override
  public void unbind() {
    ParticipantMessageViewHolder target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.iconView = null;

    // The base binding keeps its own target reference, which it checks and clears separately.
    super.unbind();
  }
}
