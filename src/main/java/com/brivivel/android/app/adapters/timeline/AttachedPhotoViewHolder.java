/*
 * Shows a timeline photo post inside a posts header. It displays the caption with mentions and
 * links marked, the first photo attachment in an aspect-ratio frame, and an owner badge. Photos
 * load through Picasso, and a progress stream drives the progress wheel. A failed load turns the
 * whole item into a retry button, and a successful one makes it open the post details. onRecycle
 * cancels any pending load into the image view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.PhotoAttachment;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.LinkClickMovementMethod;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.AspectRatioLayout;
import com.brivivel.android.app.widget.AspectRatioLayoutKt;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class AttachedPhotoViewHolder extends TimeLineHeaderViewHolder {

    public TextView mMessageTextView;

    public ExpandablePanel vMessageContainer;

    public AspectRatioLayout aspectRatioLayout;

    public RoundedImageView mImageView;

    public View mRetryHolder;

    public MaterialProgressView mProgressWheel;

    public TimeLinePhotoContentEntry photoEntry;
    public int positionAndCompanyTextSize;
    public int textMargin;

    public AttachedPhotoViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache cache, View rootView, ViewGroup postsHeader) {
        super(adapter, cache, createView(rootView, postsHeader));
        // mImageView must be set by the time super returns. Only the last two corners get the 8 dp
        // radius.
        final int photoCornersRadius = Utils.dipToPixels(rootView.getContext(), 8);
        mImageView.setCornerRadius(0, 0, photoCornersRadius, photoCornersRadius);
    }


    public static View createView(View rootView, ViewGroup postsHeader) {

        // The view is inflated without a parent, so addView gives it postsHeader's default layout
        // params.
        View v = LayoutInflater.from(rootView.getContext()).inflate(R.layout.layout_timeline_attached_photo, null, false);
        postsHeader.addView(v);
        return v;
    }


    private void loadImage(final Uri imageUri) {
        // Taps do nothing while the image loads. The later setOnClickListener calls make the item
        // clickable again.
        itemView.setClickable(false);
        mRetryHolder.setVisibility(View.GONE);

        // The wheel is reset to 0 so a reused holder does not show the previous photo's progress.
        mProgressWheel.setProgressValue(0);
        mProgressWheel.show();

        PicassoProvider.get()
                .load(imageUri)
                .noFade()
                .fit()
                .centerInside()
                .into(mImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        mProgressWheel.hide();
                        itemView.setOnClickListener((v -> openDetailedScreen()));
                    }

                    @Override
                    public void onError(Exception e) {
                        mProgressWheel.hide();

                        mRetryHolder.setVisibility(View.VISIBLE);
                        // A retry reloads the same uri, which hides the retry view and restarts
                        // the wheel.
                        itemView.setOnClickListener((v -> loadImage(imageUri)));

                    }
                });
    }

    private void openDetailedScreen() {
        // Uses the entry stored by the latest bindView.
        PostDetailsFragment fragment = PostDetailsFragment.newInstance(photoEntry.id, true, false);
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(fragment);
    }

    @Override
    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        // The adapter's context is passed on in place of the context argument.
        super.bindView(entry, getBaseSocialContentAdapter().getContext());

        photoEntry = (TimeLinePhotoContentEntry) entry;

        final String text = photoEntry.attrs.title;
        final List<Attachment> attachments = photoEntry.attachments;
        LinkClickMovementMethod.setTextViewLinkClickable(mMessageTextView);

        CharSequence markedLinks = MentionsHelper.markMentions(text, attachments, getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());
        // TextUtils.isEmpty covers both null and empty, and either one hides the caption
        // container.
        if (TextUtils.isEmpty(markedLinks)) {
            vMessageContainer.setVisibility(View.GONE);
        } else {

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mMessageTextView.getLayoutParams();
            params.leftMargin = textMargin;
            params.rightMargin = textMargin;
            vMessageContainer.setVisibility(View.VISIBLE);
            mMessageTextView.setText(markedLinks);
        }

        final PhotoAttachment firstPhoto = AttachmentKt.firstPhoto(photoEntry.attachments);
        if (firstPhoto == null) {
            aspectRatioLayout.setVisibility(View.GONE);
        } else {
            Uri imageUri = Uri.parse(firstPhoto.getUrl());

            // The subscription is handed to unsubscribeOnUnbind. Progress is observed on the main
            // thread because it updates a view.
            unsubscribeOnUnbind(PicassoProvider.getProgress(imageUri).observeOn(AndroidSchedulers.mainThread()).subscribe(mProgressWheel::setProgressValue));

            aspectRatioLayout.setVisibility(View.VISIBLE);
            aspectRatioLayout.setResizeMode(1);
            AspectRatioLayoutKt.setAspectRatio(aspectRatioLayout, firstPhoto.getDimensions());

            loadImage(imageUri);
        }

        // The badge opens the owner's attendee page unless the hidden status is true; false is the
        // fallback value given to Utils.nullSafe.
        bindOwnerBadge(!Utils.nullSafe(() -> photoEntry.hidden.status(), false), photoEntry);
    }

    @Override
    public void onRecycle() {
        if (mImageView != null) {
            // Cancelling stops a late callback from drawing an old photo into a recycled view.
            PicassoProvider.get().cancelRequest(mImageView);
        }
    }

    public void bindOwnerBadge(boolean canShowSpeakerSticker, TimeLinePhotoContentEntry entry) {
        if (!canShowSpeakerSticker) {
            // Setting clickable to false blocks taps even when a listener from an earlier bind is
            // still attached.
            badgeLayout.setClickable(false);
        } else {
            badgeLayout.setOnClickListener(v -> {
                getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(entry.owner.id()));
            });
        }
    }


}
