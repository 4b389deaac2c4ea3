/*
 * Text message holder for the user's own messages: it sets a rounded ripple background and
 * reshapes both this drawable and the colour drawable whenever the row's place in a block of
 * messages changes.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;

import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.utils.RoundedCornersDrawable;

/**
 * The user's own text message: a bubble on the end side whose corners mirror the opponent's.
 */
public class MyMessageViewHolder extends TextMessageViewHolder {

    /**
     * Built once per holder from the base class's default colour, then reshaped in place on every
     * stack update.
     */
    public final RoundedCornersDrawable backgroundDrawable =
            RoundedCornersDrawable.rippleDrawable(defaultBackgroundColor);

    public MyMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMessageContent(TextMessage body) {
        // A deleted message gets only the placeholder text; its background is not set here.
        if (body.deleted()) {
            messageView.setText(com.brivivel.android.app.R.string.message_was_deleted);
        } else {
            messageLayout.setBackground(backgroundDrawable);
        }
    }

    /**
     * Mirrors the opponent's bubble: the bubble ending a block gets a big bottom-end corner.
     */
    private void updateBackgroundCorners(StackPosition position, RoundedCornersDrawable drawable) {
        final boolean isRtL = itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Start and end corners follow the row's layout direction, so the shapes flip in
        // right-to-left layouts.
        drawable.setRtL(isRtL);
        // Top-end is always small; a block's last or single bubble also rounds its bottom-end with
        // the big radius, while the other bubbles keep it small.
        if (position == StackPosition.LAST || position == StackPosition.SINGLE) {
            drawable
                .setTopStartRadius(bigRadius)
                .setTopEndRadius(smallRadius)
                .setBottomEndRadius(bigRadius)
                .setBottomStartRadius(bigRadius);
        } else {
            drawable
                .setTopStartRadius(bigRadius)
                .setTopEndRadius(smallRadius)
                .setBottomEndRadius(smallRadius)
                .setBottomStartRadius(bigRadius);
        }
    }

    @Override
    public void updateStackLocation(StackPosition position) {
        // The base class runs first, then both drawables get the same corners, so the plain and
        // coloured backgrounds match.
        super.updateStackLocation(position);
        updateBackgroundCorners(position, backgroundDrawable);
        updateBackgroundCorners(position, colorBackgroundDrawable);
    }
}
