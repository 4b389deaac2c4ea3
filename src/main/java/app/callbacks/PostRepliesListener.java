/*
 * Routes reply clicks from the replies adapter to the post details fragment. Tapping a reply's
 * icon opens the reply owner's attendee screen, and tapping its text asks the fragment for the
 * reply menu.
 */
package app.callbacks;

import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;

public class PostRepliesListener implements RepliesAdapter.ReplyActionListener {

    public final PostDetailsFragment fragment;

    public PostRepliesListener(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIconClicked(int position, TimelineDetails.Reply reply) {
        // The position is ignored here; only the reply owner's id goes into the attendee
        // parameters.
        fragment.contentSwitcher().switchContent(ContentTypes.ATTENDEE,
                AttendeeParams.create(reply.ownerId));
    }

    @Override
    public void onTextClicked(int position, TimelineDetails.Reply reply) {
        fragment.showReplyMenu(position, reply);
    }
}
