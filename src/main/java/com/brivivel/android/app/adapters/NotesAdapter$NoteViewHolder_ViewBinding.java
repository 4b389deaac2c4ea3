package com.brivivel.android.app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.google.android.material.internal.CheckableImageButton;

import e.c.d_2;

public class NotesAdapter$NoteViewHolder_ViewBinding implements Unbinder {
  public NotesAdapter.NoteViewHolder target;

  public NotesAdapter$NoteViewHolder_ViewBinding(NotesAdapter.NoteViewHolder target,
      View source) {
    this.target = target;

    // Field lookups by view id; the string names the field for error reporting.
    target.timeView = d_2.c(source, R.id.note_time, "field 'timeView'", TextView.class);
    target.description = d_2.c(source, R.id.note_text, "field 'description'", TextView.class);
    target.tagsView = d_2.c(source, R.id.note_tag, "field 'tagsView'", ViewGroup.class);
    // content is bound as a plain View, so no cast is made.
    target.content = d_2.a(source, R.id.note_content, "field 'content'");
    target.selectionIcon = d_2.c(source, R.id.selection_icon, "field 'selectionIcon'", CheckableImageButton.class);
  }

  @Override
  public void unbind() {
    NotesAdapter.NoteViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.timeView = null;
    target.description = null;
    target.tagsView = null;
    target.content = null;
    target.selectionIcon = null;
  }
}
