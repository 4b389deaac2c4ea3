/*
 * Holds the status row under a message and shows one of three texts, chosen by the status it is
 * bound to.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

/**
 * The status line under the user's newest message: sending, not sent, or seen.
 */
public class MessageStatusViewHolder extends AbstractItemViewHolder<MessageStatusViewHolder.Status> {

    public enum Status {
        SENDING,
        FAILED,
        SEEN
    }

    public final TextView textView;

    public MessageStatusViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.text);
    }

    @Override
    public void onBindData(Status status) {
        // Each of the three constants sets its own string; because this is a switch on an enum,
        // binding a null status throws a NullPointerException.
        switch (status) {
            case SENDING:
                textView.setText(R.string.sending);
                break;
            case FAILED:
                textView.setText(R.string.message_status_not_sent);
                break;
            case SEEN:
                textView.setText(R.string.message_status_seen);
                break;
        }
    }
}
