package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.PagerContainer;

import e.c.d_2;

public class RecentAttendeesViewHolder_ViewBinding implements Unbinder {

    public RecentAttendeesViewHolder_ViewBinding(RecentAttendeesViewHolder target, View source) {
        this.target = target;

        target.mTitleTextView = d_2.c(source, R.id.title, "field 'mTitleTextView'", TextView.class);
        target.mViewPager = d_2.c(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.mPagerContainer = d_2.c(source, R.id.pager_container, "field 'mPagerContainer'", PagerContainer.class);
        // Avatar size for normal pages comes from this dimension and is read in bindPage for every
        // attendee.
        target.dRecentAvatarSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.timeline_header_avatar_size);
    }

    @Override
    public void unbind() {
        RecentAttendeesViewHolder target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mViewPager = null;
        target.mPagerContainer = null;
    }

    public RecentAttendeesViewHolder target;
}
