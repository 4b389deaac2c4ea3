package com.brivivel.android.app.mvp.notifications;

import android.content.Context;
import android.content.Intent;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.Utils;

/**
 * Tells a story (a like or a reply to a post or photo) as the text of a notification, and opens
 * the post or photo it is about.
 */
public class StoryContentHelper {

    public final Context context;

    public StoryContentHelper(Context context) {
        this.context = context;
    }

    /**
     * "<actor>: Liked <owner>'s post", the way the timeline's story row says it; a reply adds its
     * text on the next line.
     */
    public CharSequence createStoryMessage(AbstractStory story) {
        // A target that is not a photo entry, or is absent, gets the post wording.
        AbstractTimeLineContentEntry target = story.entry().target();
        boolean photo = target instanceof TimeLinePhotoContentEntry;
        int stringRes;
        // Any verb other than "like" is told as a comment.
        if ("like".equals(story.entry().verb())) {
            stringRes = photo ? R.string.liked_s_photo : R.string.liked_s_post;
        } else {
            stringRes = photo ? R.string.commented_s_photo : R.string.commented_s_post;
        }
        // A missing target, owner or badge leaves the name blank instead of failing.
        String ownerName = target != null && target.owner != null && target.owner.badge() != null
                ? target.owner.badge().attrs().firstName() : "";
        StringBuilder message = new StringBuilder();
        // Without an actor title, the message starts straight with the action text.
        if (story.entry().actor() != null && story.entry().actor().getTitle() != null) {
            message.append(story.entry().actor().getTitle()).append(": ");
        }
        message.append(Utils.getText(context, stringRes, ownerName));
        // Both checks are needed: only a reply story whose object is a Reply has text to append.
        if (story instanceof ReplyStory && story.entry().object() instanceof TimelineDetails.Reply) {
            message.append('\n').append(((TimelineDetails.Reply) story.entry().object()).text);
        }
        return message;
    }

    /**
     * Opens the story's post or photo thread in a modal screen.
     */
    public Intent createStoryIntent(AbstractStory story) {
        AbstractTimeLineContentEntry target = story.entry().target();
        boolean photo = target instanceof TimeLinePhotoContentEntry;
        return ModalEventActivity.intent(context,
                context.getString(R.string.builder_app_id),
                null,
                PostDetailsFragment.newInstance(target.id, photo, false));
    }
}
