/*
 * Sets up the detail toolbar for a general ads target: its title and a combined subtitle show when
 * expanded, and a Speaker target also gets an avatar. The constructor ends in the collapsed state,
 * so the default title shows first.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.features.items.Speaker;

public class DefaultDetailsTitleAnimatorImpl extends AbstractGuideItemTitleAnimator {
    public final boolean avatarAvailable;

    public DefaultDetailsTitleAnimatorImpl(View parentView, AdsTarget adsTarget, String defaultTitle) {
        super(parentView,
              defaultTitle,
              adsTarget.getTitle(),
              extractSubtitle(adsTarget, "  \u2022  "));
        avatarAvailable = adsTarget instanceof Speaker;
        if (avatarAvailable) {
            // The avatar is loaded up front but stays hidden until applyAppBarStyle shows it.
            title.loadAvatar((Speaker) adsTarget);
            title.hideAvatar();
        }
        onCollapsed(false);
    }

    public static String extractSubtitle(AdsTarget item, String preSubSubtitleMark) {
        String subtitle = item.getSubtitle();
        String subSubtitle = item.getSubsubtitle();

        // When both are present, "Talk" and "Room 4" give Talk, then the mark, then Room 4. When
        // the sub-subtitle is empty, the subtitle is returned as is, even if it is empty or null.
        if (!TextUtils.isEmpty(subtitle) && !TextUtils.isEmpty(subSubtitle)) {
            return String.format("%s%s%s", subtitle, preSubSubtitleMark, subSubtitle);
        }

        if (TextUtils.isEmpty(subSubtitle))
            return subtitle;

        if (TextUtils.isEmpty(subtitle))
            return subSubtitle;

        return "";
    }

    @Override public boolean hasAvatar() {
        return avatarAvailable;
    }
}
