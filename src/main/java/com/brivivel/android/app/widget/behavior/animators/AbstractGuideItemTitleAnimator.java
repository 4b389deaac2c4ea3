/*
 * Sets the title behaviour shared by guide-item detail screens. The base animator's collapse and
 * expand hooks call resetToolbarTitle and applyAppBarStyle, and here those swap the
 * CustomToolbarTitle between the default title and the item's title and subtitle. Subclasses
 * decide whether an avatar shows, and the on-screen position of vTitle decides whether the title
 * counts as scrolled off.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import com.brivivel.android.app.widget.CustomToolbarTitle;

public abstract class AbstractGuideItemTitleAnimator extends BaseToolbarAnimator {
    /**
     * These are set once in the constructor. expandTitle may be null, and then expanding leaves
     * the title text untouched.
     */
    public final String defaultTitle;
    public final String subtitle;
    public final String expandTitle;

    public View vTitle;
    public CustomToolbarTitle title;

    public AbstractGuideItemTitleAnimator(View parentView,
                                          String defaultTitle,
                                          String expandTitle,
                                          String subtitle) {
        super(parentView);
        this.defaultTitle = defaultTitle;
        this.expandTitle = expandTitle;
        this.subtitle = subtitle;
    }

    @Override
    public boolean isTitleScrolledOff() {
        // Bottoms are compared in screen coordinates. A title at y=20 with height 40 ends at 60,
        // and an app bar at y=24 with height 56 ends at 80; since 60 < 80, the title counts as
        // scrolled off.
        int[] vTitleLocation = new int[2];
        vTitle.getLocationOnScreen(vTitleLocation);
        int[] appBarLocation = new int[2];
        appBar.getLocationOnScreen(appBarLocation);
        int titleStart = vTitleLocation[1];
        int titleEnd = titleStart + vTitle.getMeasuredHeight();
        int appBarEnd = appBarLocation[1] + appBar.getMeasuredHeight();
        return titleEnd < appBarEnd;
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        title.setTitle(defaultTitle);
        title.setSubtitle("");
        title.hideAvatar();
    }

    @Override
    public void applyAppBarStyle() {
        super.applyAppBarStyle();
        // A null expandTitle skips only the text and avatar; super has already set the background
        // and elevation.
        if (expandTitle != null) {
            title.setTitle(expandTitle);
            title.setSubtitle(subtitle);
            if (hasAvatar()) {
                title.showAvatar();
            }
        }
    }

    public abstract boolean hasAvatar();
}
