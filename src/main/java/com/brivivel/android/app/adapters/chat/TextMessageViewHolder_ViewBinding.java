/*
 * Binds the four required views of a TextMessageViewHolder. It also resolves the default
 * background and text colors and the large and tiny corner radii from resources. unbind nulls
 * those view references and marks the binding as cleared.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AdaptiveFrameLayout;

public class TextMessageViewHolder_ViewBinding implements Unbinder {
  public TextMessageViewHolder target;

  @UiThread
  public TextMessageViewHolder_ViewBinding(TextMessageViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout lacks the id or the view has another type.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'messageLayout'", AdaptiveFrameLayout.class);
    target.editedView = Utils.findRequiredViewAsType(source, R.id.edited, "field 'editedView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    target.defaultBackgroundColor = ContextCompat.getColor(context, R.color.ghost);
    target.defaultTextColor = ContextCompat.getColor(context, R.color.steel);

    // getDimensionPixelSize converts the dimension to whole pixels.
    target.bigRadius = res.getDimensionPixelSize(R.dimen.radius_large);
    target.smallRadius = res.getDimensionPixelSize(R.dimen.radius_tiny);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextMessageViewHolder target = this.target;
    // A repeated unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.messageView = null;
    target.timeView = null;
    target.messageLayout = null;
    target.editedView = null;
  }
}
