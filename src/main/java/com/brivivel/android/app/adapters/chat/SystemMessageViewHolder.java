/*
 * Shows a one-line system notice in a chat, such as a member joining, leaving or editing the
 * conversation. onBindData only stores the message. onBindConversation must follow it, since it
 * uses the message owner to look up the participant's name and builds a localized sentence from
 * the message type. Message types other than the three handled give null, so the text view is left
 * empty.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.messages.EditMessage;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.utils.ConversationHelper;

public class SystemMessageViewHolder extends AbstractItemViewHolder<Message> {

    @BindView(R.id.message_text) public TextView messageTextView;

    public Message message;

    public SystemMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Message data) {
        message = data;
    }

    public void onBindConversation(ConversationHelper conversationHelper) {
        CharSequence text = createSystemMessage(conversationHelper
                        .getParticipant(message.ownerId())
                        .name());
        messageTextView.setText(text);
    }

    @Nullable
    private CharSequence createSystemMessage(String participantName) {
        Context context = messageTextView.getContext();

        // Returning null from an unmatched type makes setText show empty text.
        switch (message.type()) {
            case "conversation-edit":
                // Only a conversation-edit message is cast, so such messages must be EditMessage
                // instances or this throws ClassCastException.
                ConversationDescription description = ((EditMessage) message).content();
                String conversationName = description.title();
                // A picture with an empty title gives the icon-only string, and a picture with a
                // title gives the icon-and-name string. No picture gives the name-only string,
                // even when the title is empty.
                if (description.picture() != null) {
                    if (TextUtils.isEmpty(conversationName)) {
                        return context.getString(R.string.user_changed_conversation_icon,
                                participantName);
                    } else {
                        return context.getString(R.string.user_changed_conversation_icon_and_name,
                                participantName, conversationName);
                    }
                } else {
                    return context.getString(R.string.user_changed_conversation_name,
                            participantName, conversationName);
                }
            case "conversation-join":
                return context.getString(R.string.user_joined_conversation, participantName);
            case "conversation-leave":
                return context.getString(R.string.user_left_conversation, participantName);
        }
        return null;
    }

}
