/*
 * Shows the social timeline: a RecyclerView list of items built by TimeLineAgregator, placed below
 * one header row that holds toolbar padding and an event header. While the fragment is resumed,
 * aggregated batches are filtered and swapped into TimeLineAdapter. Each batch either jumps to the
 * top or keeps the reader's place and offers a "new items" button. The ids in and below the
 * viewport go back to the aggregator so those items get refreshed, and newer items are requested
 * on a timer and on swipe-to-refresh. An inner scroll listener slides the toolbar, the new-items
 * button and the failed-posts strip in and out. Failed local posts are listed with retry and
 * cancel actions. Subscriptions are registered through addOnDestroy, addOnDestroyView or
 * addOnPause.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PollAnimationHelper;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.mvp.schedule.ScheduleUtils;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.FailedAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.header.AbstractHeaderContent;
import com.brivivel.android.app.widget.header.EventCardHeaderContentImpl;
import com.brivivel.android.app.widget.header.EventContainerHeaderContentImpl;
import com.brivivel.android.app.widget.header.EventHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yheriatovych.reductor.Cursor;

import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.core.view.ViewCompat;

import com.brivivel.android.app.ui.navigation.transition.TransitionParams;

import app.callbacks.TimeLineErrorHandler;
import app.callbacks.TimelineScrollListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import rx.Observable;
import rx.subjects.PublishSubject;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Passes itself to TimeLineAdapter as its SocialAdapterContainer, so the adapter can call back for
 * poll refreshes, poll animations and swipe-to-refresh toggling.
 */
public class TimeLineFragment extends BaseAppFragment implements SocialAdapterContainer, AppStageInjectable {

    /**
     * Used both as the shared-preferences key for a stored title and as the argument key set by
     * newInstance.
     */
    public static final String TITLE = "timeline_title";

    /**
     * The adapter is wrapped in a HeaderViewAdapter with exactly one header view, so RecyclerView
     * position n maps to adapter index n - 1.
     */
    public static final int HEADERS_COUNT = 1;

    /**
     * Request code sent with the camera switch in sendPhoto and matched in onActivityResult.
     */
    public static final int REQUEST_IMAGE = 1240;

    public static final int UPDATE_MIN_FREQUENCY = 3000;

    /**
     * Both are created in onViewCreated, so scrollToTop, updateViewport and
     * getVisibleTimeLineItems may only run once the view exists.
     */
    public RecyclerView mRecyclerView;
    public LinearLayoutManagerExtended mLayoutManager;

    @Inject public Cursor<AppearanceSettings.State> appearanceCursor;
    /**
     * Supplies the config read for past-session marking and for the header; configsProvider is the
     * one reloaded on swipe-to-refresh.
     */
    @Inject public AppConfigsProvider configProvider;
    @Inject public AppConfigsProvider configsProvider;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public KeenHelper mKeenHelper;
    @Inject public LocalTimelineManager mLocalTimelineManager;
    @Inject public UserAttendeeProvider userAttendeeProvider;
    @Inject public UserProfileProvider userProfileProvider;
    @Inject public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject public RpcApi rpcApi;
    @Inject public TimeLineAgregator mAgregator;
    @Inject public TimelinePollsReactiveDataset mPollsReactiveDataset;
    @Inject public FlowUtils mFlowUtils;

