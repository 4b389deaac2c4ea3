/*
 * Binds RecentAttendeesViewHolder's title, pager and pager container from the row layout, reads
 * the avatar size in pixels, and clears the view fields when unbinding.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.PagerContainer;

import butterknife.internal.Utils;

public class RecentAttendeesViewHolder_ViewBinding implements Unbinder {

    public RecentAttendeesViewHolder_ViewBinding(RecentAttendeesViewHolder target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
        // The holder's constructor configures mViewPager, so this view must be bound before it
        // runs.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'mPagerContainer'", PagerContainer.class);
        // bindPage uses this pixel size to resize each page's avatar.
        target.dRecentAvatarSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.timeline_header_avatar_size);
    }

    @Override
    public void unbind() {
        RecentAttendeesViewHolder target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        // dRecentAvatarSize is a primitive and is left as it is.
        target.mViewPager = null;
        target.mPagerContainer = null;
    }

    public RecentAttendeesViewHolder target;
}
