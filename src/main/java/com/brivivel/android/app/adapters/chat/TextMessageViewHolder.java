/*
 * Base holder for chat text messages. onBindData fills the text, time and edited flag, sizes
 * pure-emoji messages large and without a bubble, then calls the subclass hook bindMessageContent.
 * On each bind, a touch listener records where the item was pressed; a long click passes that
 * position to the menu action, so a context menu can open at the finger. The StackPosition enum
 * groups consecutive messages into blocks for time display and corner shaping.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.utils.RoundedCornersDrawable;
import com.brivivel.android.app.utils.helpers.EmojiHelper;
import com.brivivel.android.app.widget.AdaptiveFrameLayout;

import java.util.List;

import rx.functions.Action1;

public abstract class TextMessageViewHolder extends AbstractItemViewHolder<TextMessage> {

    /**
     * 5 * 60 * 1000 ms is five minutes; messages further apart than this start a new block.
     */
    public static final long SHOW_IN_ANOTHER_BLOCK_INTERVAL = 5 * 60 * 1000;

    @BindView(R.id.message)
    public TextView messageView;

    @BindView(R.id.time)
    public TextView timeView;

    @BindView(R.id.message_layout)
    public AdaptiveFrameLayout messageLayout;

    @BindView(R.id.edited)
    public TextView editedView;

    @BindDimen(R.dimen.radius_large)
    public int bigRadius;

    @BindDimen(R.dimen.radius_tiny)
    public int smallRadius;

    @BindColor(R.color.ghost)
    public int defaultBackgroundColor;

    @BindColor(R.color.steel)
    public int defaultTextColor;

    public final RoundedCornersDrawable colorBackgroundDrawable =
            RoundedCornersDrawable.colorDrawable(defaultBackgroundColor);

    /**
     * Set on each touch-down and consumed by the next long click, so it exists only between those
     * two events.
     */
    public MessageMenuHelper messageMenuCreator;

    public TextMessageViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindMessageContent(TextMessage body);

    // Remembers where the message was touched so the context menu can open there.
    private void initializeMessageMenu() {
        // Clearing it on bind stops a recycled holder from reusing a touch recorded for the
        // previous item.
        messageMenuCreator = null;
        itemView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float touchX = event.getX();
                if (touchX < messageLayout.getLeft()
                        || touchX > messageLayout.getRight()) {
                    // A touch outside the bubble horizontally is moved to the bubble's centre:
                    // with left 100 and width 200, x becomes 200.
                    touchX = messageLayout.getLeft() + messageLayout.getWidth() / 2;
                }
                messageMenuCreator = new MessageMenuHelper(this, touchX, event.getY());
            }
            // Returning false lets the touch go on to the click and long-click handling that reads
            // the recorded position.
            return false;
        });
    }

    public void setMenuActionListener(@Nullable Action1<MessageMenuHelper> action) {
        if (action == null) {
            itemView.setOnLongClickListener(null);
        } else {
            itemView.setOnLongClickListener(v -> notifyClick(action));
        }
    }

    /**
     * Returns true, consuming the long click, only if a touch was recorded; the helper is then
     * cleared so one touch gives at most one menu.
     */
    private boolean notifyClick(Action1<MessageMenuHelper> action) {
        if (messageMenuCreator != null) {
            action.call(messageMenuCreator);
            messageMenuCreator = null;
            return true;
        }
        return false;
    }

    public void setSelected(boolean selected) {
        messageLayout.setSelected(selected);
    }

    public void updateStackLocation(StackPosition position) {
        boolean showTime = position == StackPosition.FIRST || position == StackPosition.SINGLE;
        timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindData(TextMessage data) {
        Context context = itemView.getContext();
        initializeMessageMenu();
        boolean smallText;
        if (data.deleted()) {
            smallText = true;
            messageLayout.setBackground(colorBackgroundDrawable);
            TextViewCompat.setTextAppearance(messageView, R.style.Text_12);
            messageView.setTextColor(defaultTextColor);
            editedView.setVisibility(View.GONE);
        } else {
            CharSequence message = EmojiHelper.emojify(data.content().text());
            // Only a message made entirely of emoji counts as not small, so it gets the 48 style
            // and later loses its bubble.
            smallText = !EmojiHelper.isEmojiSequence(message);
            messageView.setText(message);
            TextViewCompat.setTextAppearance(messageView, smallText ? R.style.Text_16 : R.style.Text_48);
            editedView.setVisibility(data.edited() ? View.VISIBLE : View.GONE);
            messageLayout.setSizeTuner(new MessageSizeTunerImpl());
        }
        timeView.setText(DateUtils.formatDateTime(context, data.createdAt().getTime(), DateUtils.FORMAT_SHOW_TIME));
        // The subclass hook runs after the base setup, so it can override the background, colors
        // or text.
        bindMessageContent(data);
        if (!smallText) {
            // This runs after bindMessageContent, so emoji-only messages lose any bubble the
            // subclass set.
            messageLayout.setBackground(null);
        }
    }

    public enum StackPosition {
        SINGLE, FIRST, MIDDLE, LAST;

        /**
         * Non-text items are always SINGLE. A message-status item right after the message is
         * skipped when comparing with the next item. Index 0 counts as a break with the previous
         * item. A break on both sides gives SINGLE, a break only with the next item gives FIRST, a
         * break only with the previous item gives LAST, and no break gives MIDDLE.
         */
        public static StackPosition findStackPosition(List<ChatItem> chatItems, int dataPosition) {

            ChatItem chatItem = chatItems.get(dataPosition);
            if (!chatItem.isTextMessageType()) return SINGLE;

            int prevPosition = 0;
            int nextPosition = dataPosition + 1;

            ChatItem nextItem = chatItems.get(nextPosition);
            boolean nextPositionIsMessageStatus =
                    nextItem.getType() == ChatItem.Type.MESSAGE_STATUS;
            if (nextPositionIsMessageStatus) {
                nextItem = chatItems.get(nextPosition + 1);
            }
            boolean isLast = isOnBlockEdge(nextItem, chatItem);
            boolean isFirst = true;

            if (dataPosition > prevPosition) {
                isFirst = isOnBlockEdge(chatItem, chatItems.get(dataPosition - 1));
            }

            if (isLast && isFirst) {
                return SINGLE;
            } else if (isLast) {
                return FIRST;
            } else if (isFirst) {
                return LAST;
            } else {
                return MIDDLE;
            }
        }

        // Two items stay in one block only if they share type and owner and are close in time.
        public static boolean isOnBlockEdge(ChatItem lower, ChatItem upper) {
            // Items of different types always form an edge; for items of the same type, the
            // payload is cast to Message.
            if (lower.getType() == upper.getType()) {
                Message lowerItem = (Message) lower.get();
                Message upperItem = (Message) upper.get();
                // Example: same owner, upper created 240000 ms after lower; 240000 is below
                // 300000, so the two stay in one block.
                if (lowerItem.ownerId().equals(upperItem.ownerId())
                     && upperItem.createdAt().getTime() - lowerItem.createdAt().getTime()
                            < SHOW_IN_ANOTHER_BLOCK_INTERVAL) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Carries the holder and recorded touch point from the long click to the menu action.
     */
    public static class MessageMenuHelper {

        public final float x, y;
        public final TextMessageViewHolder holder;

        public MessageMenuHelper(TextMessageViewHolder holder, float x, float y) {
            this.holder = holder;
            this.x = x;
            this.y = y;
        }

        private boolean showMenu() {
            // Showing a context menu at given coordinates needs API 24 (N); older versions open it
            // without a position.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return holder.itemView.showContextMenu();
            } else {
                return holder.itemView.showContextMenu(x, y);
            }
        }

        public boolean showContextMenu() {
            boolean shown = showMenu();

            // The bubble's selected state follows whether the menu actually opened.
            holder.messageLayout.setSelected(shown);

            return shown;
        }

    }

}
