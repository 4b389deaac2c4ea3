/*
 * Shows notes under section headers and supports picking several notes at once. setGroupedItems
 * flattens the groups into one row list where each group name comes just before its notes, and the
 * sectioned base adapter presents those rows. Selection is a sparse map of positions. While any
 * position is marked, rows show check icons and use wrap-content heights. Taps and long presses
 * only report the position to OnNoteClickListener, and the caller changes the selection through
 * toggleSelection.
 */
package com.brivivel.android.app.adapters;

import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.utils.TimeUtils;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter which stores notes.
 */
public class NotesAdapter extends BaseSectionedItemAdapter<NoteBriefcase> {

    public LayoutInflater inflater;

    /**
     * Keys are adapter positions. Only selected positions are stored, because deselecting deletes
     * the key, so size() equals the number selected.
     */
    public SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();
    public OnNoteClickListener mOnNoteClickListener;

    public NotesAdapter(BaseAppActivity activity) {
        super(activity);

        inflater = LayoutInflater.from(context);
    }

    public void setOnNoteClickListener(OnNoteClickListener onNoteClickListener) {
        mOnNoteClickListener = onNoteClickListener;
    }

    @Override
    public SectionHeaderViewHolder createSectionHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(getSectionHeaderLayout(), parent, false);
        return new SectionHeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoteViewHolder) {
            NoteViewHolder vh = (NoteViewHolder) holder;
            NoteBriefcase item = getItem(position);

            // isInSelectionMode scans positions on every bind, so binding costs grow with the row
            // count.
            if (isInSelectionMode()) {
                vh.selectionIcon.setVisibility(View.VISIBLE);
                // The checked state is read by position, so the positions stored on selection must
                // be the same ones passed to this method.
                vh.selectionIcon.setChecked(mSelectedItemsIds.get(position));
            } else {
                // The icon is unchecked before it is hidden, so a recycled row does not carry an
                // old check if it is shown again later.
                vh.selectionIcon.setChecked(false);
                vh.selectionIcon.setVisibility(View.GONE);
            }

            vh.description.setMaxLines(2);
            vh.description.setText(item.attrs().text());

            final String timeText = TimeUtils.formatDateTime(context, item.timestamp());
            vh.timeView.setText(timeText);

            // Recycled rows keep the tag views from an earlier bind, so the container is emptied
            // before a new tag is added.
            vh.tagsView.removeAllViews();
            if (isInSelectionMode()) {
                // In selection mode the content and text switch to wrap-content height with the
                // text anchored top-start, and forceLayout makes the content be measured again.
                vh.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                vh.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                vh.description.setGravity(Gravity.TOP | Gravity.START);
                vh.content.forceLayout();
            }

            // Only a note with a target gets a tag view, and only then is the tag container made
            // visible.
            if (item.getTarget() != null) {
                Bookmarkable bookmarkable = item.getTarget();
                vh.tagsView.addView(TagsHelper.createTagView(bookmarkable, vh.tagsView));
                vh.tagsView.setVisibility(View.VISIBLE);
            }

            vh.itemView.setOnClickListener(v -> {
                if (mOnNoteClickListener != null) {
                    mOnNoteClickListener.onNoteClick(position);
                }
            });
            vh.itemView.setOnLongClickListener(v -> {
                if (mOnNoteClickListener != null) {
                    mOnNoteClickListener.onNoteLongClick(position);
                }
                // Returning true consumes the long press, so the plain click listener is not also
                // fired for it.
                return true;
            });
        }
    }

    @Override
    public NoteViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new NoteViewHolder(inflater.inflate(R.layout.adapter_item_note, parent, false));
    }

    @Override
    public List<Object> getItems() {
        // Returns the base adapter's live row list, which mixes group name strings and notes.
        return rows;
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public void removeSelection() {
        // A new array is made instead of clearing the old one, so an array taken earlier from
        // getSelectedIds keeps its old entries.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }

    private void selectView(int position, boolean value) {
        // The first selection switches every row into selection mode, so all rows are refreshed.
        // For example, going from 0 to 1 selected refreshes everything, while going from 1 to 2
        // redraws only the toggled row.
        boolean prevSelectionEmpty = (mSelectedItemsIds.size() == 0);
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);
        if (prevSelectionEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    public void setGroupedItems(List<NotesFragment.NoteGroup> notesGroups) {
        List<Object> flatItems = new ArrayList<>();
        for (NotesFragment.NoteGroup noteGroup : notesGroups) {
            // Example: group A with notes n1 and n2, then group B with n3, gives the rows [A, n1,
            // n2, B, n3], five in total.
            flatItems.add(noteGroup.name());
            flatItems.addAll(noteGroup.notes());
        }
        // The raw cast lets this mixed list of names and notes pass to setItems.
        setItems((List) flatItems);
    }

    private boolean isInSelectionMode() {
        boolean inSelectionMode = false;
        // Checks positions 0 through getItemCount()-1 and stops at the first selected one. An
        // empty selection or an empty list gives false.
        for (int i = 0; i < getItemCount(); i++) {
            if (mSelectedItemsIds.get(i)) {
                inSelectionMode = true;
                break;
            }
        }
        return inSelectionMode;
    }

    public interface OnNoteClickListener {
        void onNoteClick(int position);
        void onNoteLongClick(int position);
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView description;
        public ViewGroup tagsView;
        public View content;
        public CheckableImageButton selectionIcon;

        public NoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
