/*
 * Drives the attendee profile toolbar: when expanded it shows the attendee's name, company
 * position and avatar, and when collapsed it returns to the default title. setUserInfo must supply
 * the attendee before the expanded state shows anything, since applyAppBarStyle skips the text
 * while name is null. Tapping the avatar scrolls the list to the top and collapses. Scroll-off is
 * measured against the name view inside the list header.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

public class AttendeeProfileTitleAnimatorImpl extends BaseToolbarAnimator {
    /**
     * This is the first visible position below which scrollUpAndCollapse animates the scroll; at
     * or above it the list jumps.
     */
    public static final int MIN_ITEMS_FOR_FAST_SCROLL = 5;
    public final String defaultTitle;
    public CharSequence name;
    public CharSequence positionCompany;

    public CustomToolbarTitle title;
    public ObservableRecyclerView recyclerView;

    public AttendeeProfileTitleAnimatorImpl(View parentView, String defaultTitle) {
        super(parentView);
        this.defaultTitle = defaultTitle;
        // title is already bound here because the base constructor runs ButterKnife.bind before
        // this body.
        this.title.setAvatarViewClickListener(view -> scrollUpAndCollapse());
    }

    private void scrollUpAndCollapse() {
        // The list must use a LinearLayoutManager, or this cast fails. With the first visible item
        // at 3 the scroll is animated; at 12 it jumps straight to 0.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiblePosition < MIN_ITEMS_FOR_FAST_SCROLL) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
        }
        setCollapsed(true);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        title.setTitle(defaultTitle);
        title.hideAvatar();
        title.setSubtitle("");
    }

    @Override
    public void applyAppBarStyle() {
        super.applyAppBarStyle();
        if (name != null) {
            title.setTitle(name);
            title.setSubtitle(positionCompany);
            title.showAvatar();
        }
    }

    public void setUserInfo(Attendee attendee, HubSettings hubSettings) {
        name = attendee.badge().attrs().name();
        Context context = title.getContext();
        positionCompany = Utils.getAttendeeCompanyPosition(context, attendee.badge(), hubSettings);
        title.loadAvatar(attendee);

        // Passes the current state back to setCollapsed without changing it, after name, subtitle
        // and avatar are set, so the toolbar can be redrawn with the new values.
        setCollapsed(isCollapsed());
    }

    @Override
    public boolean isTitleScrolledOff() {
        // The header is found only while it is in the list's view hierarchy; otherwise the method
        // returns false. The local name is the header's text view, not the name field.
        View header = recyclerView.findViewById(R.id.attendee_header);
        if (header != null) {
            int[] vTitleLocation = new int[2];
            View name = header.findViewById(R.id.name_text_view);
            name.getLocationOnScreen(vTitleLocation);
            int[] appBarLocation = new int[2];
            appBar.getLocationOnScreen(appBarLocation);
            int titleStart = vTitleLocation[1];
            int titleEnd = titleStart + name.getMeasuredHeight();
            int appBarEnd = appBarLocation[1] + appBar.getMeasuredHeight();
            return titleEnd < appBarEnd;
        }

        return false;
    }
}
