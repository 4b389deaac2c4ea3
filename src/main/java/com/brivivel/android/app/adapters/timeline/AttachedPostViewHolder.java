/*
 * Shows a timeline text post inside the given container, with mentions and links marked in its
 * text. Tapping the item opens the post details when the network is available, and shows an alert
 * when it is not. The owner badge opens the owner's attendee page unless the entry is marked
 * hidden.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.LinkClickMovementMethod;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;

public class AttachedPostViewHolder extends TimeLineHeaderViewHolder {

    public TextView message;
    public TimeLinePostContentEntry postEntry;

    public int positionAndCompanyTextSize;

    public AttachedPostViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache cache, View rootView, ViewGroup rootHolder) {
        super(adapter, cache, createView(rootView, rootHolder));
    }

    public static View createView(View rootView, ViewGroup content) {
        // The view is inflated without a parent, so addView gives it the container's default
        // layout params.
        View v = LayoutInflater.from(rootView.getContext()).inflate(R.layout.layout_timeline_attached_post, null, false);
        content.addView(v);
        return v;
    }

    @Override
    public void bindView(AbstractTimeLineContentEntry entry, Context ctx) {
        super.bindView(entry, getBaseSocialContentAdapter().getContext());
        postEntry = ((TimeLinePostContentEntry) entry);

        CharSequence markedLinks = MentionsHelper.markMentions(postEntry.attrs.text, postEntry.attachments, getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());
        // Makes the marked links in the message respond to taps.
        LinkClickMovementMethod.setTextViewLinkClickable(message);

        message.setText(markedLinks);

        // Each bind replaces the item's listener. The listener reads this.postEntry when tapped,
        // so it always follows the latest bind.
        itemView.setOnClickListener(v -> {
            // The network is checked at tap time, not at bind time.
            if (!Utils.isNetworkAvailable(v.getContext())) {
                Utils.showAlert(v.getContext(),
                        v.getContext().getString(R.string.alert),
                        v.getContext().getString(R.string.no_internet_connection));
            } else {
                getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(PostDetailsFragment.newInstance(this.postEntry.id, false, false));
            }
        });

        // false is the fallback value given to Utils.nullSafe if the hidden status can't be read.
        bindOwnerBadge(!Utils.nullSafe(() -> postEntry.hidden.status(), false), postEntry);
    }

    public void bindOwnerBadge(boolean canShowSpeakerSticker, TimeLinePostContentEntry entry) {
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
