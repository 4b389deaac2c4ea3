/*
 * Renders a chat text message sent by another participant. The base class binds the text, time and
 * edited flag, then this subclass applies its own bubble background and colors, shows the avatar
 * only on FIRST or SINGLE stack positions, and rounds the bubble corners by stack position.
 * onBindData stores the message and clears the avatar and its click listener. onBindConversation
 * must run after it, because it reads that message to find the participant, prefixes the sender's
 * name to the time in non-direct conversations and loads the avatar.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.RoundedCornersDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.functions.Action1;

public class ParticipantMessageViewHolder extends TextMessageViewHolder {

    @BindView(R.id.icon_image_view)
    public RoundedImageView iconView;

    public int linkColor;
    public int textColor;
    public int iconSize;

    public TextMessage message;
    public ChatParticipant participant;

    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public final RoundedCornersDrawable backgroundDrawable=
            RoundedCornersDrawable.rippleDrawable(defaultBackgroundColor);

    public ParticipantMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * In a right-to-left layout, start and end swap sides. The top-start corner stays small in
     * every case; LAST and SINGLE round the other three corners, while FIRST and MIDDLE also keep
     * the bottom-start corner small.
     */
    private void updateBackgroundCorners(StackPosition position, RoundedCornersDrawable drawable) {
        final boolean isRtL = itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        drawable.setRtL(isRtL);
        if (position == StackPosition.LAST || position == StackPosition.SINGLE) {
            drawable
                .setTopStartRadius(smallRadius)
                .setTopEndRadius(bigRadius)
                .setBottomEndRadius(bigRadius)
                .setBottomStartRadius(bigRadius);
        } else {
            drawable
                .setTopStartRadius(smallRadius)
                .setTopEndRadius(bigRadius)
                .setBottomEndRadius(bigRadius)
                .setBottomStartRadius(smallRadius);
        }
    }

    @Override
    public void bindMessageContent(TextMessage body) {
        // For deleted messages, the base class has already set the plain background and grey text,
        // so only the placeholder text is set here.
        if (body.deleted()) {
            messageView.setText(R.string.message_was_deleted);
        } else {
            messageLayout.setBackground(backgroundDrawable);
            messageView.setTextColor(textColor);
            messageView.setLinkTextColor(linkColor);
        }
    }

    @Override
    public void updateStackLocation(StackPosition position) {
        super.updateStackLocation(position);
        boolean showIcon = position == StackPosition.FIRST || position == StackPosition.SINGLE;
        // INVISIBLE keeps the avatar's layout space, unlike GONE, so bubbles without an icon keep
        // the same indent.
        iconView.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);

        // Both drawables are shaped because the base class uses colorBackgroundDrawable for
        // deleted messages and this class uses backgroundDrawable otherwise.
        updateBackgroundCorners(position, backgroundDrawable);
        updateBackgroundCorners(position, colorBackgroundDrawable);
    }

    public void onBindConversation(ConversationHelper helper) {
        participant = helper.getParticipant(message.ownerId());
        if (!helper.isDirectConversation()) {
            // This appends to the time already set by onBindData, so "10:42" becomes "Name,
            // 10:42"; calling it twice without rebinding would add the name again.
            timeView.setText(String.format("%s, %s", participant.name(), timeView.getText()));
        }
        AvatarLoader
            .with(itemView.getContext())
            .forItem(participant)
            .placeholderCache(avatarCache, this)
            .resize(iconSize)
            .into(iconView);
    }

    public void setParticipantAction(@Nullable Action1<ChatParticipant> action) {
        if (action == null) {
            iconView.setOnClickListener(null);
        } else {
            // The participant is read when the click happens, so the listener sees whatever
            // onBindConversation last stored.
            iconView.setOnClickListener(v -> action.call(participant));
        }
    }

    @Override
    public void onBindData(TextMessage data) {
        super.onBindData(data);
        message = data;
        // A recycled holder would otherwise keep the previous item's avatar and click handler
        // until the new ones are set.
        iconView.setImageDrawable(null);
        iconView.setOnClickListener(null);
    }

}
