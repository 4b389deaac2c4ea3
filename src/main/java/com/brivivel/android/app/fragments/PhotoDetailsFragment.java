/*
 * Shows a fullscreen pager of timeline photo posts, with a toolbar naming the current photo's
 * owner and a bar of social actions. Each photo id has a BehaviorSubject in the same position.
 * requestUpdateFor fetches a photo thread over RpcApi and pushes it into that subject, and the
 * pager adapter reads from the same list. onDetailsUpdate subscribes only to the selected page's
 * subject, and that drives the toolbar and SocialActionHelper. onCreate must build the subjects
 * before the adapter, and onViewCreated must create socialActionHelper before onStart attaches it.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FullscreenPhotoPagerAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.mvp.timeline.PostDetailsWrapperImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialContentWrapper;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.TimelinePostPhotosParams;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class PhotoDetailsFragment extends BaseFullscreenPagerFragment<TimelinePostPhotosParams> 
    implements AppStageInjectable, SocialActionHelper.SocialActionListener, View.OnClickListener {

    public KeenHelper mKeenHelper;
    public RpcApi rpcApi;
    public UserAttendeeProvider userAttendeeProvider;
    public Cursor<AppSettings.State> appSettingsCursor;
    public LocalTimelineManager mLocalTimelineManager;

    /**
     * One subject per photo, indexed like photoPostIds; a BehaviorSubject replays its latest
     * details to a new subscriber, so switching back to a page shows already fetched details at
     * once.
     */
    public List<BehaviorSubject<TimelineDetails>> mDetailsObservables;
    public FullscreenPhotoPagerAdapter mAdapter;
    /**
     * Set asynchronously in onCreate; while it is still null, ownerId.equals(myAttendeeId) is
     * false and every post is treated as not owned by the current user.
     */
    public String myAttendeeId;
    public ArrayList<String> photoPostIds;
    public View socialActionsView;
    public CustomToolbarTitle toolbarTitle;

    public SocialActionHelper socialActionHelper;
    /**
     * Setting a new subscription here unsubscribes the previous one, so only the selected page's
     * details reach the toolbar and social actions.
     */
    public final SerialSubscription detailsUpdateSubsciption = new SerialSubscription();

    /**
     * Copies the array into an ArrayList for the params; for ids {"a","b","c"} and index 1 the
     * params carry index 1 with the list [a, b, c].
     */
    public static PhotoDetailsFragment newInstance(String[] photoPostIds, int photoPositionIndex) {
        ArrayList<String> idsList = new ArrayList<String>(photoPostIds.length);
        Collections.addAll(idsList, photoPostIds);
        return ContentSwitcherCompat
                .asFragment(
                        TimelinePostPhotosParams.create(photoPositionIndex, idsList),
                        PhotoDetailsFragment.class
                );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_photo_details;
    }

    @Override
    public FullscreenPhotoPagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Views are made visible before animating back to translation 0; while GONE they would slide
     * in unseen.
     */
    @Override
    public Animator createShowControlsAnimator() {
        toolbar.setVisibility(View.VISIBLE);
        socialActionsView.setVisibility(View.VISIBLE);
        return AnimationUtils.together(
                AnimationUtils.translateY(toolbar, 0f),
                AnimationUtils.translateY(socialActionsView, 0f)
        );
    }

    @Override
    public Animator createHideControlsAnimator() {
        // The toolbar moves up by its own height and the social bar down by its own height, so
        // both leave the screen at opposite edges.
        Animator animator =
                AnimationUtils.together(
                        AnimationUtils.translateY(toolbar, -toolbar.getHeight()),
                        AnimationUtils.translateY(socialActionsView, socialActionsView.getHeight())
                );
        // Visibility changes to GONE only when the slide ends, so the hide animation stays
        // visible.
        animator.addListener(new AnimationUtils.CommonAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                socialActionsView.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
            }
        });
        return animator;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getValue() is unboxed, so the subject must already hold an index here; only that page
        // sends view analytics, e.g. with 3 photos and index 1 the calls are (0,false), (1,true),
        // (2,false).
        int currentPageIdx = selectedItemSubject.getValue().intValue();
        TimelinePostPhotosParams contentParams = getContentParams(this);
        photoPostIds = contentParams.photoIds();
        int photosCount = photoPostIds.size();
        mDetailsObservables = new ArrayList<>(photosCount);
        // Every photo is fetched up front, and each subject is added before its fetch so
        // requestUpdateFor can find it by index.
        for (int i=0; i < photosCount; i++) {
            mDetailsObservables.add(BehaviorSubject.create());
            requestUpdateFor(i, currentPageIdx == i);
        }

        addOnDestroy(userAttendeeProvider.nonNullAttendeeSingle().subscribe(attendee -> myAttendeeId = attendee.id()));

        // The adapter gets the same list instance, so values pushed later by requestUpdateFor
        // reach the pages.
        mAdapter = new FullscreenPhotoPagerAdapter(getContext(), mDetailsObservables);
        // Registered for release on destroy so the current page's details subscription does not
        // outlive the fragment.
        addOnDestroy(detailsUpdateSubsciption);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here rather than in onCreate because socialActionsView exists only once the view
        // is bound; onStart relies on it being non-null.
        socialActionHelper = new SocialActionHelper(getBaseActivity().getAppStageComponent(), socialActionsView);
        updateSocialButtonsColors(view);
        // Every change of selected page re-points the details subscription to that page's subject.
        selectedItemSubject
                .subscribe(pageIndex -> {
                    onDetailsUpdate(pageIndex);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // toBlocking().first() returns the subject's current index at once; the current page is
        // refetched on each resume without analytics.
        requestUpdateFor(selectedItemSubject.toBlocking().first(), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        socialActionHelper.attach(getBaseActivity(), this);
    }

    @Override
    public void onStop() {
        socialActionHelper.detach();
        super.onStop();
    }

    @Override
    public void onLike(boolean liked) {
        // Refetching the current page lets the shown details reflect the like.
        requestUpdateFor(selectedItemSubject.toBlocking().first(), false);
    }

    @Override
    public void onComplain() {
        Toast.makeText(getContext(), R.string.post_reported, Toast.LENGTH_SHORT).show();
        // After a report the whole activity closes, not just this fragment.
        getBaseActivity().finish();
    }

    @Override
    public void onComment() {
        // Opens post details for the content currently set on the helper, which is the selected
        // page's post.
        getBaseActivity().switchContent(
                PostDetailsFragment.newInstance(socialActionHelper.getContent().getId(), true, true)
        );
    }

    @Override
    public void onRemove() {
        // After removal the current page is fetched again rather than dropped from the pager.
        requestUpdateFor(selectedItemSubject.toBlocking().first(), false);
    }

    @Override
    public void onEdit() {
        getBaseActivity().switchContent(
                buildEditFragment(socialActionHelper.getContent()));
    }

    @Override
    public void onCopyText() {
        Toast.makeText(getContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the subject at pageIndex is observed; onBackpressureLatest drops stale details if the
     * main thread falls behind, and observeOn is needed because the handler touches views.
     */
    private void onDetailsUpdate(int pageIndex) {
        detailsUpdateSubsciption.set(
                mDetailsObservables.get(pageIndex).onBackpressureLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                details -> {
                                    // Captured in a local so the avatar click listener opens this
                                    // owner even after later updates.
                                    String ownerId = details.owner.id();
                                    toolbarTitle.setTitle(details.owner.badge().attrs().name());
                                    toolbarTitle.setSubtitle(
                                            Utils.getAttendeeCompanyPosition(
                                                    getActivity(),
                                                    details.owner.badge(),
                                                    appSettingsCursor.getState().settings()));
                                    toolbarTitle.loadAvatar(details.owner);
                                    toolbarTitle.setAvatarViewClickListener(
                                            v -> contentSwitcher()
                                                    .switchContent(
                                                            ContentTypes.ATTENDEE,
                                                            AttendeeParams.create(ownerId))
                                    );
                                    // The third argument is true only when the post's owner is the
                                    // current user, which depends on myAttendeeId having arrived.
                                    socialActionHelper
                                            .setContent(
                                                    new PostDetailsWrapperImpl(details),
                                                    true,
                                                    ownerId.equals(myAttendeeId));
                                    // Attaches again after each content change, in addition to the
                                    // attach in onStart.
                                    socialActionHelper
                                            .attach(
                                                    getBaseActivity(),
                                                    PhotoDetailsFragment.this
                                            );
                                },
                                e -> Timber.e(e, "Unable to load post details")

                        )
        );
    }

    /**
     * Tints each icon with its color state list only on API 21 and above, and sets it as the start
     * drawable only on API 17 and above; below 21 the icon is untinted, and below 17 the buttons
     * keep their layout drawables.
     */
    private void updateSocialButtonsColors(View view) {
        Drawable likeDrawable = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_timeline_icon_like);
        ColorStateList likeStateList =
                androidx.core.content.ContextCompat.getColorStateList(getContext(), R.color.color_photo_like);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            likeDrawable.setTintList(likeStateList);
        }
        TextView likeButton = (TextView) view.findViewById(R.id.likeButton);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(likeDrawable, null, null, null);
        }

        Drawable commentDrawable = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_timeline_icon_comment);
        ColorStateList commentStateList =
                androidx.core.content.ContextCompat.getColorStateList(getContext(), R.color.color_photo_comment);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            commentDrawable.setTintList(commentStateList);
        }
        TextView commentButton = (TextView) view.findViewById(R.id.replyButton);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            commentButton.setCompoundDrawablesRelativeWithIntrinsicBounds(commentDrawable, null, null, null);
        }
    }

    /**
     * Fetches one photo thread, reports a view with owner id and photo id when asked, then pushes
     * the details into that page's subject; on error it only logs, so the subject keeps its last
     * details.
     */
    private void requestUpdateFor(int pageIndex, boolean sendViewAnalytics) {
        // pageIndex must be within photoPostIds, or get throws.
        String photoId = photoPostIds.get(pageIndex);
        // Each fetch is released on destroy, so a late response after teardown is not delivered.
        addOnDestroy(
                rpcApi.fetchTimelinePhotoThread(photoId)
                        .cache()
                        .subscribe(details -> {
                                    if (sendViewAnalytics)
                                        mKeenHelper.reportViewContentScreenOf(
                                                details.owner.id(),
                                                photoId);
                                    mDetailsObservables.get(pageIndex).onNext(details);
                                },
                                e -> Timber.e(e, "Unable to load photo thread")
                        )
        );
    }

    /**
     * A pending local edit for this content id takes precedence, so revision, text and attachments
     * all come from it together instead of from the server copy.
     */
    private EditMessageFragment buildEditFragment(SocialContentWrapper content) {
        String revision = content.getRevision();
        String text = content.getText();
        List<Attachment> attachments = content.getAttachments();
        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(content.getId());
        if (null != contentEdit) {
            revision = contentEdit.rev;
            text = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        // An empty download URL becomes null, and no Uri is parsed for it.
        String imageUrl = Utils.nullIfEmptyString(content.getDownloadUrl());
        return EditMessageFragment.newInstance(
                null == imageUrl ? null : Uri.parse(imageUrl),
                content.getId(),
                revision,
                text,
                attachments);
    }

}
