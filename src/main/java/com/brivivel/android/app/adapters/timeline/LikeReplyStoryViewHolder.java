/*
 * View holder for a story saying that someone liked or replied to a post or photo. It inflates the
 * story layout and builds two nested holders over the same original-message container, one for
 * posts and one for photos, then on each bind shows only the one matching the target's type.
 * Binding fills the relative time, a verb icon and sentence with the target owner's first name,
 * the reply text for reply stories, and the actor's avatar once the attendee stream emits. Tapping
 * the row opens the post or photo thread.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.LinkClickMovementMethod;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Story
 * Shows a reply to a user's post have been made
 * Heart icon - someone liked a post {badge name}
 */
public class LikeReplyStoryViewHolder extends TimelineViewHolder implements View.OnClickListener {

    @BindView(R.id.user_icon)                  public RoundedImageView userImageView;
    @BindView(R.id.liked_commented_tv)         public TextView mContentTextView;
    @BindView(R.id.time_tv)                    public TextView mTimeTextView;
    @BindView(R.id.comment_text_view)          public TextView commentTextView;
    @BindView(R.id.original_message_container) public ViewGroup originalMessageContainer;
    /**
     * Icon size in pixels, read from resources by the generated binding.
     */
    @BindDimen(R.dimen.icon_small_size)        public int iconSize;

    public final AvatarLoader.Cache avatarCache;

    public AbstractStory mStory;

    /**
     * Both nested holders are built once and reused; bindView only switches which one is visible.
     */
    public AttachedPhotoViewHolder photoViewHolder;
    public AttachedPostViewHolder textViewHolder;

    public AttendeeProfileHost attendeeProfileHost;

    public LikeReplyStoryViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache cache, AttendeeProfileHost attendeeProfileHost,
                                    ViewGroup parent) {
        // The nested holders read originalMessageContainer right after this, so it has to be bound
        // by the time super returns.
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
        avatarCache = cache;
        this.attendeeProfileHost = attendeeProfileHost;

        textViewHolder = new AttachedPostViewHolder(this.adapter, cache, itemView, originalMessageContainer);
        photoViewHolder = new AttachedPhotoViewHolder(this.adapter, cache, itemView, originalMessageContainer);
    }

    public static View createView(LayoutInflater inflater, ViewGroup parent) {
        // Because attach is true, inflate returns the wrapper from inflateItemLayout, not the
        // story layout itself.
        return inflater.inflate(R.layout.adapter_item_story, TimelineViewHolder.inflateItemLayout(parent), true);
    }

    private void setBadgeNameOnTextView(String badgeName, int itemType) {
        Context context = mContentTextView.getContext();
        int stringRes;

        // Only the verb "like" gets the heart icon and liked text; any other verb is shown as a
        // comment. Item type 1 picks the post wording, any other value the photo wording.
        if (mStory.entry().verb().equals("like")) {
            mContentTextView.setCompoundDrawablesRelative(Utils.getScaleDrawable(context, R.drawable.ic_like_red, 0.7f), null, null, null);
            stringRes = (itemType == 1) ? R.string.liked_s_post : R.string.liked_s_photo;
        } else {
            mContentTextView.setCompoundDrawablesRelative(Utils.getScaleDrawable(context, R.drawable.ic_comment_blue, 0.7f), null, null, null);
            stringRes = (itemType == 1) ? R.string.commented_s_post : R.string.commented_s_photo;
        }

        mContentTextView.setText(Utils.getText(context, stringRes, badgeName));
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        mStory = (AbstractStory) item;

        final TimelineDetails.LikeOrReply entry = mStory.entry().object();

        // Time is relative to now, taken from the like or reply object, not from the target post.
        mTimeTextView.setText(TimeUtils.getRelativeTimeSpanString(entry.createdAt.getTime(), context));

        // 1 - post, 2 - photo
        int itemType;
        // Any target that is not a TimeLinePostContentEntry is treated as a photo (type 2).
        if (mStory.entry().target() instanceof TimeLinePostContentEntry) {
            itemType = 1;
        } else {
            itemType = 2;
        }

        mContentTextView.setLinksClickable(true);
        LinkClickMovementMethod.setTextViewLinkClickable(mContentTextView);

        // The avatar is reloaded each time the attendee stream emits a non-null value, on the main
        // thread; it loads the story actor's picture, not the emitted attendee, and the
        // subscription ends on unbind.
        unsubscribeOnUnbind(attendeeProfileHost.getAttendeeObservable().filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(attendee -> {
                    AvatarLoader.with(context)
                        .forItem(mStory.entry().actor())
                                .resize(iconSize)
                        .placeholderCache(avatarCache, this)
                        .into(userImageView);
                }));

        // The sentence names the target owner's badge first name; a missing badge or attrs would
        // throw here.
        setBadgeNameOnTextView(mStory.entry().target().owner.badge().attrs().firstName(), itemType);

        if (mStory instanceof ReplyStory) {
            commentTextView.setVisibility(View.VISIBLE);
            ReplyStory replyStory = (ReplyStory) mStory;
            // For reply stories the object is cast to Reply to read its text; likes hide the
            // comment view.
            commentTextView.setText(((TimelineDetails.Reply) replyStory.entry().object()).text);
        } else {
            commentTextView.setVisibility(View.GONE);
        }

        // Only types 1 and 2 exist, so exactly one nested holder is shown and bound to the target.
        switch (itemType) {
            case 1:
                textViewHolder.itemView.setVisibility(View.VISIBLE);
                photoViewHolder.itemView.setVisibility(View.GONE);
                textViewHolder.bindView(mStory.entry().target(), context);
                break;
            case 2:
                photoViewHolder.itemView.setVisibility(View.VISIBLE);
                textViewHolder.itemView.setVisibility(View.GONE);
                photoViewHolder.bindView(mStory.entry().target(), context);
                break;
        }

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        BaseAppActivity baseActivity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
        // The target is cast to AbstractTimeLineContentEntry; posts open a non-photo thread,
        // photos a photo thread, and any other type does nothing.
        AbstractTimeLineContentEntry post = (AbstractTimeLineContentEntry) mStory.entry().target();

        if (post instanceof TimeLinePostContentEntry) {
            baseActivity.switchContent(PostDetailsFragment.newInstance(((TimeLinePostContentEntry) post).id, false, false));
        } else if (post instanceof TimeLinePhotoContentEntry) {
            baseActivity.switchContent(PostDetailsFragment.newInstance(((TimeLinePhotoContentEntry) post).id, true, false));
        }
    }

    @Override
    public void onRecycle() {
        // Both nested holders are recycled, whichever one was visible.
        photoViewHolder.recycle();
        textViewHolder.recycle();
    }
}
