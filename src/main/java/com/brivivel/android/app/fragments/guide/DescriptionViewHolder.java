/*
 * Drives the description block: bind loads HTML into the web view and decides whether the panel
 * starts collapsed with a show-more control. Tapping a collapsed panel expands it and fades out
 * the control. setExpanded forces either state afterwards. Clicks go either to the panel or to the
 * web view, never both.
 */
package com.brivivel.android.app.fragments.guide;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;

import app.guide.DescriptionAnimatorListener;

public class DescriptionViewHolder {

    public View vContainer;
    public FrameWebView mDescriptionView;
    public ExpandablePanel mExpandableDescriptionLayout;
    public View mDescriptionShowMore;

    public void bind(String descriptionHtml) {
        // Registered on every bind, replacing the previous listener, so repeated binds never stack
        // handlers.
        mExpandableDescriptionLayout.setOnClickListener(view -> {
            mExpandableDescriptionLayout.expand();

            // The show-more view fades out over 300 ms, with a listener that receives this holder.
            ObjectAnimator descriptionAnimator = AnimationUtils.fadeOut(mDescriptionShowMore);
            descriptionAnimator
                    .addListener(new DescriptionAnimatorListener(this));
            descriptionAnimator
                    .setDuration(300)
                    .start();

            // Once expanded, taps go to the web view instead of the panel.
            mExpandableDescriptionLayout.setClickable(false);
            mDescriptionView.setClickable(true);
        });

        // Null, empty and whitespace-only HTML all hide the container; for example, "   " trims to
        // empty.
        if (!TextUtils.isEmpty(descriptionHtml) && !TextUtils.isEmpty(descriptionHtml.trim())) {
            mDescriptionView.loadHtml(descriptionHtml);
            vContainer.setVisibility(View.VISIBLE);

            // The panel takes clicks and shows show-more only when it reports itself expandable;
            // otherwise the web view takes clicks.
            mExpandableDescriptionLayout.setClickable(mExpandableDescriptionLayout.isExpandable());
            mDescriptionShowMore
                    .setVisibility(mExpandableDescriptionLayout.isExpandable() ? View.VISIBLE : View.GONE);

            mDescriptionView.setClickable(!mExpandableDescriptionLayout.isExpandable());
        } else {
            vContainer.setVisibility(View.GONE);
        }
    }

    public void setExpanded(boolean expanded) {
        // Does nothing while the container is hidden, so an empty description stays hidden
        // whatever BaseDetailsFragment computes.
        if (vContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        // Expanded hides show-more and hands clicks to the web view; collapsed shows show-more and
        // hands clicks back to the panel.
        if (expanded) {
            mExpandableDescriptionLayout.expand(false);
            mDescriptionShowMore.setVisibility(View.GONE);
            mExpandableDescriptionLayout.setClickable(false);
            mDescriptionView.setClickable(true);
        } else {
            mExpandableDescriptionLayout.collapse(false);
            mDescriptionShowMore.setVisibility(View.VISIBLE);
            mExpandableDescriptionLayout.setClickable(true);
            mDescriptionView.setClickable(false);
        }
    }
}
