/*
 * Shows one timeline photo post: its caption with mentions and links, and the first photo
 * attachment sized to its aspect ratio. bindView takes either a single photo or a group, and for a
 * group it uses the group's first photo. It records that photo in mCurrentPhoto, which the tap
 * handlers and the edit screen later read. Image loading goes through Picasso with a progress
 * wheel fed by a progress stream. A failed load shows a retry view that reloads on tap. A
 * successful load enables taps, unless the photo is hidden: a tap on the card opens post details
 * and a tap on the image opens the full-screen photo.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.PhotoAttachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.AspectRatioLayout;
import com.brivivel.android.app.widget.AspectRatioLayoutKt;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.squareup.picasso.Callback;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PhotoViewHolder extends ContentViewHolder {
    public InteractiveMessageContainer messageContainer;

    public TextView message;

    public ExpandablePanel expandablePanel;

    public AspectRatioLayout aspectRatioLayout;

    public ImageView mImageView;

    public View mRetryHolder;

    public MaterialProgressView mProgressWheel;

    /**
     * Photo chosen by the last bindView. It is read by openDetailedScreen, openPhotoScreen and
     * createEditFragment.
     */
    public TimeLinePhoto mCurrentPhoto;

    public PhotoViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache cache, ViewGroup parent) {
        super(adapter, cache, createView(parent, true));
        // Read from the adapter after the super constructor has run.
        mLocalTimelineManager = adapter.mLocalTimelineManager;
    }

    /**
     * Static so it can be called inside the super constructor argument. needHeaderView is passed
     * on to the shared card layout.
     */
    public static View createView(ViewGroup parent, boolean needHeaderView) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = ContentViewHolder.createView(inflater, parent, needHeaderView);
        final ViewGroup contentFrame = (ViewGroup) view.findViewById(R.id.content_frame);
        inflater.inflate(R.layout.timeline_photo, contentFrame, true);
        return view;
    }

    /**
     * Removes both tap handlers and resets the progress and retry state before each attempt, so a
     * card never reacts to taps while the image is loading.
     */
    private void loadImage(Context context, Uri uri, boolean isHidden) {
        itemView.setClickable(false);
        mImageView.setOnClickListener(null);

        mRetryHolder.setVisibility(View.GONE);

        mProgressWheel.setProgressValue(0);
        mProgressWheel.show();

        // fit() scales to the ImageView's measured size and centerInside keeps the whole image
        // visible. noFade shows the image without a fade-in.
        PicassoProvider.get().load(uri)
                .noFade()
                .fit()
                .centerInside()
                .into(mImageView, new Callback() {
            @Override
            public void onSuccess() {
                mProgressWheel.hide();
                // Hidden photos load but get no tap handlers.
                if (!isHidden) {
                    itemView.setOnClickListener(v -> openDetailedScreen(context));
                    mImageView.setOnClickListener(v -> openPhotoScreen(context));
                }
            }

            @Override
            public void onError(Exception e) {
                mProgressWheel.hide();
                mRetryHolder.setVisibility(View.VISIBLE);
                // After an error, a tap anywhere on the card retries with the same uri and hidden
                // flag. The image itself stays inert.
                itemView.setOnClickListener(v -> loadImage(context, uri, isHidden));
                mImageView.setOnClickListener(null);
            }
        });
    }

    /**
     * Returns whether the details screen opened. It returns false when offline, after showing an
     * alert, and onShowMoreClick relies on that result.
     */
    private boolean openDetailedScreen(Context context) {
        if (Utils.isNetworkAvailable(context)) {
            PostDetailsFragment fragment = PostDetailsFragment.newInstance(
                    mCurrentPhoto.id, true, false);
            getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(fragment);
            return true;
        } else {
            Utils.showAlert(context,
                    context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            return false;
        }
    }

    /**
     * Opens the full-screen viewer for this single photo: a one-element id array starting at index
     * 0.
     */
    private void openPhotoScreen(Context context) {
        if (Utils.isNetworkAvailable(context)) {
            PhotoDetailsFragment fragment = PhotoDetailsFragment.newInstance(
                    new String[]{mCurrentPhoto.id}, 0);
            BaseAppActivity activity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
            activity.startActivity(FullScreenActivity.intent(activity, fragment));
        } else {
            Utils.showAlert(context,
                    context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        TimeLinePhoto timeLinePhoto;
        // Any item that is not a TimeLinePhoto is cast to a group, and its first entry is used. An
        // empty group would fail at get(0).
        if (item instanceof TimeLinePhoto) {
            timeLinePhoto = (TimeLinePhoto) item;
        }
        else {
            TimeLineDisplayGroup group = (TimeLineDisplayGroup) item;
            timeLinePhoto = group.entry.get(0);
        }

        mCurrentPhoto = timeLinePhoto;
        // The superclass binds the chosen photo, not the group, and uses the adapter's context
        // rather than the argument.
        super.bindView(timeLinePhoto, getBaseSocialContentAdapter().getContext());

        final TimeLinePhotoContentEntry entry = timeLinePhoto.entry;
        String messageText = entry.attrs.title;
        List<Attachment> attachments = entry.attachments;

        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(timeLinePhoto.id);
        // A pending local edit replaces the caption and mention attachments unless its send has
        // FAILED. A failed edit shows the server text.
        if (contentEdit != null && contentEdit.status != SendingStatus.FAILED) {
            messageText = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        messageContainer.enableClickableLinks(true);
        CharSequence parsedText = MentionsHelper.
                markMentions(messageText,
                        attachments,
                        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());
        // An empty caption hides the whole panel. Otherwise the panel is collapsed again without
        // animation, so a recycled holder does not keep an earlier expansion.
        if (TextUtils.isEmpty(parsedText)) {
            expandablePanel.setVisibility(View.GONE);
        } else {
            expandablePanel.collapse(false);
            expandablePanel.setVisibility(View.VISIBLE);
            message.setText(parsedText);
        }

        // Defaults to not hidden when any link of the hidden-status chain is null.
        boolean isHidden = Utils.nullSafe(() -> timeLinePhoto.entry.hidden.status(), false);
        // The image always comes from the server entry's attachments, even when a local edit
        // supplied other ones above.
        PhotoAttachment attachment = AttachmentKt.firstPhoto(timeLinePhoto.entry.attachments);

        if (attachment == null) {
            aspectRatioLayout.setVisibility(View.GONE);
        } else {
            Uri uri = Uri.parse(attachment.getUrl());
            // Streams download progress for this uri into the wheel on the main thread. The
            // subscription ends on unbind.
            unsubscribeOnUnbind(PicassoProvider.getProgress(uri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mProgressWheel::setProgressValue));

            aspectRatioLayout.setVisibility(View.VISIBLE);
            aspectRatioLayout.setResizeMode(1);

            // Sizes the frame to the attachment's dimensions before loading, so the card has its
            // final height early.
            AspectRatioLayoutKt.setAspectRatio(aspectRatioLayout, attachment.getDimensions());
            loadImage(context, uri, isHidden);
        }
    }

    /**
     * Integer ratio of expanded to collapsed height. For example, 500/200 gives 2, which is not
     * above 2, so the text expands in place. 700/200 gives 3, which opens details. If details
     * can't open because the device is offline, the text still expands.
     */
    public void onShowMoreClick() {
        int panelWidth = expandablePanel.getExpandHeight();
        int collapsedHeight = expandablePanel.getCollapsedHeight();
        int ratio = panelWidth / collapsedHeight;
        int openScreenRatio = 2;

        // Long texts open the details screen instead of expanding in place
        if (ratio > openScreenRatio) {
            if (openDetailedScreen(itemView.getContext())) {
                return;
            }
        }
        expandablePanel.expand();
    }

    @Override
    public void onRecycle() {
        // mImageView is null once the binding has been cleared, so a pending Picasso load is only
        // cancelled while the view still exists.
        if (null != mImageView) {
            PicassoProvider.get().cancelRequest(mImageView);
        }

        super.onRecycle();
    }

    @Override
    public EditMessageFragment createEditFragment(AbstractTimeLineContentItem item) {
        // The item argument is not used. Text, revision and attachments come from mCurrentPhoto,
        // and a pending local edit overrides them whatever its sending status.
        TimeLinePhotoContentEntry entry = mCurrentPhoto.entry;

        String revision = entry.rev;
        String message = entry.attrs.title;
        List<Attachment> attachments = entry.attachments;

        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(mCurrentPhoto.id);
        if (contentEdit != null) {
            revision = contentEdit.rev;
            message = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        return EditMessageFragment.newInstance(Uri.parse(mCurrentPhoto.entry.attrs.url),
                mCurrentPhoto.id, revision, message, attachments);
    }
}
