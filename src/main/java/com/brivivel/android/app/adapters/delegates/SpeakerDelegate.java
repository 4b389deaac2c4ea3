package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Speaker row with photo, name, position, company and an optional bookmark. The row has the
 * attendee row's views, so it reuses that layout and its holder's bindings.
 */
public class SpeakerDelegate extends BaseFollowableDelegate<Speaker, SpeakerDelegate.SpeakerViewHolder> {

    public final Context context;

    public static class SpeakerViewHolder extends AttendeeDelegate.AttendeeViewHolder {

        public SpeakerViewHolder(View itemView) {
            super(itemView);
            // Replaces the attendee holder's dSize with the large icon size. The avatar is resized
            // to this value on bind.
            dSize = itemView.getResources().getDimensionPixelSize(R.dimen.icon_large_size);
        }
    }

    public SpeakerDelegate(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        super(Speaker.class, bookmarkController, showBookmark);
        this.context = context;
    }

    /**
     * Without a controller the bookmark stays hidden and inactive.
     */
    public static SpeakerDelegate create(Context context) {
        // The bookmark is off, and there is no controller to receive bookmark taps.
        return create(context, null, false);
    }

    public static SpeakerDelegate create(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        return new SpeakerDelegate(context, bookmarkController, showBookmark);
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    /**
     * Makes a row for the given parent without attaching it, e.g. for a plain LinearLayout.
     */
    public SpeakerViewHolder createViewHolder(ViewGroup parent) {
        // Inflated with the delegate's context rather than the parent's. The row is not attached,
        // and only the parent's layout params are applied, so the caller adds the view.
        return new SpeakerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_attendee, parent, false));
    }

    /**
     * Same binding as bindItem, for rows outside a RecyclerView, such as those made by
     * createViewHolder.
     */
    public void bindViewHolder(SpeakerViewHolder holder, Speaker speaker) {
        bindItem(holder, speaker);
    }

    @Override
    public void bindItem(SpeakerViewHolder holder, Speaker speaker) {
        AvatarLoader.with(context)
                .forItem(speaker)
                .resize(holder.dSize)
                .into(holder.photo);

        // Empty values hide their text views.
        Utils.setValueOrHide(speaker.getTitle(), holder.name);
        Utils.setValueOrHide(speaker.position(), holder.position);
        Utils.setValueOrHide(speaker.company(), holder.company);

        // The bookmark is bound last, after the row's text and photo.
        bindBookmark(holder, speaker);
    }
}