    @BindView(R.id.fragment_timeline) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.failed_posts_layout) public LinearLayout mFailedPostsLayout;
    @BindView(R.id.post_message) public View postMessageLayout;
    @BindView(R.id.photo) public RoundedImageView photo;
    @BindView(R.id.new_items_layout) public TextView mNewItemsButton;
    @BindView(R.id.progress_layout) public ProgressLayout mProgressLayout;

    @BindDimen(R.dimen.new_items_layout_padding_top) public int mItemsMargin;
    @BindDimen(R.dimen.normal_margin) public int normalMargin;
    @BindDimen(R.dimen.small_margin) public int smallMargin;
    @BindDimen(R.dimen.medium_icon_size) public int avatarSize;
    @BindDrawable(R.drawable.ic_new_items) public Drawable newItemsIcon;
    @BindDrawable(R.drawable.bg_new_items) public Drawable newItemsBg;

    public TimeLineAdapter mTimeLineAdapter;
    public ToolbarsStateUpdateListener mStateUpdateListener;
    /**
     * When true, every aggregated batch replaces the list and scrolls to the top; when false,
     * onResume keeps the scroll position.
     */
    public boolean followUpdates = true;
    /**
     * The subscription in onBackpressureLatest keeps only the newest pending signal, so a slow
     * consumer sees the latest scroll event and not a backlog.
     */
    public PublishSubject<Void> scrollUpdatesSubject = PublishSubject.create();
    public Observable<Void> scrollUpdates = scrollUpdatesSubject.asObservable().onBackpressureLatest();

    /**
     * Records the state last applied to the refresh layout, so repeated calls with the same value
     * do nothing.
     */
    public boolean swipeDisabled = false;

    /**
     * Does nothing before the view is bound, and does nothing when the requested state equals the
     * current one.
     */
    @Override
    public void disableSwipeToRefresh(boolean disable) {
        if(mSwipeRefreshLayout != null) {
            if(swipeDisabled != disable) {
                swipeDisabled = disable;
                Timber.d("disable swipe to refresh, %b", disable);
                mSwipeRefreshLayout.setEnabled(!disable);
            }
        }
    }

    /**
     * A non-empty title in shared preferences wins, since it is written whenever hub settings
     * supply a "timeline" label; otherwise the title captured in the arguments is used.
     */
    @Override
    public String getTitle(Context context) {
        final BaseAppActivity activity = getBaseActivity();
        if (activity != null) {
            String title = activity
                    .getAppStageComponent()
                    .getSharedPreferences()
                    .getString(TITLE, null);

            if (!TextUtils.isEmpty(title)) {
                return title;
            }
        }

        return getArguments().getString(TITLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public String getScreenName() {
        return "feature-activity-stream";
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    /**
     * The title comes from shared preferences or, if that is empty, from the feature name, and is
     * frozen into the arguments at creation time.
     */
    public static TimeLineFragment newInstance(BaseAppActivity activity) {
        String title = activity
                .getAppStageComponent()
                .getSharedPreferences()
                .getString(TITLE, null);

        if (TextUtils.isEmpty(title)) {
            title = TimeLineFeature.getFeatureName(null, activity);
        }

        Bundle args = new Bundle();
        args.putString(TITLE, title);

        TimeLineFragment fragment = new TimeLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Position 0 is the header row. The toolbars are shown again because
     * ToolbarsStateUpdateListener may have hidden them; the listener is null when the activity had
     * no toolbar.
     */
    public void scrollToTop() {
        mLayoutManager.scrollToPosition(0);
        if (mStateUpdateListener != null) {
            mStateUpdateListener.showToolbars();
        }
    }

    /**
     * The delayed transition starts before animateTo, so the view changes made by the holder are
     * animated. The dataset is updated only in onTransitionEnd, after the animation from the old
     * poll state has finished.
     */
    @Override
    public void notifyPollUpdated(PollItemViewHolder pollItem, QuickPollTimeLineItem updatedPollItem) {
        final TransitionSet transition = PollAnimationHelper.createTransition(mLayoutManager);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                mPollsReactiveDataset.updateItem(updatedPollItem);
            }
        });
        TransitionManager.beginDelayedTransition(mRecyclerView, transition);
        pollItem.animateTo(updatedPollItem);
    }

    /**
     * Only a RESULT_OK for REQUEST_IMAGE that carries a non-null Uri opens the message composer
     * with that image; every other result is ignored once the base class has handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult, data = %s", data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                if (data != null && data.getData() != null) {
                    getBaseActivity().switchContent
                            (SendMessageFragment.newInstance(data.getData()));
                }
            }
        }
    }

    /**
     * The adapter is created here, not with the view, so it lives through view re-creation; the
     * subscriptions below last until onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKeenHelper.reportViewTimeline();

        mTimeLineAdapter = new TimeLineAdapter(this);

        // TimeLineErrorHandler.INSTANCE turns an error into a value, so a failed attendee lookup
        // does not end the stream; the adapter uses the id to recognise the user's own content.
        addOnDestroy(
                userAttendeeProvider.attendeeObservable()
                .map(Attendee::id)
                .onErrorReturn(TimeLineErrorHandler.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendeeId -> mTimeLineAdapter.setMyAttendeeId((String) attendeeId)));

        //region Timeline
        addOnDestroy(
                appSettingsProvider.hubSettingsUpdates()
                .map(hubSettings -> hubSettings.featuresLabels.get("timeline"))
                .filter(title -> !TextUtils.isEmpty(title))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(title -> {
                    // Empty labels were filtered out above. Storing the label lets getTitle and
                    // newInstance pick it up, and setupTitle makes the activity re-read it now.
                    Timber.d("Title %s", title);
                    getBaseActivity().getAppStageComponent().getSharedPreferences()
                            .edit()
                            .putString(TITLE, title)
                            .apply();
                    getBaseActivity().setupTitle(this);
                }));
        //endregion
    }

    @Override
    public void onDestroyView() {
        // Drops every scroll listener, both ToolbarsStateUpdateListener and
        // TimelineScrollListener, before the RecyclerView is torn down.
        mRecyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    /**
     * Aggregation, polling and view reporting all run only while resumed, and updateViewport is
     * called at the end so visible items are refreshed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        //region agregate items for list
        addOnPause(
            mAgregator.agregate()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .map(items -> TimeLineAgregator.filterHidden(items, mTimeLineAdapter.getCustomStore()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(items -> {
                // Upstream, debounce keeps only the last batch of any burst that arrives within
                // 200 ms; hidden items are removed using the adapter's custom store before the
                // batch reaches the main thread.
                Timber.d("Poll: New timeline items arrived, size = %d", items.size());
                mProgressLayout.switchState(ProgressLayout.State.CONTENT);

                final AppStageConfig appStageConfig = configProvider.getAppStageConfig();
                // False whenever the config or its data is missing, so items then get no
                // past-session marking.
                final boolean shouldIndicateSessions =
                        appStageConfig != null &&
                        appStageConfig.data() != null &&
                        ScheduleUtils.shouldIndicatePastSessions(appStageConfig.data());

                if (followUpdates) {
                    mTimeLineAdapter.swap(items, shouldIndicateSessions);
                    scrollToTop();
                    mNewItemsButton.setVisibility(View.INVISIBLE);
                } else {
                    // Keep the current scroll position, or offer a "new items" button
                    // when newer items were put above the current newest one
                    int scrollPosition = mLayoutManager.findFirstVisibleItemPosition();
                    // scrollPosition counts the header row, so scrollPosition - 1 (floored at 0)
                    // is the adapter index of the first visible item. offset is how far that item
                    // moved in the new list. Example: scrollPosition 5 gives index 4; if that id
                    // now sits at index 7, offset is 3 and the list is later scrolled to 8,
                    // keeping the same item at the top.
                    boolean shift = false;
                    int offset = 0;
                    if (mTimeLineAdapter.getItemCount() > 0) {
                        String newestItemLocalId = mTimeLineAdapter.getItem(0).getId();
                        String currentFirstItemId = mTimeLineAdapter.getItem(Math.max(scrollPosition - 1, 0)).getId();
                        List<TimeLineItem> filtered = TimeLineAgregator.filterHidden(items, mTimeLineAdapter.getCustomStore());
                        for (int i = 0; i < filtered.size(); ++i) {
                            TimeLineItem timeLineItem = filtered.get(i);
                            if (timeLineItem.getId() != null && timeLineItem.getId().equals(currentFirstItemId)) {
                                offset = i - Math.max(scrollPosition - 1, 0);
                                break;
                            }
                        }
                        // The search starts at index 1, so shift becomes true only when at least
                        // one new item now comes before the old newest item. In that case the
                        // batch is held back behind the button instead of being swapped in.
                        for (int i = 1; i < filtered.size(); ++i) {
                            TimeLineItem timeLineItem = filtered.get(i);
                            if (timeLineItem.getId() != null && timeLineItem.getId().equals(newestItemLocalId)) {
                                shift = true;
                                break;
                            }
                        }
                    }
                    // The pixel top of the first child is re-applied after the swap, so the list
                    // does not jump by a partial row.
                    View v = mLayoutManager.getChildAt(0);
                    int top = v == null ? 0 : v.getTop();
                    if (shift) {
                        mNewItemsButton.setVisibility(View.VISIBLE);
                        // The click handler captures this batch; a later batch that also shifts
                        // replaces the handler and the items it applies.
                        mNewItemsButton.setOnClickListener(v1 -> {
                            mTimeLineAdapter.swap(items, shouldIndicateSessions);
                            scrollToTop();
                            mNewItemsButton.setVisibility(View.INVISIBLE);
                        });
                    } else {
                        mTimeLineAdapter.swap(items, shouldIndicateSessions);
                        int newPosition = scrollPosition + offset;
                        // A negative offset can take the position below zero, so it is clamped to
                        // the header row.
                        if (newPosition < 0) {
                            newPosition = 0;
                        }
                        mLayoutManager.scrollToPositionWithOffset(newPosition, top);
                        mNewItemsButton.setVisibility(View.INVISIBLE);
                    }
                }
                // Every delivered batch stops the refresh spinner, whichever branch ran.
                mSwipeRefreshLayout.setRefreshing(false);
            }, e -> {
                // After this error, the Rx contract ends the subscription, so no more batches
                // arrive until the next onResume subscribes again.
                Timber.e(e, "Timeline aggregate error");
            }));
        //endregion

        //region Loading latest items every minute
        final int minutes = 60;
        // Both values are in seconds, so the first loadNewer runs 2 seconds after resume and then
        // every 60 seconds.
        final int seconds = 2;
        addOnPause(
                Observable.interval(seconds, minutes, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    loadNewer();
                }));
        //endregion

        //region Report view quick poll view
        addOnPause(RxUtils.visibleScrollableItems(scrollUpdates, () -> getVisibleTimeLineItems()
                .ofType(QuickPollTimeLineItem.class))
            .subscribe(pollTimeLineItem -> {
                // RxUtils.visibleScrollableItems gets the scroll signal stream and a supplier that
                // recomputes the visible items; each poll item it emits is reported through the
                // poll's entry.
                mKeenHelper.reportViewQuickPoll(pollTimeLineItem.entry);
            }, throwable -> {
                Timber.d("What the heck, error while poll reporting");
            }));
        //endregion

        //region Report ads view
        addOnPause(RxUtils.visibleScrollableItems(scrollUpdates, () -> getVisibleTimeLineItems()
                .ofType(Advertisement.class))
            .subscribe(ads -> mKeenHelper.reportAdsView(ads), throwable ->
                Timber.d("What the heck, error while ads reporting")));
        //endregion

        updateViewport();
    }

    /**
     * Asks for items newer than the adapter's first id. materialize().first() turns the first
     * value, error or completion into one notification, so the spinner stops in all three cases
     * and later emissions are ignored. Each call adds one more subscription that lasts until
     * onDestroyView.
     */
    private void loadNewer() {
        final String id = mTimeLineAdapter.getFirstId();
        addOnDestroyView(
            mAgregator.loadNewer(id)
            .materialize()
            .first()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(notification -> {
                mSwipeRefreshLayout.setRefreshing(false);
            }));
    }

    /**
     * Recycler positions are shifted back by the header. The end index is stretched by the
     * viewport's own length and capped at the last item. Example: visible positions 3 to 8 give
     * indices 2 to 7, and the range becomes 2 to 12 when there are at least 13 items. With an
     * empty adapter or no visible rows, the end falls below the start and no update is requested.
     */
    private void updateViewport() {
        // Ask for updates of the items between the first and the last id of the viewport,
        // extended downwards by the viewport's own size
        final int viewportStartIndex = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - HEADERS_COUNT);
        final int viewportEndIndex = mLayoutManager.findLastVisibleItemPosition() - HEADERS_COUNT;
        final int correctedViewportEndIndex = Math.min(viewportEndIndex - viewportStartIndex + viewportEndIndex, mTimeLineAdapter.getItemCount() - 1);
        if (correctedViewportEndIndex >= viewportStartIndex) {
            final rx.observables.BlockingObservable<String> viewportIds = Observable.from(mTimeLineAdapter.getItems())
                    .skip(viewportStartIndex)
                    .take(correctedViewportEndIndex - viewportStartIndex + 1)
                    .ofType(AbstractTimeLineContentItem.class)
                    .map(item -> item.id)
                    .toBlocking();

            // Only content items contribute ids. A null top when the viewport starts at index 0
            // leaves the range open above. Each BlockingObservable call re-runs the list source
            // synchronously on this thread.
            final String top = viewportStartIndex == 0 ? null : viewportIds.firstOrDefault(null);
            final String bottom = viewportIds.lastOrDefault(null);

            mAgregator.updateItems(top, bottom);
        }
    }


    /**
     * The positions are clamped to 0 and shifted back by the header. Example: visible positions 1
     * to 4 map to indices 0 to 3, giving a count of 4. With an empty adapter both indices are 0
     * and the count is 0, so no item is read.
     */
    private Observable<TimeLineItem> getVisibleTimeLineItems() {
        final int firstVisiblePos = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - HEADERS_COUNT);
        final int lastVisiblePos = Math.max(0, mLayoutManager.findLastVisibleItemPosition() - HEADERS_COUNT);

        // the last visible item is only counted when the adapter has items
        final int observableCount = (lastVisiblePos - firstVisiblePos) + (mTimeLineAdapter.getItemCount() > 0 ? 1 : 0);

        return Observable
                .range(firstVisiblePos, observableCount)
                .map(pos -> mTimeLineAdapter.getItem(pos));
    }

    /**
     * Runs once per view: it wires the layout manager, the header and the refresh controls.
     * Another source of updateViewport calls is the scroll-idle stream from
     * TimelineScrollListener; it is sampled every 5 seconds, so scrolling triggers at most one
     * viewport update per 5-second window.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Recycling children on detach lets views return to the pool when the RecyclerView is
        // detached.
        mLayoutManager = new LinearLayoutManagerExtended(getActivity());
        mLayoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Adds mItemsMargin below every row, the header row included.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom += mItemsMargin;
            }
        });

        //region Refreshing failed items
        addOnDestroyView(
                mLocalTimelineManager
                .getFakeUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(failedActions -> {
                    // The strip is rebuilt from the full failed-action list, then the whole
                    // adapter is re-bound and the viewport is refreshed so the items around it are
                    // current.
                    updateFailedPosts(failedActions);
                    mTimeLineAdapter.notifyDataSetChanged();
                    updateViewport();
                }));
        //endregion

        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        //region Setup toolbar
        Toolbar toolbar = getBaseActivity().getToolbar();
        // The top layout is built even without a toolbar; it then holds only the control panel.
        LinearLayout topLayout = new LinearLayout(getActivity());
        if (toolbar != null) {
            // The failed-posts strip is pushed below the toolbar, and the toolbar starts fully
            // shown.
            mFailedPostsLayout.setPadding(0, toolbar.getHeight(), 0, 0);
            toolbar.setTranslationY(0);

            int actionBarHeight = Utils.getActionBarSize(getActivity());
            final float density = getResources().getDisplayMetrics().density;
            SwipeRefreshLayout swipeRefreshLayout = mSwipeRefreshLayout;
            // The spinner travels from the action-bar height to 64 dp below it. Example: density
            // 2.0 and a 112 px action bar give an end offset of 240 px.
            int progressIndicatorOffset = (int) (density * 64 + actionBarHeight);
            swipeRefreshLayout.setProgressViewOffset(true, actionBarHeight, progressIndicatorOffset);
            topLayout.setOrientation(LinearLayout.VERTICAL);
            topLayout.addView(Utils.createToolbarPaddingView(getActivity()));
            mStateUpdateListener = new ToolbarsStateUpdateListener(toolbar, actionBarHeight);
            mRecyclerView.addOnScrollListener(mStateUpdateListener);

            // The toolbar belongs to the activity and outlives this view, so its translation is
            // reset and the listener removed when the view is destroyed.
            addOnDestroyView(
                    Subscriptions.create(() -> {
                        toolbar.setTranslationY(0);
                        mRecyclerView.removeOnScrollListener(mStateUpdateListener);
                    }));
        }
        // Added after the padding view, so the event header sits just under the toolbar space
        // inside the single header row.
        final HeaderView controlPanel = new HeaderView(getActivity());
        topLayout.addView(controlPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //endregion

        //region Set up control panel
        mRecyclerView.setAdapter(new HeaderViewAdapter<>(Collections.singletonList(topLayout), mTimeLineAdapter));

        // combineLatest emits once both sources have produced a value and again on every later
        // change. The header defaults to the plain event content. A non-single EventConfigDetails
        // instead gets the card variant when it has no appearance, or the container variant when
        // it does. Any exception is logged and the previous content stays.
        addOnDestroyView(
                Observable.combineLatest(
                        configProvider.appStageConfigUpdates(),
                        RxUtils.asObservable(appearanceCursor),
                        (config, appearanceState) -> Pair.create(config, appearanceState))
                .subscribe(pair -> {
                    AppearanceSettings.State appearance = pair.second;
                    ConfigDetails configDetails = pair.first.data();
                    try {
                        AbstractHeaderContent content = new EventHeaderContentImpl(getContext(), appearance.appearance(), appearance.colors());
                        if (!configDetails.isSingle() && configDetails instanceof EventConfigDetails) {
                            EventConfigDetails eventConfigDetails = (EventConfigDetails) configDetails;
                            if (eventConfigDetails.appearance() == null) {
                                content = new EventCardHeaderContentImpl(getContext(), eventConfigDetails.card(), appearance.colors());
                            } else {
                                content = new EventContainerHeaderContentImpl(getContext(), eventConfigDetails.appearance());
                            }
                        }
                        controlPanel.setContent(content);
                    } catch (Exception e) {
                        Timber.d("Unable to load header");
                    }
                })
        );
        //endregion

        //region Initialize refresh layout
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The bounds are both null, so the aggregator is asked to update without a viewport
            // range. The spinner is later cleared by loadNewer's notification or by the next
            // aggregated batch.
            mAgregator.updateItems(null, null);
            loadNewer();
            configsProvider.reload();
            appSettingsProvider.reload();
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);
        //endregion

        //region Update viewport info after scrolling stops.
        addOnDestroyView(Observable
                .create((Observable.OnSubscribe<Object>) subscriber -> mRecyclerView.addOnScrollListener(new TimelineScrollListener(this, subscriber)))
                .filter(o -> ((int)o) == RecyclerView.SCROLL_STATE_IDLE)
                .sample(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> updateViewport()));
        //endregion

        //region Update viewport info when the adapter requests it.
        addOnDestroyView(
            mTimeLineAdapter.getUpdatesRequests()
            .subscribe(updateRequest -> {
                // The adapter can ask for a viewport refresh; other request kinds are ignored
                // here.
                if (updateRequest == BaseSocialContentAdapter.UpdateRequest.VIEWPORT) {
                    updateViewport();
                }
            }));

        // A restored view refreshes the viewport right away from whatever positions the layout
        // manager already reports.
        if (savedInstanceState != null) {
            updateViewport();
        }
        //endregion

        //region Create view for user posts
        addOnDestroyView(
                userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // The avatar style needs a non-null profile that is not unverified, is
                    // complete and has a non-empty badge icon. Otherwise the photo is hidden and
                    // the composer uses the signed-out background with the smaller start padding.
                    if (profile != null &&
                            profile.verified() != ProfileUtils.EmailVerified.unverified &&
                            profile.isComplete() &&
                            !TextUtils.isEmpty(profile.badge().attrs().icon())) {
                        postMessageLayout.setBackgroundResource(R.drawable.bg_post_message);
                        ViewCompat.setPaddingRelative(postMessageLayout, normalMargin, postMessageLayout.getPaddingTop(),
                                postMessageLayout.getPaddingRight(), postMessageLayout.getPaddingBottom());
                        photo.setVisibility(View.VISIBLE);
                        AvatarLoader.with(getActivity())
                                .forItem(profile.badge())
                                .resize(avatarSize)
                                .into(photo);
                    } else {
                        photo.setVisibility(View.GONE);
                        postMessageLayout.setBackgroundResource(R.drawable.post_message_layout_text_background_not_logined);
                        ViewCompat.setPaddingRelative(postMessageLayout, smallMargin, postMessageLayout.getPaddingTop(),
                                postMessageLayout.getPaddingRight(), postMessageLayout.getPaddingBottom());
                    }
                }, throwable -> Timber.d("Can't show my profile photo", throwable))
        );
        //endregion

        addOnDestroyView(
                RxUtils.asObservable(appColorsCursor)
                .subscribe(colors -> {
                    // On each colors emission the text and icon take the foreground color and the
                    // background takes the background color. DrawableCompat.wrap supplies
                    // drawables that accept a tint.
                    mNewItemsButton.setTextColor(colors.foreground());
                    newItemsIcon = androidx.core.graphics.drawable.DrawableCompat.wrap(newItemsIcon);
                    newItemsIcon.setTint(colors.foreground());
                    mNewItemsButton.setCompoundDrawablesRelativeWithIntrinsicBounds(newItemsIcon, null, null, null);
                    newItemsBg = androidx.core.graphics.drawable.DrawableCompat.wrap(newItemsBg);
                    newItemsBg.setTint(colors.background());
                    Utils.setBackgroundSavePadding(mNewItemsButton, newItemsBg);
                }));
    }

    /**
     * Fetches the whole poll list and emits the first poll with a matching id. If none matches,
     * first() in RxJava 1 fails with NoSuchElementException.
     */
    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String id) {
        return rpcApi.pollsForTimeline()
                .flatMapObservable(pollListResponse -> Observable.from(pollListResponse.getItems()))
                .filter(i -> i.id.equals(id))
                .first();
    }

    public static String getErrorMessage(Throwable throwable) {
        return null;
    }

    /**
     * Sums vertical scroll into scrollOffset and measures collapseFraction from 0 (shown) to 1
     * (hidden) against anchorOffset. While the user drags, the three views follow that fraction;
     * when scrolling stops, they snap fully in or out.
     */
    public class ToolbarsStateUpdateListener extends RecyclerView.OnScrollListener {

        /**
         * Total dy received since the listener was attached. It is not reset when the list is
         * scrolled programmatically without scroll callbacks.
         */
        public int scrollOffset;
        /**
         * The scroll offset at which the toolbars count as fully shown; the fraction is measured
         * from here.
         */
        public int anchorOffset = 0;
        public int toolbarHeight;
        public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
        public float collapseFraction = 0.0f;
        public Toolbar toolbar;

        public ToolbarsStateUpdateListener(Toolbar toolbar, int height) {
            this.toolbar = toolbar;
            this.toolbarHeight = height;
        }

        /**
         * The anchor is set one toolbar height back, so the current offset maps to a fraction of
         * exactly 1 and further downward scrolling keeps them hidden.
         */
        public void hideToolbars() {
            toolbar.animate().translationY(-toolbarHeight);
            mNewItemsButton.animate().translationY(-toolbarHeight);
            mFailedPostsLayout.animate().translationY(-toolbarHeight);
            collapseFraction = 1.0f;
            anchorOffset = scrollOffset - toolbarHeight;
        }

        /**
         * The anchor moves to the current offset, so the fraction restarts from 0 here.
         */
        public void showToolbars() {
            toolbar.animate().translationY(0);
            mNewItemsButton.animate().translationY(0);
            mFailedPostsLayout.animate().translationY(0);
            collapseFraction = 0.0f;
            anchorOffset = scrollOffset;
        }

        /**
         * On idle the views hide only if they are at least half collapsed and the list is scrolled
         * past one toolbar height. Near the top of the list they are always shown again.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            scrollState = newState;
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (collapseFraction >= 0.5f && scrollOffset >= toolbarHeight) {
                    hideToolbars();
                } else {
                    showToolbars();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Example with a 100 px toolbar and anchor 0: an offset of 40 gives 0.4. At an offset
            // of 130 the fraction clamps to 1 and the anchor becomes 30. Scrolling back up 20 px
            // gives (110 - 30) / 100 = 0.8, so 20 px of the toolbar shows again.
            scrollOffset += dy;
            collapseFraction = Math.max(0.0f, Math.min(1.0f, ((float) scrollOffset - anchorOffset) / toolbarHeight));
            if (collapseFraction == 1f) {
                anchorOffset = scrollOffset - toolbarHeight;
            } else if (collapseFraction == 0f) {
                anchorOffset = scrollOffset;
            }
            // During a fling the fraction keeps updating but the views do not move; they are
            // placed by the snap in onScrollStateChanged.
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                toolbar.setTranslationY(-collapseFraction * toolbarHeight);
                mNewItemsButton.setTranslationY(-collapseFraction * toolbarHeight);
                mFailedPostsLayout.setTranslationY(-collapseFraction * toolbarHeight);
            }
        }
    }

    /**
     * Without a network connection only an alert is shown. Otherwise opening the composer is
     * handed to FlowUtils.loginedAction with the activity, and its subscription lasts until
     * onDestroy.
     */
    public void sendMessage() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
        } else {
            addOnDestroy(
                mFlowUtils.loginedAction(
                    () -> {
                        getBaseActivity().switchContent(SendMessageFragment.newInstance(null));
                    }, getBaseActivity()));
        }
    }

    /**
     * The camera switch carries REQUEST_IMAGE, the same code onActivityResult checks before
     * opening the composer with the returned image.
     */
    public void sendPhoto() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
        } else {
            addOnDestroy(
                mFlowUtils.loginedAction(
                    () -> {
                        SwitcherParams switcherParams = SwitcherParams.create(
                                ContentTypes.CAMERA,
                                Empty.create(),
                                TransitionParams.builder().build(),
                                REQUEST_IMAGE);
                        contentSwitcher().switchContent(switcherParams);
                    }, getBaseActivity()));
        }
    }

    /**
     * The strip is cleared first so it mirrors exactly the given list. When detached, the method
     * returns after clearing. Each row is inflated without attaching and then added; tapping the
     * text retries and the button cancels. A row that fails to build is logged and skipped, and
     * the others still show.
     */
    public void updateFailedPosts(List<FailedAction> failedActions) {
        mFailedPostsLayout.removeAllViews();

        if (getActivity() == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (final FailedAction action : failedActions) {
            try {
                View layout = inflater.inflate(R.layout.adapter_item_failed_post, mFailedPostsLayout, false);
                TextView text = (TextView) layout.findViewById(R.id.text);
                ImageView optionButton = (ImageView) layout.findViewById(R.id.btn_cancel);
                text.setText(action.text);

                text.setOnClickListener(v -> action.retry.call());

                optionButton.setOnClickListener(v -> action.cancel.call());

                mFailedPostsLayout.addView(layout);
            } catch (Exception e) {
                Timber.e(e, "Can not add failed post");
            }
        }
    }
}
