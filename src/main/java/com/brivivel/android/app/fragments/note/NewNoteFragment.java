/*
 * Built by one of two factories: the create one puts a target item in the arguments, the edit one
 * puts a note id. onCreate finds the note by scanning the briefcases. It then takes the target
 * from saved state first, then from the note, then from the arguments. updateTag redraws the tag
 * row and button from mTarget. The button opens AddTagFragment, whose pick comes back through
 * onTagSelected, or clears the tag. The save menu item runs saveNote, which checks text and tag,
 * builds the note and stores it through BriefcaseHelper.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteAttrs;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes a new note attached to an item (its tag), or edits an existing one. The tag can be picked
 * with AddTagFragment or removed; a note is saved only with a tag, since the notes lists group
 * notes by their item. Saving stores the note as a briefcase of the event.
 */
public class NewNoteFragment extends BaseAppFragment
        implements AppStageInjectable, AddTagFragment.OnTagSelectedListener {

    /**
     * The ARG_TARGET key is also used in onSaveInstanceState, so a saved target and the argument
     * target are read the same way.
     */
    public static final String ARG_APP_ID = "NewNoteFragment.ARG_APP_ID";
    public static final String ARG_EVENT_ID = "NewNoteFragment.ARG_EVENT_ID";
    public static final String ARG_TARGET = "NewNoteFragment.ARG_TARGET";
    public static final String ARG_NOTE_ID = "NewNoteFragment.ARG_NOTE_ID";

    /**
     * Given to new notes as their event in saveNote; this class itself never assigns it.
     */
    public String mBriefcaseEventId;
    public BriefcaseHelper mBriefcaseHelper;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * The note being edited; null for a new note.
     */
    public NoteBriefcase mNote;
    /**
     * The note's tag. Null means no tag, which saveNote refuses and the tag button turns into an
     * add button for.
     */
    public Bookmarkable mTarget;

    public EditText mTextEditText;
    public FrameLayout mTagContainer;
    public TextView mTagButton;

    public static NewNoteFragment newInstanceCreateNote(BaseAppActivity activity, Bookmarkable target) {
        return newInstanceCreateNote(activity.appId, activity.eventId, target);
    }

    public static NewNoteFragment newInstanceCreateNote(String appId, String eventId, Bookmarkable target) {
        Bundle args = new Bundle();
        args.putString(ARG_APP_ID, appId);
        args.putString(ARG_EVENT_ID, eventId);
        // The items that can be noted are all Parcelable.
        args.putParcelable(ARG_TARGET, (Parcelable) target);
        NewNoteFragment fragment = new NewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No target is stored; onCreate takes it from the found note.
     */
    public static NewNoteFragment newInstanceEditNote(BaseAppActivity activity, String noteId) {
        Bundle args = new Bundle();
        args.putString(ARG_APP_ID, activity.appId);
        args.putString(ARG_EVENT_ID, activity.eventId);
        args.putString(ARG_NOTE_ID, noteId);
        NewNoteFragment fragment = new NewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        String noteId = getArguments().getString(ARG_NOTE_ID);
        if (noteId != null) {
            // Every note is scanned, so with duplicate ids the last match wins. With no match
            // mNote stays null and the fragment acts as a new note; after the edit factory that
            // means no target, so a tag must be picked.
            mBriefcaseHelper.forEach(NoteBriefcase.class, note -> {
                if (noteId.equals(note.id())) {
                    mNote = note;
                }
            });
        }
        // Saved state goes first so a tag picked before recreation survives. A null mTarget saves
        // no key, so after a removed tag a restore falls back to the note's or the arguments'
        // target.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TARGET)) {
            mTarget = (Bookmarkable) savedInstanceState.getParcelable(ARG_TARGET);
        } else if (mNote != null) {
            mTarget = mNote.getTarget();
        } else {
            mTarget = (Bookmarkable) getArguments().getParcelable(ARG_TARGET);
        }
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The instanceof check also skips null, leaving the key absent.
        if (mTarget instanceof Parcelable) {
            outState.putParcelable(ARG_TARGET, (Parcelable) mTarget);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = Utils.dipToPixels(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        mTagContainer = new FrameLayout(context);
        layout.addView(mTagContainer);

        mTagButton = new TextView(context);
        mTagButton.setPadding(0, padding / 2, 0, padding / 2);
        layout.addView(mTagButton);

        mTextEditText = new EditText(context);
        // With an id, the EditText keeps its own text across recreation, which is why
        // onViewCreated fills it from the note only when there is no saved state.
        mTextEditText.setId(R.id.note_text);
        mTextEditText.setHint(R.string.note_text_hint);
        mTextEditText.setMinLines(5);
        layout.addView(mTextEditText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null && mNote != null) {
            mTextEditText.setText(mNote.attrs().text());
        }
        // The colour is read once from the cursor's current state and does not follow later
        // changes.
        mTagButton.setTextColor(appColorsCursor.getState().background());
        mTagButton.setOnClickListener(v -> {
            // One button toggles the tag: with no tag it opens the picker, with a tag it clears it
            // through onTagSelected(null).
            if (mTarget == null) {
                AddTagFragment addTagFragment = new AddTagFragment();
                // Makes this fragment the one AddTagFragment hands its pick to.
                addTagFragment.setTargetFragment(this, 0);
                getBaseActivity().switchContent(addTagFragment);
            } else {
                onTagSelected(null);
            }
        });
        updateTag();
    }

    private void updateTag() {
        mTagContainer.removeAllViews();
        if (mTarget != null) {
            mTagContainer.addView(TagsHelper.createTagView(mTarget, mTagContainer));
            mTagButton.setText(R.string.remove);
        } else {
            mTagButton.setText(R.string.add_tag);
        }
    }

    @Override
    public void onTagSelected(Bookmarkable target) {
        mTarget = target;
        // The picker can call back while this fragment has no view. Then only mTarget changes, and
        // onViewCreated draws it through updateTag when the view is built again.
        if (getView() != null) {
            updateTag();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            saveNote();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void saveNote() {
        // Trimmed, so text of spaces only counts as empty.
        String text = mTextEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || mTarget == null) {
            // When both text and tag are missing, the empty-text message is the one shown.
            Toast.makeText(getActivity(), TextUtils.isEmpty(text) ? R.string.empty : R.string.note_needs_tag, Toast.LENGTH_SHORT).show();
            return;
        }
        NoteBriefcase note;
        if (mNote != null) {
            // An edit keeps the note's title and other fields, replaces text and target, and
            // refreshes the timestamp.
            note = mNote.toBuilder()
                    .attrs(NoteAttrs.create(mNote.attrs().title(), text, mTarget))
                    .timestamp(System.currentTimeMillis())
                    .build();
        } else {
            // A new note gets a null title and the event id.
            note = NoteBriefcase.create(null, text, mTarget, true)
                    .toBuilder()
                    .event(mBriefcaseEventId)
                    .build();
        }
        mBriefcaseHelper.save(note);
        Utils.hideKeyboard(getActivity(), mTextEditText);
        closeFragment();
    }
}
