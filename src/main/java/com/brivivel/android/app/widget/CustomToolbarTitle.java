/*
 * Builds all its children in code: a horizontal row with the avatar first and a vertical column of
 * title and subtitle after it, centred vertically. Callers set the text, the colours and the
 * avatar through the public methods. The two loadAvatar overloads differ only in the item they
 * hand to AvatarLoader. Both make the avatar visible right after starting the load, without
 * waiting for the image to arrive.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Toolbar title with an optional round avatar before a title and a subtitle line. The subtitle
 * line is hidden while it is empty; the avatar stays hidden until one is loaded or shown.
 */
public class CustomToolbarTitle extends LinearLayout {

    public final RoundedImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * The pixel size Utils.dipToPixels gives for 36. It is used both for the view's layout params
     * and as the resize target passed to AvatarLoader, so the loaded image is sized for the view
     * it goes into.
     */
    public final int avatarSize;

    public CustomToolbarTitle(Context context) {
        this(context, null);
    }

    public CustomToolbarTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        avatarSize = Utils.dipToPixels(context, 36);

        avatarView = new RoundedImageView(context);
        avatarView.setOval(true);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Hidden at first, so the text column starts at the row's start edge. GONE rather than
        // INVISIBLE means the avatar takes no room.
        avatarView.setVisibility(GONE);
        LayoutParams avatarParams = new LayoutParams(avatarSize, avatarSize);
        // The margin belongs to the avatar's params, so the gap before the text disappears along
        // with the avatar whenever the avatar is GONE.
        avatarParams.setMarginEnd(Utils.dipToPixels(context, 12));
        addView(avatarView, avatarParams);

        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setOrientation(VERTICAL);
        addView(textContainer, new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        TextViewCompat.setTextAppearance(titleView, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        // Single line with an end ellipsis stops a long title from wrapping and growing the
        // toolbar's height.
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        textContainer.addView(titleView);

        subtitleView = new TextView(context);
        TextViewCompat.setTextAppearance(subtitleView, R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle);
        subtitleView.setSingleLine(true);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setVisibility(GONE);
        textContainer.addView(subtitleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // A null or empty subtitle hides the line, so the title alone is centred in the row.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    /**
     * The colours apply to both text views at once. The subtitle colour takes effect later, when
     * the line is shown.
     */
    public void setTextColor(int titleColor, int subtitleColor) {
        titleView.setTextColor(titleColor);
        subtitleView.setTextColor(subtitleColor);
    }

    /**
     * Loads the attendee's avatar and shows it.
     */
    public void loadAvatar(Attendee attendee) {
        AvatarLoader.with(getContext())
                .forItem(attendee)
                .resize(avatarSize)
                .into(avatarView);
        showAvatar();
    }

    /**
     * Loads the speaker's photo as the avatar and shows it.
     */
    public void loadAvatar(Speaker speaker) {
        AvatarLoader.with(getContext())
                .forItem(speaker)
                .resize(avatarSize)
                .into(avatarView);
        showAvatar();
    }

    public void showAvatar() {
        avatarView.setVisibility(VISIBLE);
    }

    public void hideAvatar() {
        avatarView.setVisibility(GONE);
    }

    /**
     * The listener sits on the avatar only, and a GONE view receives no taps, so nothing fires
     * while the avatar is hidden.
     */
    public void setAvatarViewClickListener(View.OnClickListener listener) {
        avatarView.setOnClickListener(listener);
    }
}
