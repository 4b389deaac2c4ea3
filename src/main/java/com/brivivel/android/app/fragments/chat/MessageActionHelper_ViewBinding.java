/*
 * ButterKnife binding for MessageActionHelper. It finds the list, editor title, compose layout,
 * message field, send button and close-editor button, and assigns the first five to the helper. It
 * connects text changes to onTextChanged, send clicks to send and close clicks to
 * onCloseEditorClick. It keeps its own references to the three listened views, so unbind can
 * detach the listeners after clearing the helper's fields.
 */
package com.brivivel.android.app.fragments.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StatefulEditText;

public class MessageActionHelper_ViewBinding implements Unbinder {
  public MessageActionHelper target;

  /**
   * Held here because unbind nulls the helper's field first and still needs this view and the
   * watcher to remove the listener.
   */
  public View messageEditTextView;

  public TextWatcher messageEditTextWatcher;

  public View sendButtonView;

  public View closeEditorButtonView;

  public MessageActionHelper_ViewBinding(final MessageActionHelper target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.messageEditorTitle = Utils.findRequiredView(source, R.id.message_editor_title, "field 'messageEditorTitle'");
    target.composeMessageLayout = Utils.findRequiredView(source, R.id.compose_message, "field 'composeMessageLayout'");
    // Found as a plain View first, so one reference serves both the typed field and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.message_edit_text, "field 'messageEditText' and method 'onTextChanged'");
    target.messageEditText = Utils.castView(view, R.id.message_edit_text, "field 'messageEditText'", StatefulEditText.class);
    messageEditTextView = view;
    // Only onTextChanged is forwarded, with the field's full current text; the other two callbacks
    // are empty.
    messageEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged(p1);
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(messageEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'send'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", ImageView.class);
    sendButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a quick double tap
    // calls send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    // The close button has no field in the helper; only its click is bound.
    view = Utils.findRequiredView(source, R.id.close_message_editor_button, "method 'onCloseEditorClick'");
    closeEditorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseEditorClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActionHelper target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.messageEditorTitle = null;
    target.composeMessageLayout = null;
    target.messageEditText = null;
    target.sendButton = null;

    ((TextView) messageEditTextView).removeTextChangedListener(messageEditTextWatcher);
    messageEditTextWatcher = null;
    messageEditTextView = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;

    closeEditorButtonView.setOnClickListener(null);
    closeEditorButtonView = null;
  }
}
