/*
 * Shows a timeline group of photos as a horizontal pager inside the shared content card, and sends
 * a tap on a page to the post details screen for that photo. Each pager page change is saved in
 * the content adapter's custom store under the group id, and bindView reads that value back so a
 * rebound group opens on the same page. bindView must run before any page callback, because the
 * listener and the click path both read mDisplayGroup. While the pager scrolls, the adapter's
 * pull-to-refresh is turned off.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.mvp.timeline.PostWrapperImpl;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PagerContainer;

import java.util.List;

public class PhotoGroupViewHolder extends ContentViewHolder implements PhotosPagerAdapter.ItemClickListener {

    public ViewPager mViewPager;

    public PagerContainer mPagerContainer;

    public PhotosPagerAdapter mAdapter;
    /**
     * Group bound by the latest bindView call. It is null until then, and the page listener and
     * openPhotoDetails both dereference it.
     */
    public TimeLineDisplayGroup mDisplayGroup;

    public PhotoGroupViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache cache, ViewGroup parent) {
        super(adapter, cache, createView(parent));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Any state other than idle, which means dragging or settling, turns
                // pull-to-refresh off. Idle turns it back on.
                adapter.getSocialAdapterContainer()
                        .disableSwipeToRefresh(state != ViewPager.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageSelected(int position) {
                // Saves the selected page under the group id so it outlives recycling of this
                // holder. For example, swiping to page 2 of group "g" stores g → 2.
                adapter.getCustomStore().put(mDisplayGroup.id, position);
            }
        });

        // Passes this holder as the click listener, so page taps come back through onItemClick.
        // The activity and mLocalTimelineManager come from the superclass.
        mAdapter = new PhotosPagerAdapter(parent.getContext(), this, getBaseActivity(), mLocalTimelineManager);
        // Keeps two pages on each side of the current one attached.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(Utils.dipToPixels(parent.getContext(), 4));
        // Lets pages draw outside the pager's own bounds, together with the 4 dp gap between
        // pages.
        mViewPager.setClipChildren(false);
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * Static because it runs as the argument to the super constructor, before the instance exists.
     * It inflates the shared card with its header and puts the photos layout into its content
     * frame.
     */
    public static View createView(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = ContentViewHolder.createView(inflater, parent, true);
        final ViewGroup contentFrame = (ViewGroup) view.findViewById(R.id.content_frame);
        inflater.inflate(R.layout.timeline_photos, contentFrame, true);
        return view;
    }

    /**
     * The index selects a photo of the bound group, and that photo's id opens the details screen.
     * With no network it only shows an alert.
     */
    private void openPhotoDetails(int index, boolean focusOnCommentEiditText) {
        final Context context = getBaseSocialContentAdapter().getContext();
        if (Utils.isNetworkAvailable(context)) {
            PostDetailsFragment fragment = PostDetailsFragment.newInstance(
                    mDisplayGroup.entry.get(index).id, true, focusOnCommentEiditText);
            getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(fragment);
        } else {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public EditMessageFragment createEditFragment(AbstractTimeLineContentItem item) {
        // The cast assumes the item is a TimeLinePhoto. Revision, text and attachments start from
        // the server copy.
        TimeLinePhotoContentEntry entry = ((TimeLinePhoto) item).entry;
        String revision = entry.rev;
        String message = entry.attrs.title;
        List<Attachment> attachments = entry.attachments;

        // A pending local edit for this item replaces all three values, whatever its sending
        // status. The URL always comes from the server entry.
        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(item.id);
        if (contentEdit != null) {
            revision = contentEdit.rev;
            message = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        return EditMessageFragment.newInstance(Uri.parse(entry.attrs.url),
                item.id, revision, message, attachments);
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        // Assigned before super.bindView, so the group is already set while the superclass binds.
        mDisplayGroup = (TimeLineDisplayGroup) item;
        super.bindView(item, context);
        List<TimeLinePhoto> photos = mDisplayGroup.entry;
        mAdapter.setPhotos(photos);
        int lastPosition = 0;
        // A missing or non-Integer value leaves page 0.
        Object lastPositionObject = getBaseSocialContentAdapter().getCustomStore().get(mDisplayGroup.id);
        if (lastPositionObject != null && lastPositionObject instanceof Integer) {
            Integer lastPositionInteger = (Integer) lastPositionObject;
            // Despite its name, this holds the page count after setPhotos. A stored page is kept
            // only if it is below the count. For example, stored 3 with 3 photos falls back to 0.
            int oldPosition = mViewPager.getAdapter().getCount();
            if (lastPositionInteger < oldPosition) {
                lastPosition = lastPositionInteger;
            }
        }
        mViewPager.setCurrentItem(lastPosition);
        // Writes the clamped page back, so the store never keeps an index past the end.
        getBaseSocialContentAdapter().getCustomStore().put(mDisplayGroup.id, lastPosition);
        updateControls(true);
    }

    /**
     * Sets the social buttons again for the bound group's content, as a photo thread when
     * viewPhotoThread is true: the group's item type (PHOTO_GROUP) does not say so, but its
     * comments open the photo thread (see onComment), and the buttons must agree.
     */
    private void updateControls(boolean viewPhotoThread) {
        AbstractTimeLineContentEntry content = post.getContent();
        // The user counts as creator when the content owner's id equals the adapter's own id.
        boolean amICreator = content.owner.id().equals(getBaseSocialContentAdapter().getMyId());
        socialActionHelper.setContent(new PostWrapperImpl(content), viewPhotoThread, amICreator);
    }

    @Override
    public void onItemClick(int index) {
        // A tap on a pager page never focuses the comment field.
        openPhotoDetails(index, false);
    }
}
