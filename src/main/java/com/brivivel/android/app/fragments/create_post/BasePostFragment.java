package com.brivivel.android.app.fragments.create_post;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.widget.SimpleTextWatcher;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.squareup.picasso.Target;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The editor shared by writing and editing a post: the text field with @mentions (a list of
 * matching attendees shows under the text while a mention is typed), the photo slot with its
 * progress and delete button, the cross-posting checkboxes and the save action in the toolbar.
 * Subclasses load the photo (they are its Picasso target) and send the post.
 */
public abstract class BasePostFragment extends BaseAppFragment
        implements AppStageInjectable, Target, MentionsFragment.MentionHost {

    @Inject public Cursor<AppearanceSettings.Colors> colorsCursor;
    @Inject public ProfileReactiveDataset mProfileReactiveDataset;

    // bound by BasePostFragment_ViewBinding
    public EditText mEditText;
    public ImageView mPhotoImageView;
    public View deleteImage;
    public MaterialProgressView imageProgress;
    public List<CheckBox> mSocialCheckboxes;

    /**
     * The attached photo; null or an empty Uri when there is none.
     */
    public Uri photoUri;

    /**
     * Cleared when the post is sent, so a second tap does not send it twice.
     */
    public boolean saveEnabled = true;

    public MentionsHelper mentionsHelper;

    /**
     * Start of the mention being typed (the position of its "@"), -1 when none is.
     */
    public int mentionStart = -1;

    /**
     * Set when a typed "@" opens the mentions picker as its own screen.
     */
    public boolean mIsOpeningMentionsFragment;

    /**
     * Null, Uri.EMPTY and a Uri whose string is empty all count as no photo.
     */
    public boolean hasPhoto() {
        return photoUri != null && !Uri.EMPTY.equals(photoUri) && !photoUri.toString().isEmpty();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_create_post;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A photo already set is kept. Otherwise the saved state comes first, then the arguments,
        // both under the same key.
        if (savedInstanceState != null && photoUri == null) {
            photoUri = savedInstanceState.getParcelable("SendMessageFragment.PARAM_PHOTO_URI");
        }
        if (photoUri == null && getArguments() != null) {
            photoUri = getArguments().getParcelable("SendMessageFragment.PARAM_PHOTO_URI");
        }
        mentionsHelper = new MentionsHelper(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when null, under the key onCreate reads.
        outState.putParcelable("SendMessageFragment.PARAM_PHOTO_URI", photoUri);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageProgress.hide();
        // Runs after every change to the text, including the chip inserted by onAttendeeMentioned.
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateMentionQuery(s);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_create_post, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * A mention is typed while the text before the cursor has an "@" that starts a word, with no
     * space or mention chip after it.
     */
    private void updateMentionQuery(Editable text) {
        // With the cursor at 0, or -1 when there is no selection, the loop does not run and no
        // mention is open.
        int cursor = mEditText.getSelectionStart();
        int start = -1;
        for (int i = cursor - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                break;
            }
            if (c == '@') {
                if (i == 0 || Character.isWhitespace(text.charAt(i - 1))) {
                    start = i;
                }
                // The scan stops at the nearest "@" either way. A mid-word "@" such as "a@b" ends
                // it without opening a mention.
                break;
            }
        }
        // An AttendeeSpan between the "@" and the cursor means this is a finished mention, not a
        // query.
        if (start >= 0 && text.getSpans(start, cursor, MentionsHelper.AttendeeSpan.class).length > 0) {
            start = -1;
        }
        mentionStart = start;
        if (start >= 0) {
            // The query leaves out the "@": "hi @jo" with the cursor at 6 gives start 3 and query
            // "jo".
            showMentions(text.subSequence(start + 1, cursor).toString());
        } else {
            hideMentions();
        }
    }

    private MentionsFragment findMentionsFragment() {
        return (MentionsFragment) getChildFragmentManager().findFragmentById(R.id.mentions_container);
    }

    private void showMentions(String query) {
        MentionsFragment fragment = findMentionsFragment();
        if (fragment == null) {
            fragment = MentionsFragment.newInstance(query);
            // Committed now, so the next keystroke finds this fragment by id and updates its query
            // instead of adding a second one. Allowing state loss lets it run after state is
            // saved.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.mentions_container, fragment)
                    .commitNowAllowingStateLoss();
        } else {
            fragment.setQuery(query);
        }
    }

    private void hideMentions() {
        MentionsFragment fragment = findMentionsFragment();
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Replaces the typed "@query" with the attendee's mention chip.
     */
    @Override
    public void onAttendeeMentioned(AttendeeStripped attendee) {
        Editable text = mEditText.getText();
        int end = mEditText.getSelectionStart();
        // Replaces only while a mention is open and the cursor is past its "@". Otherwise it just
        // closes the list.
        if (mentionStart >= 0 && mentionStart < end) {
            CharSequence mention = mentionsHelper.mentionForAttendee(attendee.id(), attendee.name());
            // Taken before the replace, this is where the chip ends. An "@" at 3 and a chip of 8
            // characters give 11, where the space goes.
            int after = mentionStart + mention.length();
            text.replace(mentionStart, end, mention);
            text.insert(after, " ");
            mEditText.setSelection(Math.min(after + 1, text.length()));
        }
        // Reset even when nothing was replaced, so a stale start is never reused.
        mentionStart = -1;
        hideMentions();
    }

    /**
     * Posts the action to the view's queue; unsubscribing before it runs takes it off the queue.
     */
    public static Observable<Void> postWithCancel(View view, Runnable action) {
        // Emits no item. It completes once the action has run, and neither runs nor completes if
        // unsubscribed first.
        return Observable.create(subscriber -> {
            Runnable runnable = () -> {
                // Checked again at run time in case the unsubscribe happened but the removal did
                // not take the runnable off the queue.
                if (!subscriber.isUnsubscribed()) {
                    action.run();
                    subscriber.onCompleted();
                }
            };
            view.post(runnable);
            // From here on, unsubscribing removes the runnable from the view's queue.
            subscriber.add(Subscriptions.create(() -> view.removeCallbacks(runnable)));
        });
    }
}
