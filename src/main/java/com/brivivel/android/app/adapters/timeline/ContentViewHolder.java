/*
 * Abstract view holder for timeline content entries (posts and photos). bindView casts the item,
 * binds the shared header through the superclass, then sets up the social action helper and the
 * likes/comments counter, and enables the owner badge click unless the content is hidden. Helper
 * callbacks either open a fragment in the hosting activity or ask the adapter to refresh the
 * viewport. Subclasses supply the edit fragment and the concrete layout.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.LikesListFragmentBuilder;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.mvp.timeline.PostWrapperImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;

import rx.Single;

/**
 * Timeline content like photo, post
 */
public abstract class ContentViewHolder extends TimeLineHeaderViewHolder implements SocialActionHelper.SocialActionListener {

    /**
     * Set on each bindView; the callbacks and click lambdas read it, so they act on whatever item
     * was bound last.
     */
    public AbstractTimeLineContentItem post;

    @BindView(R.id.likes_comments_count)
    public TextView likesCommentsCountTV;

    public LocalTimelineManager mLocalTimelineManager;

    public final SocialActionHelper socialActionHelper;

    public ContentViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache avatarCache, View v) {
        super(adapter, avatarCache, v);

        // The helper is built once per holder and is re-pointed at new content on every bind, then
        // detached in onRecycle.
        socialActionHelper = new SocialActionHelper(getBaseActivity().getAppStageComponent(), v);
        mLocalTimelineManager = adapter.mLocalTimelineManager;
    }

    private void bindButtons() {
        AbstractTimeLineContentEntry content = post.getContent();
        boolean viewPhotoThread = post.getTimeLineType() == TimeLineItem.EntryType.PHOTO;

        // If the adapter's id is null, equals returns false and the user is treated as not the
        // creator; a null owner id would throw here.
        boolean amICreator = content.owner.id().equals(getBaseSocialContentAdapter().getMyId());

        socialActionHelper.setContent(new PostWrapperImpl(content), viewPhotoThread, amICreator);
        socialActionHelper.attach(getBaseActivity(), this);
        likesCommentsCountTV.setVisibility(View.VISIBLE);
        // With both counts above zero one string carries two clickable spans, e.g. 3 likes and 2
        // replies give a likes span that opens the likes list and a comments span that opens the
        // thread.
        if (content.likes > 0 && content.replies > 0) {
            String likes = likesCommentsCountTV.getResources().getQuantityString(R.plurals.likes, content.likes, content.likes);
            String comments = likesCommentsCountTV.getResources().getQuantityString(R.plurals.comments, content.replies, content.replies);
            // The format resource receives the likes string and the comments string, the second
            // prefixed with a tab character.
            likesCommentsCountTV.setText(getBaseActivity().getString(R.string.position_at_company, likes, '\t' + comments));
            // Clears any whole-view listener left by an earlier bind of a single-count case, so
            // only the spans respond to taps.
            likesCommentsCountTV.setOnClickListener(null);
            Utils.clickify(likesCommentsCountTV, likes, () -> openLikesFragmentOrShowError(post), false);
            Utils.clickify(likesCommentsCountTV, comments, () -> openFragment(PostDetailsFragment.newInstance(content.id, viewPhotoThread, false, true)), false);
        } else if (content.likes > 0) {
            likesCommentsCountTV.setText(likesCommentsCountTV.getResources().getQuantityString(R.plurals.likes, content.likes, content.likes));
            likesCommentsCountTV.setOnClickListener((v) -> openLikesFragmentOrShowError(post));
        } else if (content.replies > 0) {
            likesCommentsCountTV.setText(likesCommentsCountTV.getResources().getQuantityString(R.plurals.comments, content.replies, content.replies));
            likesCommentsCountTV.setOnClickListener((v) -> openFragment(PostDetailsFragment.newInstance(content.id, viewPhotoThread, false, true)));
        } else {
            // With no likes and no replies the counter is hidden entirely.
            likesCommentsCountTV.setVisibility(View.GONE);
        }

    }

    /**
     * With useImageView the content is attached to the wrapper from inflateItemLayout, and inflate
     * returns that wrapper as the root; otherwise the content view is returned unattached.
     */
    public static View createView(LayoutInflater inflater, ViewGroup parent, boolean useImageView) {
        if (useImageView) {
            return inflater.inflate(R.layout.timeline_content, TimelineViewHolder.inflateItemLayout(parent), true);
        } else {
            return inflater.inflate(R.layout.timeline_content, parent, false);
        }
    }

    /**
     * Counts only visible likes: a like with null hidden, or hidden.status() false, is counted,
     * e.g. three likes with one hidden give 2.
     */
    private int getLikesCount(TimelineDetails timelineDetails) {
        int count = 0;

        for (TimelineDetails.Like like : timelineDetails.likes) {
            // hidden likes are not counted
            if (!(like.hidden != null && like.hidden.status())) {
                count++;
            }
        }

        return count;
    }

    private void openFragment(BaseFragment fragment) {
        getBaseActivity().switchContent(fragment);
    }

    private void openLikesFragmentOrShowError(AbstractTimeLineContentItem post) {
        final Context c = getBaseSocialContentAdapter().getContext();
        // Without a network the alert is shown and no request is made.
        if (!Utils.isNetworkAvailable(c)) {
            Utils.showAlert(c, c.getString(R.string.alert),
                    c.getString(R.string.no_internet_connection));
            return;
        }

        final boolean isPhotoThread = post.getTimeLineType() == TimeLineItem.EntryType.PHOTO;
        AbstractTimeLineContentEntry content = post.getContent();
        Single<TimelineDetails> observable;
        final RpcApi api = getBaseSocialContentAdapter().rpcApi;
        // Photo entries and posts use different thread endpoints, both keyed by the content id.
        if (isPhotoThread) {
            observable = api.fetchTimelinePhotoThread(content.id);
        } else {
            observable = api.fetchTimelinePostThread(content.id);
        }

        // Results are handled on the main thread and the subscription is dropped on unbind, so a
        // recycled holder does not open a fragment; any error shows the no-connection alert.
        unsubscribeOnUnbind(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(timelineDetails -> openFragment(new LikesListFragmentBuilder(getLikesCount(timelineDetails), isPhotoThread, timelineDetails.id).build()),
                        throwable -> Utils.showAlert(c, c.getString(R.string.alert), c.getString(R.string.no_internet_connection))));

    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        // The item must be an AbstractTimeLineContentItem, otherwise this cast throws
        // ClassCastException.
        post = (AbstractTimeLineContentItem) item;
        bindView(post.getContent(), context);
        // nullSafe gives false when the content or its hidden status is missing, so such content
        // counts as not deleted.
        boolean isDeleted = Utils.nullSafe(() -> post.getContent().hidden.status(), false);
        bindButtons();
        setBadgeEnabled(!isDeleted);
    }

    @Override
    public void onComment() {
        // Unlike bindButtons, the photo flag here comes from the concrete holder class, and the
        // thread is opened by the item id.
        boolean viewPhotoThread = this instanceof PhotoGroupViewHolder || this instanceof PhotoViewHolder;
        openFragment(PostDetailsFragment.newInstance(post.id, viewPhotoThread, true));
    }

    @Override
    public void onComplain() {
        // Complain, like and remove all just refresh through the adapter, which also notifies
        // update subscribers.
        adapter.requestViewportUpdate();
        Toast.makeText(getBaseActivity(), R.string.post_reported, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCopyText() {
        Toast.makeText(getBaseActivity(), R.string.text_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEdit() {
        openFragment(createEditFragment(post));
    }

    public abstract EditMessageFragment createEditFragment(AbstractTimeLineContentItem post);

    @Override
    public void onLike(boolean liked) {
        adapter.requestViewportUpdate();
    }

    @Override
    public void onRemove() {
        adapter.requestViewportUpdate();
    }

    @Override
    public void onRecycle() {
        // Detaching stops the helper from calling back into a holder that is being reused.
        socialActionHelper.detach();
    }

    public BaseAppActivity getBaseActivity() {
        return getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
    }

    public void setBadgeEnabled(boolean enabled) {
        if (!enabled) {
            // The listener is not removed; a non-clickable view does not fire it, and
            // setOnClickListener in the other branch makes the view clickable again.
            badgeIcon.setClickable(false);
        } else {
            badgeIcon.setOnClickListener(v -> {
                //open badge details
                openFragment(ContentSwitcherCompat.asFragment(AttendeeParams.create(post.getContent().owner.id()), AttendeeProfileFragment.class));
            });
        }
    }
}
