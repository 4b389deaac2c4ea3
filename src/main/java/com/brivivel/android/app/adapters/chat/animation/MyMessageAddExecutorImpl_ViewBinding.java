/*
 * Fills the four view fields and the footer elevation of MyMessageAddExecutorImpl from a source
 * view hierarchy, and clears the view fields again on unbind. Each view lookup is the required
 * kind, so a missing id or a view of the wrong type fails during construction.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StatefulEditText;

public class MyMessageAddExecutorImpl_ViewBinding implements Unbinder {
  public MyMessageAddExecutorImpl target;

  public MyMessageAddExecutorImpl_ViewBinding(MyMessageAddExecutorImpl target, View source) {
    this.target = target;

    target.chatContainer = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'chatContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'editText'", StatefulEditText.class);
    target.footer = Utils.findRequiredView(source, R.id.footer, "field 'footer'");
    // Read through getDimensionPixelSize, so the elevation is a whole number of pixels.
    target.footerElevation = source.getContext().getResources().getDimensionPixelSize(R.dimen.design_appbar_elevation);
  }

  @Override
  public void unbind() {
    MyMessageAddExecutorImpl target = this.target;
    // Unbinding is one-shot: a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the primitive elevation keeps its value.
    target.chatContainer = null;
    target.recyclerView = null;
    target.editText = null;
    target.footer = null;
  }
}
