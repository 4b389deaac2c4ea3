/*
 * Wires a NotesFragment to its inflated layout. The constructor looks up the empty view, the list,
 * the swipe layout, three floating buttons and the action menu by id, and stores each in the
 * fragment's fields. It attaches click listeners that call the fragment's new-note, share and
 * delete methods. It also loads a color and two icons from the source view's context. unbind
 * reverses this once, nulling the fragment's view fields and detaching the listeners.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class NotesFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public NotesFragment target;

    /**
     * This and the next two fields keep the clickable views, so unbind can detach their listeners
     * after the fragment's own fields are cleared.
     */
    public View fabView;

    public View noteShareView;

    public View noteDeleteView;

    public NotesFragment_ViewBinding(final NotesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the string names the field
        // in that error message.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // view is reused for each of the three buttons: each is looked up once, cast into its
        // typed field, and saved in its own field for unbind.
        view = Utils.findRequiredView(source, R.id.fab, "field 'mNewNote' and method 'onNewNoteClick'");
        target.mNewNote = Utils.castView(view, R.id.fab, "field 'mNewNote'", FloatingActionButton.class);
        fabView = view;
        // DebouncingOnClickListener drops clicks that arrive before a previous click has been
        // handled, so a quick double tap calls onNewNoteClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNewNoteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.note_share, "field 'mShareNote' and method 'shareNotes'");
        target.mShareNote = Utils.castView(view, R.id.note_share, "field 'mShareNote'", FloatingActionButton.class);
        noteShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareNotes();
            }
        });
        view = Utils.findRequiredView(source, R.id.note_delete, "field 'mDeleteNote' and method 'deleteNotes'");
        target.mDeleteNote = Utils.castView(view, R.id.note_delete, "field 'mDeleteNote'", FloatingActionButton.class);
        noteDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteNotes();
            }
        });
        target.mNoteActions = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mNoteActions'", FloatingActionMenu.class);
        // The color and icons resolve against the source view's context, so they follow that
        // context's theme and configuration.
        Context context = source.getContext();
        target.mSecondaryColor = ContextCompat.getColor(context, R.color.ocean_blue);
        target.mShareIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_share);
        target.mDeleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_delete);
    }

    @Override
    public void unbind() {
        NotesFragment target = this.target;
        // A second unbind fails here instead of re-clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the check above catches every later call.
        this.target = null;

        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mNewNote = null;
        target.mShareNote = null;
        target.mDeleteNote = null;
        target.mNoteActions = null;

        // The listeners are removed through the saved views because the fragment's button fields
        // were nulled just above; each listener captures target, so detaching them drops those
        // references to the fragment.
        fabView.setOnClickListener(null);
        fabView = null;
        noteShareView.setOnClickListener(null);
        noteShareView = null;
        noteDeleteView.setOnClickListener(null);
        noteDeleteView = null;
    }
}
