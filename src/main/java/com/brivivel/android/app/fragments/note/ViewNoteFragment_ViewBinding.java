/*
 * Looks up the note time, note text and tag container by id in the inflated layout and assigns
 * them to the ViewNoteFragment's fields. unbind nulls them once and throws on a second call.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ViewNoteFragment_ViewBinding implements Unbinder {
    public ViewNoteFragment target;

    public ViewNoteFragment_ViewBinding(ViewNoteFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or its view is not of the
        // given class.
        target.mNoteTime = Utils.findRequiredViewAsType(source, R.id.note_time, "field 'mNoteTime'", TextView.class);
        target.mNoteText = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'mNoteText'", TextView.class);
        // Any ViewGroup satisfies this lookup; the fragment only clears it and adds a single tag
        // view to it.
        target.mNoteTagContainer = Utils.findRequiredViewAsType(source, R.id.note_tag, "field 'mNoteTagContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ViewNoteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoteTime = null;
        target.mNoteText = null;
        target.mNoteTagContainer = null;
    }
}
