/*
 * Text watcher for the post editor that looks for a newly typed '@' at the start of a word. When
 * it finds one, it opens the mention picker in the post fragment's activity, with the post
 * fragment set as the picker's target.
 */
package app.posts;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.create_post.BasePostFragment;

import timber.log.Timber;

public class MentionTextWatcher implements TextWatcher {
    public final BasePostFragment fragment;

    public MentionTextWatcher(BasePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Timber.d("onTextChanged: " + s + ", start: " + start + ", before: " + before + ", count: " + count);
        // Only insertions are handled, since a deletion has count 0. The first inserted character
        // must be '@' at the start of the text or right after a space or newline. For example,
        // typing '@' into "hi " at start 3 qualifies, while "a@" does not.
        if (s.length() > 0 && count > 0) {
            if (s.charAt(start) == '@' && (start == 0 || s.charAt(start - 1) == ' ' || s.charAt(start - 1) == '\n')) {
                fragment.mIsOpeningMentionsFragment = true;
                MentionsFragment mentionsFragment = MentionsFragment.newInstance(fragment.getTitle(fragment.getActivity()));
                // Sets the post fragment as target with request code 1, so the mentions screen can
                // report its result back to it.
                mentionsFragment.setTargetFragment(fragment, 1);
                fragment.getBaseActivity().switchInnerFragment(mentionsFragment);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // do nothing
    }
}
