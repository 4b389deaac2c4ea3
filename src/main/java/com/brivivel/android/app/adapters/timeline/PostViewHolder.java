/*
 * Shows a timeline text post in a cell made from the shared content layout with the post layout
 * inflated into its content frame. bindView prefers a local edit that has not failed over the
 * server text, marks mentions, and then hides the expandable panel or resets it to collapsed.
 * Tapping the cell opens the post's details screen when the network is up. "Show more" does the
 * same for long texts, and otherwise expands the panel in place. createEditFragment seeds the
 * editor from the latest local edit, including a failed one.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;

import java.util.List;

/**
 * Timeline cell for a text post: the post's text (with mentions as links) in a panel that expands
 * in place, or opens the post's details when the text is long.
 */
public class PostViewHolder extends ContentViewHolder {

    public InteractiveMessageContainer messageContainer;

    public TextView message;

    public ExpandablePanel expandablePanel;

    /**
     * The last bound post; the click handlers and the edit screen act on it, so they depend on
     * bindView having run first.
     */
    public TimeLinePost mCurrentPost;

    public PostViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache cache, ViewGroup parent) {
        super(adapter, cache, createView(parent, true));
        messageContainer = itemView.findViewById(R.id.message_interactive_container);
        message = itemView.findViewById(R.id.message_text_view);
        expandablePanel = itemView.findViewById(R.id.expandable_layout);
        // The show-more button has its own listener, so its taps are handled by onShowMoreClick
        // rather than by the whole-cell tap below.
        itemView.findViewById(R.id.expandable_layout_show_more).setOnClickListener(v -> onShowMoreClick());
        itemView.setOnClickListener(v -> openDetailedScreen(v.getContext()));
    }

    /**
     * The cell's layout with the post content in its content frame; the post details screen uses
     * it (without the item wrapper) as its header.
     */
    public static View createView(ViewGroup parent, boolean needHeaderView) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = ContentViewHolder.createView(inflater, parent, needHeaderView);
        final ViewGroup contentFrame = (ViewGroup) view.findViewById(R.id.content_frame);
        inflater.inflate(R.layout.timeline_post, contentFrame, true);
        return view;
    }

    /**
     * Returns whether the details screen was opened; onShowMoreClick uses false to fall back to
     * expanding in place. When offline it only shows the alert, and the cell tap then does nothing
     * more.
     */
    private boolean openDetailedScreen(Context context) {
        if (Utils.isNetworkAvailable(context)) {
            PostDetailsFragment fragment = PostDetailsFragment.newInstance(
                    mCurrentPost.id, false, false);
            getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(fragment);
            return true;
        } else {
            Utils.showAlert(context,
                    context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            return false;
        }
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        mCurrentPost = (TimeLinePost) item;
        super.bindView(mCurrentPost, getBaseSocialContentAdapter().getContext());

        final TimeLinePostContentEntry entry = mCurrentPost.entry;
        String messageText = entry.getText();
        List<Attachment> attachments = entry.attachments;

        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(mCurrentPost.id);
        // An edit that is pending or sent is shown in place of the server copy. A failed one is
        // ignored here, although createEditFragment still resumes from it.
        if (contentEdit != null && contentEdit.status != SendingStatus.FAILED) {
            messageText = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        messageContainer.enableClickableLinks(true);
        CharSequence parsedText = MentionsHelper.
                markMentions(messageText,
                        attachments,
                        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());
        // TextUtils.isEmpty also covers null, so a post with no text hides the whole panel instead
        // of showing an empty one.
        if (TextUtils.isEmpty(parsedText)) {
            expandablePanel.setVisibility(View.GONE);
        } else {
            // Holders are recycled, so a panel that was expanded for an earlier post is collapsed
            // again before the new text goes in.
            expandablePanel.collapse(false);
            expandablePanel.setVisibility(View.VISIBLE);
            message.setText(parsedText);
        }
    }

    public void onShowMoreClick() {
        int expandHeight = expandablePanel.getExpandHeight();
        int collapsedHeight = expandablePanel.getCollapsedHeight();
        // Integer division: an expanded height of 350 over a collapsed height of 100 gives 3,
        // which is above 2 and opens details; 290 over 100 gives 2, which expands in place. A
        // collapsed height of 0 gives 0, so the panel always expands.
        int ratio = collapsedHeight > 0 ? expandHeight / collapsedHeight : 0;
        int openScreenRatio = 2;

        // Long texts open the details screen instead of expanding in place
        if (ratio > openScreenRatio) {
            if (openDetailedScreen(itemView.getContext())) {
                return;
            }
        }
        // Reached for short texts, and also for long ones when offline: the alert has already been
        // shown, and the panel still expands.
        expandablePanel.expand();
    }

    @Override
    public EditMessageFragment createEditFragment(AbstractTimeLineContentItem item) {
        // Reads the last bound post, not the item argument.
        TimeLinePostContentEntry entry = mCurrentPost.entry;

        String revision = entry.rev;
        String message = entry.getText();
        List<Attachment> attachments = entry.attachments;

        // A pending local edit takes priority over the server copy, so editing resumes from the
        // last text the user typed.
        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(mCurrentPost.id);
        if (contentEdit != null) {
            revision = contentEdit.rev;
            message = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        // A text post has no photo.
        return EditMessageFragment.newInstance(null, mCurrentPost.id, revision, message, attachments);
    }
}
