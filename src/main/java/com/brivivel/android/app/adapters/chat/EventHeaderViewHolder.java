/*
 * Binds a conversation's event to the header row: its name into the text view, and its icon loaded
 * through the shared Picasso instance.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.chat.ConversationEvent;
import com.brivivel.android.app.utils.images.PicassoProvider;

/**
 * The first row of a conversation: the event it was started at.
 */
public class EventHeaderViewHolder extends AbstractItemViewHolder<ConversationEvent> {

    public final ImageView eventIcon;
    public final TextView eventName;

    public EventHeaderViewHolder(View itemView) {
        super(itemView);
        eventIcon = (ImageView) itemView.findViewById(R.id.event_icon);
        eventName = (TextView) itemView.findViewById(R.id.event_name);
    }

    @Override
    public void onBindData(ConversationEvent event) {
        eventName.setText(event.name());
        // placeholder_event shows while the icon loads and also when it fails, so the row never
        // stays blank; fit() sizes the image to the view once it is measured.
        PicassoProvider.get()
                .load(event.icon())
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .into(eventIcon);
    }
}
