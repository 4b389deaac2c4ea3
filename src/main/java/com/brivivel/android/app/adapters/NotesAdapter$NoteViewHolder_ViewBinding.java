/*
 * Connects a NotesAdapter.NoteViewHolder to its row. The time, text, tag container, content area
 * and selection icon are each looked up by id and must be present. content is kept as a plain
 * View, and the other four are cast to their declared types. unbind nulls all five fields after
 * refusing a repeated call.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.google.android.material.internal.CheckableImageButton;

import butterknife.internal.Utils;

public class NotesAdapter$NoteViewHolder_ViewBinding implements Unbinder {
  public NotesAdapter.NoteViewHolder target;

  public NotesAdapter$NoteViewHolder_ViewBinding(NotesAdapter.NoteViewHolder target,
      View source) {
    this.target = target;

    target.timeView = Utils.findRequiredViewAsType(source, R.id.note_time, "field 'timeView'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'description'", TextView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.note_tag, "field 'tagsView'", ViewGroup.class);
    // content needs no cast, so the untyped required lookup is used here.
    target.content = Utils.findRequiredView(source, R.id.note_content, "field 'content'");
    target.selectionIcon = Utils.findRequiredViewAsType(source, R.id.selection_icon, "field 'selectionIcon'", CheckableImageButton.class);
  }

  @Override
  public void unbind() {
    NotesAdapter.NoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.timeView = null;
    target.description = null;
    target.tagsView = null;
    target.content = null;
    target.selectionIcon = null;
  }
}
