/*
 * Toolbar title animator for a session detail screen: when expanded it shows the session title and
 * a date and time-range subtitle, with no avatar. A null session leaves both null, so expanding
 * changes only the app bar style. It starts collapsed and uses its own, earlier scroll-off test.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;

import org.threeten.bp.format.DateTimeFormatter;

public class SessionDetailsTitleAnimatorImpl extends AbstractGuideItemTitleAnimator {
    public SessionDetailsTitleAnimatorImpl(View parentView, Session session, String defaultTitle) {
        super(parentView, defaultTitle,
                session != null? session.getTitle(): null,
                session != null? extractSubtitle(parentView.getContext(), session): null
        );
        onCollapsed(false);
    }

    public static String extractSubtitle(Context context, Session session) {
        // Start and end are formatted separately, then joined after the start's month-day as
        // month-day, start - end. The end's own date is not shown.
        String start = TimeUtils.formatLocalTime(context, session.startTime());
        String end = TimeUtils.formatLocalTime(context, session.endTime());

        DateTimeFormatter formatter = TimeUtils.monthDayFormatter(context);
        return String.format("%s, %s - %s", session.startTime().format(formatter), start, end);
    }

    @Override
    public boolean isTitleScrolledOff() {
        int[] vTitleLocation = new int[2];
        vTitle.getLocationOnScreen(vTitleLocation);
        int[] appBarLocation = new int[2];
        appBar.getLocationOnScreen(appBarLocation);
        int titleStart = vTitleLocation[1];
        // Uses the title's top plus 10dp instead of its full height, so the title counts as
        // scrolled off once its first 10dp pass under the app bar. With 10dp as 20px, a top at 50
        // gives 70, and 70 < 80 for an app bar bottom of 80.
        int appendedPadding = Utils.dipToPixels(appBar.getContext(), 10f);
        int titleEnd = titleStart + appendedPadding;
        int appBarEnd = appBarLocation[1] + appBar.getMeasuredHeight();
        return titleEnd < appBarEnd;
    }

    @Override public boolean hasAvatar() {
        return false;
    }
}
