/*
 * Shows a single timeline post or photo with its likes and replies, and lets the viewer reply,
 * edit their own replies and act on the post. Every fetch of the thread is driven by the `updates`
 * subject: its first value loads the details, and each later `false` pushed by timeline changes, a
 * local broadcast, pull-to-refresh, social actions, `onStart` or a sent comment fetches them
 * again. One shared, replayed details stream feeds two subscribers: the main renderer and the
 * owner badge. The main renderer sets up the buttons, the post body, the likes/comments header and
 * the replies adapter. Reply editing is held in `editedPosition`, which `comment()` reads to
 * choose between posting a new reply and editing an existing one.
 */
package com.brivivel.android.app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.adapters.timeline.PhotoViewHolder;
import com.brivivel.android.app.adapters.timeline.PostViewHolder;
import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.PhotoAttachment;
import com.brivivel.android.app.mvp.timeline.PostDetailsWrapperImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialContentWrapper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.AspectRatioLayout;
import com.brivivel.android.app.widget.AspectRatioLayoutKt;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable, SocialActionHelper.SocialActionListener {

    /**
     * Stays null until the attendee provider emits. While it is null, tapping the comment box
     * starts the login flow, and the reply menu offers only the copy item.
     */
    public String myAttendeeId = null;

    @BindView(R.id.list) public ListView mListView;
    @BindView(R.id.addCommentHolder) public ViewGroup mAddCommentView;
    @BindView(R.id.messageEditText) public EditText commentEditText;
    @BindView(R.id.likesCommentsFakeHeader) public LinearLayout likesCommentsHeader;
    @BindView(R.id.likesHeader) public View likesHeader;
    @BindView(R.id.whoLikesTextView) public TextView whoLikesTV;
    @BindView(R.id.commentedThisTextView) public TextView commentedThisTV;
    @BindView(R.id.commentedDivider) public View commentedDivider;
    @BindView(R.id.swipy_refresh_layout) public SwipyRefreshLayout pullToRefresh;

    @BindView(R.id.badgeIcon) public RoundedImageView badgeIcon;
    @BindView(R.id.badgeName) public TextView badgeName;
    @BindView(R.id.badgePositionTextView) public TextView badgePosition;

    @BindView(R.id.progress_bar) public MaterialProgressView mProgressBar;
    @BindView(R.id.send) public ImageView sendButton;
    @BindView(R.id.progress_bar_circle) public MaterialProgressView mProgressWheel;
    @BindView(R.id.retry_holder) public View mRetryHolder;
    @BindView(R.id.image_view) public ImageView mImageView;
    @BindView(R.id.likesCommentsCount) public TextView likesCommentsCountTV;
    @BindView(R.id.messageTextView) public TextView messagePostTextView;
    @BindView(R.id.time) public TextView time;

    @BindView(R.id.aspectRatioLayout)        public AspectRatioLayout aspectRatioLayout;
    @BindView(R.id.messagePostContainer)     public InteractiveMessageContainer interactiveMessageContainer;

    @BindView(R.id.messageExpandablePanel) public ExpandablePanel expandablePanel;

    @BindDimen(R.dimen.post_owner_image_size) public int badgeIconSize;

    /**
     * Injected by `injectMembers` through the stage component; these fields are unset before that
     * call.
     */
    @Inject public LocalTimelineManager mLocalTimelineManager;
    @Inject public RpcApi rpcApi;
    @Inject public KeenHelper mKeenHelper;
    @Inject public FlowUtils mFlowUtils;
    @Inject public TimelineReactiveDataset timelineDataset;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public UserAttendeeProvider userAttendeeProvider;
    public RepliesAdapter repliesAdapter;
    public SocialActionHelper socialActionHelper;

    /**
     * Starts with `true`, so the first fetch runs in "initial" mode and its errors reach the
     * subscriber. Every later trigger pushes `false`.
     */
    public final BehaviorSubject<Boolean> updates = BehaviorSubject.create(true);
    /**
     * Holds the reply being edited, or null when the send button should post a new reply. As a
     * BehaviorSubject it always has a current value, which `comment()` reads synchronously.
     */
    public BehaviorSubject<TimelineDetails.Reply> editedPosition = BehaviorSubject.create((TimelineDetails.Reply) null);
    /**
     * One-shot flag: the first rendered result after it is set focuses the comment box and scrolls
     * to the last reply, then clears it.
     */
    public boolean pendingCommentFocus;
    public Observable<TimelineDetails> mDetailsObservable;
    public String contentId;
    /**
     * Selects the photo or post fetch endpoint, the header view type, and whether the message
     * comes from the `title` or the `text` attribute.
     */
    public boolean isPhotoContent;
    /**
     * One-shot flag consumed by `setupHeaderContent` the first time the details contain visible
     * replies.
     */
    public boolean needsInitialScroll;

    /**
     * Same as the four-argument factory with `scrollCommentsIntoView` set to false.
     */
    public static PostDetailsFragment newInstance(String contentId, boolean isPhotoContent, boolean isFocusOnComment) {
        return new PostDetailsFragmentBuilder(isPhotoContent, isFocusOnComment, contentId, false).build();
    }

    public static PostDetailsFragment newInstance(String contentId, boolean isPhotoContent, boolean isFocusOnComment, boolean scrollCommentsIntoView) {
        return new PostDetailsFragmentBuilder(isPhotoContent, isFocusOnComment, contentId, scrollCommentsIntoView).build();
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().setupTitle(this);

        // The instance survives configuration changes, so the subjects, the details stream and
        // `contentId` persist while views are rebuilt. This is why `onDestroyView` nulls the
        // adapter.
        setRetainInstance(true);

        // errors are passed on only for the initial load; later refreshes swallow them
        mDetailsObservable = updates.switchMap(hasUpdate -> {
            return (isPhotoContent ? rpcApi.fetchTimelinePhotoThread(contentId) : rpcApi.fetchTimelinePostThread(contentId))
                    .toObservable()
                    .onErrorResumeNext(throwable -> {
                        if (hasUpdate) {
                            return Observable.error(throwable);
                        } else {
                            // A null emission reaches subscribers after a failed refresh; both the
                            // badge stream and the main subscriber filter nulls out.
                            return Observable.just(null);
                        }
                    });
        }).replay(1).refCount();

        mDetailsObservable = mDetailsObservable.observeOn(AndroidSchedulers.mainThread());

        addOnDestroy(userAttendeeProvider.nonNullAttendeeSingle().subscribe(attendee -> myAttendeeId = attendee.id()));

        // Any timeline emission containing this content id triggers a refetch. If several items
        // match, each pushes `false`, but `switchMap` keeps only the last fetch.
        addOnDestroy(timelineDataset.getUpdates().subscribe(timeline -> {
            for (AbstractTimeLineContentItem item : timeline) {
                if (contentId.equals(item.getContent().id)) {
                    updates.onNext(false);
                }
            }
        }, throwable -> Timber.d(throwable, "problem to get timeline updates")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_details, container, false);
        // Two headers go on the list: the post/photo view at position 0 and the likes/comments bar
        // at position 1. Replies therefore start at list position 2, which the scroll offsets
        // elsewhere depend on.
        ListView listView = (ListView) view.findViewById(R.id.list);
        View header = isPhotoContent ? PhotoViewHolder.createView(listView, false) : PostViewHolder.createView(listView, false);
        header.setBackgroundColor(getResources().getColor(android.R.color.white));
        listView.addHeaderView(header);
        listView.addHeaderView(inflater.inflate(R.layout.post_details_likes_comments_header_layout, listView, false));
        // The helper wires the action buttons inside the post header view, so it must be created
        // after that header exists.
        socialActionHelper = new SocialActionHelper(getBaseActivity().getAppStageComponent(), header);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending Picasso load so the callback in `loadImage` cannot touch views of a
        // destroyed layout.
        if (mImageView != null) {
            PicassoProvider.get().cancelRequest(mImageView);
        }
        // The retained instance outlives this list view. Clearing the adapter makes the next view
        // get a fresh adapter instead of a `swap` on one that is not attached to it.
        repliesAdapter = null;
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_post_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PostDetailsFragment fragment = this;
        expandablePanel.expand();

        // Stays disabled until `onTextChanged` sees at least one character.
        sendButton.setEnabled(false);

        // Hidden once the first non-null details are rendered.
        mProgressBar.show();

        // Lets the comment container take focus itself ahead of the edit text. The bottom
        // pull-to-refresh uses this to move focus to the container.
        mAddCommentView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mAddCommentView.setFocusableInTouchMode(true);

        whoLikesTV.setCompoundDrawablesRelative(Utils.getScaleDrawable(getContext(), R.drawable.ic_timeline_icon_like, 0.66f), null, null, null);
        commentedThisTV.setCompoundDrawablesRelative(Utils.getScaleDrawable(getContext(), R.drawable.ic_timeline_icon_comment, 0.66f), null, null, null);

        addOnDestroyView(editedPosition.observeOn(AndroidSchedulers.mainThread()).subscribe(RxUtils.nop()));
        // Like/reply changes broadcast locally for this item's id trigger a refetch. Broadcasts
        // for other ids are ignored.
        addOnDestroyView(RxUtils.fromLocalBroadcast(getActivity(), new IntentFilter(
                        "COM.BRIVIVEL.LIKE_REPLY_UPDATE"))
                .observeOn(Schedulers.io())
                .subscribe(intent -> {
                    if (contentId.equals(intent.getStringExtra("itemId"))) {
                        updates.onNext(false);
                    }
                }));
        addOnDestroyView(mDetailsObservable
        .doOnNext(tl -> pullToRefresh.setRefreshing(false))
        .filter(RxUtils.notNull)
        .doOnNext(tl -> {
            // A post whose hidden status is set closes this screen. Rendering below still runs for
            // that emission.
            if (tl.hidden != null && tl.hidden.status()) {
                closeFragment();
            }
        })
        .subscribe(tl -> {
            mKeenHelper.reportViewContentScreenOf(tl.owner.id(), tl.id);

            time.setText(TimeUtils.getRelativeTimeSpanString(tl.createdAt.getTime(), getContext()));
            setupButtons(tl);
            setupPostContent(tl);
            setupHeaderContent(tl);
            List<TimelineDetails.Reply> replies = getNotHiddenComments(tl);
            // Sorts newest first by comparing `o2` to `o1`. It sorts a filtered copy, so
            // `tl.replies` keeps its order.
            Collections.sort(replies, (o1, o2) -> o2.createdAt.compareTo(o1.createdAt));
            // The adapter is created once per list view and swapped afterwards, keeping list scroll
            // position across refreshes.
            if (repliesAdapter == null) {
                repliesAdapter = new RepliesAdapter(getActivity(), replies, fragment::showReplyMenu);
                mListView.setAdapter(repliesAdapter);
            } else {
                repliesAdapter.swap(replies);
            }
            mProgressBar.hide();

            if (pendingCommentFocus) {
                pendingCommentFocus = false;
                Utils.requestFocusAndKeyboard(commentEditText);
                // The 500 ms delay gives the list time to lay out the new rows before scrolling to
                // the last one.
                mListView.postDelayed(this::smoothScrollToLast, 500);
            }
        }, throwable -> {
            // Closes the screen when the initial load fails.
            Utils.userError(getActivity(), throwable,
                    getString(R.string.comments_loading_error),
                    "like/dislike error");
            closeFragment();
        }));

        // Re-renders the owner badge whenever the details owner or the hub settings change.
        // `combineLatest` waits until both have emitted at least once.
        addOnDestroyView(Observable.combineLatest(
                        mDetailsObservable.filter(RxUtils.notNull).map(d -> d.owner),
                        appSettingsProvider.hubSettingsUpdates(),
                        Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(fragment::setupBadgeView,
                           throwable -> Timber.e(throwable, "can not set profile")));

        commentEditText.setOnClickListener(v -> {
            // Only a viewer without a known attendee id gets the login flow; the empty action
            // means nothing runs after login.
            if (myAttendeeId == null) {
                addOnDestroyView(mFlowUtils.loginedAction(() -> {
                }, getBaseActivity()));
            }
        });

        pullToRefresh.setOnRefreshListener(direction -> {
            // Moves focus to the comment container for a bottom pull and to the badge name for a
            // top pull, then refetches.
            if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                mAddCommentView.requestFocus();
            } else {
                badgeName.requestFocus();
            }
            updates.onNext(false);
        });

        addOnDestroyView(RxUtils.keyboardVisibilityObservable(commentEditText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> {
                    if (visible) {
                        // When the keyboard opens, the last reply scrolls into view above it.
                        smoothScrollToLast();
                    }
                }));
    }

    /**
     * Renders the bar under the post with like and reply counts, counting only entries that are
     * not hidden. It also arms the one-time scroll to the first reply.
     */
    private void setupHeaderContent(TimelineDetails tl) {

        List<TimelineDetails.Reply> replies = getNotHiddenComments(tl);
        List<TimelineDetails.Like> likes = getNotHiddenLikes(tl);

        int repliesCount = replies.size();
        int likesCount = likes.size();

        boolean hasReplies = repliesCount > 0;
        boolean hasLikes = likesCount > 0;

        // Cleared on every render so a listener from earlier details does not outlive its likes.
        likesHeader.setOnClickListener(null);

        if (!hasReplies && !hasLikes) {
            Utils.setVisibilityToDirectChildren(likesCommentsHeader, View.GONE);
        } else {
            Utils.setVisibilityToDirectChildren(likesCommentsHeader, View.VISIBLE);

            if (hasLikes) {
                if (tl.isLiked) {
                    whoLikesTV.setSelected(true);
                    if (likesCount == 1) {
                        whoLikesTV.setText(R.string.you_liked_this);
                    } else {
                        // The viewer's own like is already named by "you". For example, with 3
                        // likes the plural is chosen for 2 and reads like "you and 2 people".
                        int delta = likesCount - 1;
                        whoLikesTV.setText(this.getResources().getQuantityString(R.plurals.you_and_count_people_liked_this, delta, delta));
                    }
                } else {
                    whoLikesTV.setSelected(false);
                    whoLikesTV.setText(getResources().getQuantityString(R.plurals.count_people_liked_this, likesCount, likesCount));
                }
                likesHeader.setOnClickListener(v -> {
                    // The lambda captures this render's `likesCount` and `tl`, so a tap opens the
                    // likes list for the details shown at the time.
                    LikesListFragment likesListFragment = new LikesListFragmentBuilder(likesCount, isPhotoContent, tl.id).build();
                    getBaseActivity().switchContent(likesListFragment);
                });
            } else {
                likesHeader.setVisibility(View.GONE);
            }

            if (hasReplies) {
                if (needsInitialScroll) {
                    // The scroll waits for the next layout pass so the reply rows exist. The
                    // listener removes itself so it runs once, and position 2 is the first reply
                    // after the two headers.
                    getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mListView.setSelection(2);
                        }
                    });
                }
                // Cleared only when replies exist, so a thread with no replies keeps the flag for
                // a later render.
                needsInitialScroll = false;
                commentedThisTV.setText(getResources().getQuantityString(R.plurals.comments, repliesCount, repliesCount).toLowerCase());
                commentedThisTV.setSelected(tl.isReplied);
            } else {
                commentedThisTV.setVisibility(View.GONE);
            }
        }
        // The divider is hidden unless both likes and replies are present.
        if (!(hasReplies && hasLikes)) {
            commentedDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Applies visibility and action rules that depend on who owns the post. The viewer counts as
     * `creatorIsModerator` when the owner id equals `myAttendeeId`.
     */
    private void setupButtons(TimelineDetails details) {
        // A missing hidden status counts as not hidden.
        Boolean isCreatorHiddenStatus = (Boolean) Utils.nullSafe(() -> details.hidden.status(), false);
        boolean creatorIsModerator = details.owner.id().equals(myAttendeeId);
        // A hidden post closes the whole activity unless the viewer owns it.
        if (isCreatorHiddenStatus && !creatorIsModerator) {
            getBaseActivity().finish();
        }

        if (likesCommentsCountTV != null) {
            likesCommentsCountTV.setVisibility(View.GONE);
        }

        socialActionHelper.setContent(new PostDetailsWrapperImpl(details), isPhotoContent, creatorIsModerator);
        // Runs on every render, as well as in `onStart`, so the helper always holds the latest
        // details.
        socialActionHelper.attach(getBaseActivity(), this);
        // Hidden posts get a non-clickable badge.
        setupBadgeClick(details, !isCreatorHiddenStatus);
    }

    private void setupPhoto(Attendee attendee, Context context) {
        AvatarLoader.with(context)
                .forItem(attendee)
                .resize(badgeIconSize)
                .into(badgeIcon);
    }

    /**
     * Shows the post text or photo caption, with mentions marked. A pending local edit that has
     * not failed replaces the server text.
     */
    private void setupPostContent(final TimelineDetails details) {
        String message = isPhotoContent ? details.attrs.get("title") : details.attrs.get("text");
        List<Attachment> attachments = details.attachments;

        ContentEditAction editAction = mLocalTimelineManager.getContentEdit(details.id);
        if (editAction != null && editAction.status != SendingStatus.FAILED) {
            message = editAction.text;
            // The edit's attachments are followed by the server's photo attachments. For example,
            // an edit holding one mention plus a server post with one photo yields two
            // attachments, in that order.
            attachments = new ArrayList<>(editAction.attachments);
            attachments.addAll(AttachmentKt.filterPhotos(details.attachments));
        }

        CharSequence markedText = MentionsHelper.markMentions(
                message,
                attachments,
                getBaseActivity());

        if (isPhotoContent) {
            // An empty caption hides the whole expandable panel.
            if (TextUtils.isEmpty(markedText)) {
                expandablePanel.setVisibility(View.GONE);
            } else {
                expandablePanel.setVisibility(View.VISIBLE);
                messagePostTextView.setText(markedText);
            }

            PhotoAttachment photoAttachment = AttachmentKt.firstPhoto(attachments);
            if (photoAttachment == null) {
                aspectRatioLayout.setVisibility(View.GONE);
            } else {
                Uri uri = Uri.parse(photoAttachment.getUrl());
                // Picasso's progress for this URI drives the circular wheel. A new subscription is
                // added on each render, and each one lasts until the view is destroyed.
                addOnDestroyView(PicassoProvider.getProgress(uri)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(mProgressWheel::setProgressValue));

                aspectRatioLayout.setVisibility(View.VISIBLE);
                aspectRatioLayout.setResizeMode(1);
                // The frame takes the photo's stored dimensions, so space is reserved before the
                // image loads.
                AspectRatioLayoutKt.setAspectRatio(aspectRatioLayout, photoAttachment.getDimensions());

                Boolean isHidden = (Boolean) Utils.nullSafe(() -> details.hidden.status(), false);

                loadImage(details, uri, isHidden);
            }
        } else {
            messagePostTextView.setText(markedText);
        }

        interactiveMessageContainer.enableClickableLinks(true);
        interactiveMessageContainer.enableTextSelection(true);
        // While text is being selected, pull-to-refresh is off so the drag does not start a
        // refresh.
        interactiveMessageContainer.setTextSelectionListener(selecting ->
                pullToRefresh.setEnabled(!selecting));
    }

    /**
     * Builds the long-press menu for a reply. The item index is passed on unchanged, so item 0 is
     * always copy and item 1 is edit, which only the reply's owner gets.
     */
    public void showReplyMenu(final int position, final TimelineDetails.Reply reply) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MediumTextDialog);

        DialogInterface.OnClickListener listener;
        if (reply.ownerId.equals(myAttendeeId)) {
            String items[] = {getString(R.string.copy_text), getString(R.string.edit_reply)};
            listener = (dialog, id) -> handleReplyAction(position, reply, id);
            builder.setItems(items, listener);
        } else {
            String items[] = {getString(R.string.copy_text)};
            listener = (dialog, id) -> handleReplyAction(position, reply, id);
            builder.setItems(items, listener);
        }

        builder.show();
    }

    private void handleReplyAction(final int position, final TimelineDetails.Reply reply, int id) {
        switch (id) {
            case 0:
                // Copies the reply text to the clipboard and confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(getString(R.string.copy_text), reply.text);
                cmb.setPrimaryClip(clipData);
                Toast.makeText(getContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // Storing the reply here switches the next `comment()` call to edit mode.
                editedPosition.onNext(reply);
                commentEditText.setText(reply.text);
                // Puts the cursor after the loaded text.
                commentEditText.setSelection(commentEditText.getText().length());
                // The 100 ms delay lets the dialog close before focus and the soft keyboard are
                // requested. The extra 300 ms lets the keyboard resize the list before scrolling.
                commentEditText.postDelayed(() -> {
                    commentEditText.requestFocus();
                    commentEditText.requestFocusFromTouch();
                    InputMethodManager lManager = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    lManager.showSoftInput(commentEditText, 0);
                    // Adds 2 for the two header views. For example, the reply at adapter position
                    // 0 sits at list position 2.
                    mListView.postDelayed(() -> mListView.smoothScrollToPosition(position + 2), 300);
                }, 100);
                break;
            default:
                break;
        }
    }

    public void onTextChanged(CharSequence charSequence) {
        // Whitespace-only text enables the button; `comment()` rejects it after trimming.
        sendButton.setEnabled(charSequence.length() > 0);
    }

    /**
     * Sends the edit box text, either as a new reply through the login gate or as an edit of the
     * reply stored in `editedPosition`. On success it refetches the thread.
     */
    public void comment() {
        final String commentText = commentEditText.getText().toString();
        if (TextUtils.isEmpty(commentText.trim())) {
            Toast.makeText(getActivity(), R.string.please_enter_your_comment, Toast.LENGTH_SHORT).show();
        } else {
            // Disabled before the request so a second tap cannot send it again.
            sendButton.setEnabled(false);

            // Never blocks: the BehaviorSubject always holds a value, even if that value is null.
            TimelineDetails.Reply edited = editedPosition.toBlocking().first();
            if (edited == null) {
                addOnDestroyView(mFlowUtils.loginedAction(
                        () -> addOnDestroyView(rpcApi.replyTo(contentId, commentText)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    Logbook.logAddComment();
                                    commentEditText.setText("");
                                    updates.onNext(false);
                                    Utils.hideKeyboard(getActivity(), commentEditText);
                                    commentEditText.clearFocus();
                                    // Waits 1000 ms so the refetched replies are in the list
                                    // before scrolling to the end.
                                    mListView.postDelayed(this::smoothScrollToLast, 1000);
                                }, e -> Timber.e(e, "Not commented"))),
                        getBaseActivity()));
            } else {
                // The edit sends the reply's id and revision together with the new text.
                addOnDestroyView(rpcApi.editReply(edited.id, edited.rev, commentText)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            commentEditText.setText("");
                            updates.onNext(false);
                            // Resets to new-reply mode so the next send posts a fresh reply.
                            editedPosition.onNext(null);
                            Utils.hideKeyboard(getActivity(), commentEditText);
                            commentEditText.clearFocus();
                        }, e -> Timber.e(e, "Not edited")));
            }
        }
    }

    /**
     * Scrolls to the last list row. Two headers plus N adapter rows put the last row at index N +
     * 1; for example, 3 rows give index 4.
     */
    private void smoothScrollToLast() {
        if (mListView != null && repliesAdapter != null) {
            mListView.smoothScrollToPosition(repliesAdapter.getCount() + 1);
        }
    }
    /**
     * Returns a new list, in the original order, without replies marked hidden; replies with no
     * hidden status are kept. Callers sort this copy freely.
     */
    private List<TimelineDetails.Reply> getNotHiddenComments(TimelineDetails tl) {
        List<TimelineDetails.Reply> filteredComments = new ArrayList<>(tl.replies.size());

        for (TimelineDetails.Reply reply : tl.replies) {
            if (reply.hidden != null && reply.hidden.status()) {
                continue;
            }

            filteredComments.add(reply);
        }

        return filteredComments;
    }

    /**
     * Same filtering as for replies, applied to likes.
     */
    private List<TimelineDetails.Like> getNotHiddenLikes(TimelineDetails tl) {
        List<TimelineDetails.Like> filteredLike = new ArrayList<>(tl.likes.size());

        for (TimelineDetails.Like like : tl.likes) {
            if (like.hidden != null && like.hidden.status()) {
                continue;
            }

            filteredLike.add(like);
        }

        return filteredLike;
    }

    private void openPhotoDetailsScreen(TimelineDetails tl) {
        // Opens full-screen photo details with this single post id, starting at index 0.
        PhotoDetailsFragment photoDetailsFragment = PhotoDetailsFragment.newInstance(
                new String[]{tl.id},
                0
        );
        startActivity(FullScreenActivity.intent(getBaseActivity(), photoDetailsFragment));
    }

    /**
     * Loads the photo into the header. The view is not clickable while loading, and the retry
     * overlay is hidden until an error.
     */
    private void loadImage(TimelineDetails details, Uri uri, boolean hidden) {
        mImageView.setClickable(false);
        mRetryHolder.setVisibility(View.GONE);
        mProgressWheel.setProgressValue(0);
        mProgressWheel.show();
        PicassoProvider.get()
                .load(uri)
                .noPlaceholder()
                .fit()
                .centerInside()
                .into(mImageView,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                mProgressWheel.hide();
                                // Hidden photos load but cannot be opened full screen.
                                if (!hidden) {
                                    mImageView.setOnClickListener(view -> openPhotoDetailsScreen(details));
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                mProgressWheel.hide();
                                mRetryHolder.setVisibility(View.VISIBLE);
                                // After a failure, a tap on the image repeats the same load with
                                // the same arguments.
                                mImageView.setOnClickListener(view ->
                                    loadImage(details, uri, hidden));
                            }
                        });
    }

    /**
     * Prepares the post editor. A pending local edit supplies the revision, text and attachments
     * whatever its status, unlike `setupPostContent`, which skips failed edits.
     */
    private EditMessageFragment buildEditFragment(final SocialContentWrapper content) {
        String rev = content.getRevision();
        String text = content.getText();
        List<Attachment> attachments = content.getAttachments();

        ContentEditAction editAction = mLocalTimelineManager.getContentEdit(content.getId());
        if (editAction != null) {
            rev = editAction.rev;
            text = editAction.text;
            attachments = editAction.attachments;
        }

        // An empty download URL is treated as no photo, so the editor gets a null URI.
        String downloadUrl = Utils.nullIfEmptyString(content.getDownloadUrl());
        Uri photoUri = (downloadUrl != null) ? Uri.parse(downloadUrl) : null;

        return EditMessageFragment.newInstance(photoUri, content.getId(), rev, text, attachments);
    }

    @Override
    public void onComment() {
        Utils.requestFocusAndKeyboard(commentEditText);
    }

    @Override
    public void onLike(boolean newState) {
        // Likes and removals change the thread on the server, so both refetch it.
        updates.onNext(false);
    }

    @Override
    public void onEdit() {
        EditMessageFragment editFragment = buildEditFragment(socialActionHelper.getContent());
        getBaseActivity().switchContent(editFragment);
    }

    @Override
    public void onRemove() {
        updates.onNext(false);
    }

    @Override
    public void onCopyText() {
        Toast.makeText(getContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplain() {
        Toast.makeText(getContext(), R.string.post_reported, Toast.LENGTH_SHORT).show();
        // Reporting a post closes the whole activity, not just this fragment.
        getBaseActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattaches the action helper and refetches whenever the screen becomes visible again.
        socialActionHelper.attach(getBaseActivity(), this);
        updates.onNext(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the attach in `onStart`.
        socialActionHelper.detach();
    }

    /**
     * Opens the owner's attendee screen on tap. When not clickable, only clickability is turned
     * off.
     */
    public void setupBadgeClick(TimelineDetails tl, boolean clickable) {
        if (!clickable) {
            badgeIcon.setClickable(false);
        } else {
            badgeIcon.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(tl.owner.id())));
        }
    }

    /**
     * The pair holds the post owner first and the hub settings second. The position line is built
     * from the owner's badge together with those settings.
     */
    private void setupBadgeView(Pair<Attendee, HubSettings> attendeeHubSettingsPair) {
        setupPhoto(attendeeHubSettingsPair.first, getContext());
        Badge badge = attendeeHubSettingsPair.first.badge();

        badgeName.setText(badge.attrs().name());
        badgePosition.setText(Utils.getAttendeeCompanyPosition(getContext(), badge, attendeeHubSettingsPair.second));

    }
}
