/*
 * Shows the quick polls of one session in a swipe-to-refresh list and reports which polls the user
 * has seen. The BehaviorSubject `updates` starts with a value, so subscribing to it in
 * onViewCreated loads the list at once. Swipe-to-refresh and adapter update requests each push
 * another value, and switchMap drops any request still running when a new one starts. Each
 * response is cut down to non-hidden polls, sorted newest first and materialized, so a failed
 * request arrives as a notification instead of ending the subscription. While the fragment is
 * resumed, scroll ticks make it report every poll on screen to KeenHelper.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.PollAnimationHelper;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.quickpoll.PollDataUtils;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;

import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.Observer;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class SessionPollsFragment
        extends BaseAppFragment
        implements AppStageInjectable, SocialAdapterContainer {

    /**
     * Set from the layout by SessionPollsFragment_ViewBinding and set back to null by its unbind,
     * like the two view fields below.
     */
    public RecyclerView mRecyclerView;

    public SwipeRefreshLayout mSwipeLayout;

    public ProgressLayout mProgressLayout;

    /**
     * Assigned by SessionPollsFragment_MembersInjector, as are rpcApi and mPollsReactiveDataset.
     */
    public KeenHelper mKeenHelper;

    public RpcApi rpcApi;

    public TimelinePollsReactiveDataset mPollsReactiveDataset;

    /**
     * Read from the "sessionId" argument by SessionPollsFragmentBuilder.injectArguments; every
     * request and analytics event here uses it.
     */
    public String sessionId;

    /**
     * Pixel size of R.dimen.timeline_margin, set by the view binding and added below every list
     * item.
     */
    public int mItemsMargin;

    public TimeLineAdapter mSessionPollsAdapter; //recycler view adapter
    public LinearLayoutManagerExtended mLayoutManager;

    /**
     * Seeded with false, so the switchMap in onViewCreated fires as soon as it subscribes; the
     * Boolean value itself is never read.
     */
    public BehaviorSubject<Boolean> updates = BehaviorSubject.create(false);
    /**
     * Ticks once per onScrolled callback; onResume turns each tick into a scan of the visible
     * rows.
     */
    public PublishSubject<Void> scrolls = PublishSubject.create();

    public static SessionPollsFragment newInstance(String sessionId) {
        return new SessionPollsFragmentBuilder(sessionId).build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_session_polls;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.session_polls);
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
    }

    @Override
    public void notifyPollUpdated(PollItemViewHolder pollHolder, QuickPollTimeLineItem newItem) {
        // The transition is built from the layout manager, so it can take the rows currently laid
        // out into account.
        TransitionSet transition =
                PollAnimationHelper.createTransition(mLayoutManager);

        // beginDelayedTransition has to come before animateTo: it records the current layout and
        // animates the changes made before the next layout pass.
        TransitionManager.beginDelayedTransition(mRecyclerView, transition);
        pollHolder.animateTo(newItem);
        // Writes the voted poll into the shared dataset once the on-screen animation has been
        // started.
        mPollsReactiveDataset.updateItem(newItem);
    }

    /* Fragment lifecycle */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter lives from onCreate rather than with the view, so a recreated view can reuse
        // its items and skip the progress state.
        mSessionPollsAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        addOnPause(
                RxUtils.visibleScrollableItems(scrolls.startWith((Void) null), () -> {
                    // findFirst/LastVisibleItemPosition return -1 when nothing is laid out, so
                    // both are clamped to 0.
                    int first = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
                    int last = Math.max(0, mLayoutManager.findLastVisibleItemPosition());
                    // Adding 1 makes the range include `last`: first 2, last 5 gives range(2, 4),
                    // which is 2..5. With an empty adapter both ends are 0 and the count is 0, so
                    // getItem is never called.
                    int hasAdditionalAction = mSessionPollsAdapter.getItemCount() > 0
                            ? 1 : 0;

                    return Observable
                            .range(first, last - first + hasAdditionalAction)
                            .map(index -> mSessionPollsAdapter.getItem(index))
                            .ofType(QuickPollTimeLineItem.class);
                })
                        .subscribe(
                                poll ->
                                        mKeenHelper.reportViewQuickPoll(
                                                poll.entry,
                                                "session",
                                                sessionId),
                                e ->
                                        Timber.e(e, "What the heck, error while poll reporting"))
        );
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager = new LinearLayoutManagerExtended(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mSwipeLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_light_blue,
                R.color.appearance_light_blue, R.color.appearance_light_blue);

        // Shows content straight away if the retained adapter already holds items, otherwise the
        // progress state until the first response.
        mProgressLayout.switchState(mSessionPollsAdapter.getItemCount() > 0 ?
                ProgressLayout.State.CONTENT :
                ProgressLayout.State.PROGRESS);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The margin is added on top of any offset the superclass sets, so every item, the
                // last one included, gets it below.
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom += mItemsMargin;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolls.onNext((Void) null);
            }
        });

        mRecyclerView.setAdapter(mSessionPollsAdapter);
        mSwipeLayout.setOnRefreshListener(() -> updates.onNext(true));

        // The adapter's update requests are forwarded into `updates` as reload triggers; the raw
        // Observer cast lets the subject subscribe to this stream.
        addOnDestroyView(
                mSessionPollsAdapter.getUpdatesRequests()
                        .map(v -> true)
                        .subscribe((Observer) updates)
        );

        addOnDestroyView(
                updates
                        .switchMap(ignored -> rpcApi
                                .pollsForSession(sessionId)
                                .flatMapObservable(pollsResponse ->
                                        Observable
                                                .from(pollsResponse.items)
                                                .filter(PollDataUtils.nonHidden)
                                                .toList()
                                                .doOnNext(polls -> Collections.sort(polls, Collections.reverseOrder(Utils.compareBy(QuickPollTimeLineItem::getTimeStamp)))))
                                .materialize())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(materialize -> {
                            // Runs for each notification, including the completion that
                            // materialize emits after the value, so the spinner and the progress
                            // view are cleared after errors too.
                            mSwipeLayout.setRefreshing(false);
                            mProgressLayout.switchState(ProgressLayout.State.CONTENT);

                            if (materialize.isOnNext()) {
                                // The adapter gets its own copy of the sorted list.
                                mSessionPollsAdapter.swap(new ArrayList<>(materialize.getValue()));
                            } else if (materialize.isOnError()) {
                                // Shows the failure to the user; the format string and sessionId
                                // are passed along for the log message.
                                Utils.userError(getActivity(), materialize.getThrowable(),
                                        getString(R.string.unable_to_update_polls),
                                        "session polls load failed for %s", sessionId);
                            }
                        })
        );
    }

    /* Network */

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(final String pollId) {
        // Fetches all polls of the session again and keeps the first one whose id matches; if none
        // matches, first() ends the stream with a NoSuchElementException. Unlike the list load,
        // hidden polls are not filtered out here.
        return rpcApi.pollsForSession(sessionId)
                .flatMapObservable(pollsResponse -> Observable.from(pollsResponse.getItems()))
                .filter(item -> item.id.equals(pollId))
                .first();
    }
}
