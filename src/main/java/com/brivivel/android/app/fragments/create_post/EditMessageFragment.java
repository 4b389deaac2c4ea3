/*
 * Hosts the screen for editing an existing post. A photo, if present, is shown only as a fixed
 * preview. newInstance packs the post id, revision, text, photo Uri and attachments into
 * arguments. onCreate turns them into fields and a mention-aware initial text, and onViewCreated
 * puts that text in the editor, hides the social and delete controls and loads the preview with
 * the fragment as the Picasso target. The Save action in the options menu calls editMessage, which
 * checks the text once, hands the change to LocalTimelineManager and closes the screen.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ViewCollections;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.MentionAttachment;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditMessageFragment extends BasePostFragment {

    public static final String PARAM_POST_ID = "SendMessageFragment.PARAM_POST_ID";
    public static final String PARAM_INITIAL_TEXT = "SendMessageFragment.PARAM_INITIAL_TEXT";
    public static final String PARAM_POST_REV = "SendMessageFragment.PARAM_POST_REV";
    public static final String PARAM_ATTACHMENTS = "SendMessageFragment.PARAM_ATTACHMENTS";

    // Danger zone: these fields are injected with butterknife
    public Drawable addPhotoPlaceholder;
    public int minImageSize;

    /**
     * Identify the post being edited; both go unchanged to mLocalTimelineManager.edit.
     */
    public String mPostId;
    public String mPostRev;
    /**
     * Built once in onCreate and written into the editor only when the view is first created, not
     * after a state restore.
     */
    public CharSequence mInitialText;

    @Inject public LocalTimelineManager mLocalTimelineManager;

    public static EditMessageFragment newInstance(Uri photoUri, String postId,
                                                  String postRev, String text,
                                                  List<Attachment> attachments) {
        Bundle args = new Bundle();

        // Uses the same literal key that SendMessageFragment uses for the photo, and onCreate
        // reads it back by that key.
        args.putParcelable("SendMessageFragment.PARAM_PHOTO_URI", photoUri);
        args.putString(PARAM_POST_ID, postId);
        args.putString(PARAM_POST_REV, postRev);
        args.putString(PARAM_INITIAL_TEXT, text);
        // putParcelableArrayList needs an ArrayList, so the list is copied; a null list becomes
        // empty so onCreate always has a list to filter.
        args.putParcelableArrayList(PARAM_ATTACHMENTS, attachments != null ?
                new ArrayList<>(attachments) : new ArrayList<>());

        EditMessageFragment fragment = new EditMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateImageState() {
        // Insets the placeholder so it keeps its own size inside the square; e.g. an intrinsic
        // width of 48 and minImageSize of 96 give coeff 0.5 and an inset of 24 px per side, while
        // a width at or above minImageSize caps coeff at 1 and the inset at 0.
        float coeff = (float) addPhotoPlaceholder.getIntrinsicWidth() / minImageSize;
        coeff = Math.min(1, coeff);
        float insetSize = (1f - coeff) * minImageSize / 2;
        PicassoProvider.get()
                .load(photoUri)
                .placeholder(new InsetDrawable(addPhotoPlaceholder, (int) insetSize))
                .resize(minImageSize, minImageSize)
                .centerCrop()
                .into(this);
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        mPhotoImageView.setImageDrawable(drawable);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        mPhotoImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {}

    @Override
    public void onStop() {
        // The fragment itself is the Picasso target, so the pending load is cancelled before stop
        // to keep a late bitmap off a stopped screen.
        PicassoProvider.get().cancelRequest(this);
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mPostId = getArguments().getString(PARAM_POST_ID);
        mPostRev = getArguments().getString(PARAM_POST_REV);
        photoUri = getArguments().getParcelable("SendMessageFragment.PARAM_PHOTO_URI");
        String text = getArguments().getString(PARAM_INITIAL_TEXT);
        // Adds a trailing space unless the text already ends in a space or newline, e.g. "hi @sam"
        // becomes "hi @sam ", so typing continues after any final mention. The initial text
        // argument must be present here.
        String result = text + (text.endsWith(" ") || text.endsWith("\n") ? "" : " ");
        // Only mention attachments are kept, and MentionsHelper uses them to rebuild the editable
        // text.
        List<MentionAttachment> mentions = AttachmentKt.filterMentions(getArguments().getParcelableArrayList(PARAM_ATTACHMENTS));
        mInitialText = new MentionsHelper(getActivity()).buildEditableText(result, mentions);
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped on restore so the user's unsaved edits are not overwritten by the original text.
        if(savedInstanceState == null) {
            mEditText.setText(mInitialText);
        }

        // An edit cannot re-share or remove the photo, so the social checkboxes and delete button
        // are hidden.
        ViewCollections.run(mSocialCheckboxes, Utils.visibilityAction(View.GONE));
        deleteImage.setVisibility(View.INVISIBLE);

        if(photoUri == null) {
            // Hiding is posted to the view, and the returned subscription is released with the
            // view so the action cannot run after it is gone.
            addOnDestroyView(postWithCancel(mPhotoImageView, () -> mPhotoImageView.setVisibility(View.GONE)).subscribe());
        } else {
            updateImageState();
        }


        addOnDestroyView(
                postWithCancel(mEditText, () -> {
                    // Deferred until the text is laid out: puts the cursor at the end, focuses the
                    // editor and forces the soft keyboard open.
                    mEditText.setSelection(mEditText.getText().length());
                    mEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getBaseActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }).subscribe()
        );
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.save_post);
        TextView postAction = (TextView) item.getActionView();
        // Relabels the shared save_post action view as Save, colours it from the current
        // appearance state and routes its clicks to editMessage.
        postAction.setText(R.string.save);
        postAction.setTextColor(colorsCursor.getState().foreground());
        postAction.setOnClickListener(v -> editMessage());
    }

    public void editMessage() {
        String message = mEditText.getText().toString();
        // The text is trimmed, so whitespace-only text is rejected unless the post has a photo.
        if (photoUri == null && TextUtils.isEmpty(message.trim())) {
            Toast.makeText(getActivity(), getString(R.string.message_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // saveEnabled is cleared before sending and is not set back here, so repeated taps cannot
        // send a second edit.
        if (!saveEnabled) return;
        saveEnabled = false;
        // Mentions are taken from the current editor text, so mentions the user deleted are
        // dropped from the attachments.
        List<Attachment> attachments = new ArrayList<>(MentionsHelper.findMentions(mEditText.getText()));
        Toast.makeText(getActivity(), getString(R.string.sending), Toast.LENGTH_SHORT).show();
        // Only whether a photo exists is passed, not its Uri.
        mLocalTimelineManager.edit(mPostId, mPostRev, message, attachments, photoUri != null);
        closeFragment();
    }

    @Override
    public String getTitle(Context context) {
        return "";
    }
}
