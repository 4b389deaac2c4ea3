/*
 * Lists the ads that belong to one item, given by id. The ads come from the timeline aggregator;
 * they are filtered here to those that are not hidden and that target the item, and each
 * aggregator emission replaces the adapter's rows on the main thread. Pull-to-refresh asks the ads
 * dataset to reload and only stops the spinner itself; the new rows arrive through the aggregator
 * stream. The fragment also serves as the adapter's container, and its poll handling does nothing.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.guide.SponsoredPostsUpdateAction;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The sponsored posts and offers of one item (speaker, exhibitor, sponsor): the visible ads whose
 * target is that item, shown as timeline rows. Pull-to-refresh loads the ads again.
 */
public class SponsoredPostsFragment extends BaseAppFragment
        implements AppStageInjectable, SocialAdapterContainer {

    public static final String PARAM_TARGET_ID = "SponsoredPostsFragment.PARAM_TARGET_ID";

    public TimeLineAgregator timeLineAgregator;
    public SponsorAdsReactiveDataset sponsorAdsReactiveDataset;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeLayout;
    public ProgressLayout mProgressLayout;

    public TimeLineAdapter mAdapter;
    /**
     * Compared with each ad's target id; set in onCreate from the arguments.
     */
    public String targetId;

    public static SponsoredPostsFragment newInstance(String targetId) {
        SponsoredPostsFragment fragment = new SponsoredPostsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TARGET_ID, targetId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The ads come all at once, so a row's request for more content has nothing to load.
     */
    public static void handleUpdateRequest(BaseSocialContentAdapter.UpdateRequest request) {
    }

    @Override
    public int getLayoutResId() {
        // Reuses the session polls layout, which provides the recycler view, swipe layout and
        // progress layout looked up below.
        return R.layout.fragment_session_polls;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sponsored_posts_offers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetId = getArguments().getString(PARAM_TARGET_ID);
        // Made once in onCreate and given this fragment as its container, so it keeps its rows
        // across view rebuilds.
        mAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeLayout = view.findViewById(R.id.swipe_layout);
        mProgressLayout = view.findViewById(R.id.progress_layout);

        mRecyclerView.setLayoutManager(new LinearLayoutManagerExtended(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // One colour repeated four times gives a single-colour spinner. The refresh set up below
        // stops the spinner on a result or on an error, so a failed reload does not leave it
        // spinning.
        mSwipeLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_light_blue,
                R.color.appearance_light_blue, R.color.appearance_light_blue);
        // Loads the ads again; the list follows through the aggregator.
        mSwipeLayout.setOnRefreshListener(() -> addOnDestroyView(sponsorAdsReactiveDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ads -> mSwipeLayout.setRefreshing(false),
                        e -> mSwipeLayout.setRefreshing(false))));

        // If rows were kept from before a view rebuild, content shows at once; otherwise the
        // spinner waits for the first aggregator emission.
        mProgressLayout.switchState(mAdapter.getItemCount() > 0 ?
                ProgressLayout.State.CONTENT :
                ProgressLayout.State.PROGRESS);

        // Update requests from the rows go through SponsoredPostsUpdateAction.INSTANCE to an
        // RxUtils.nop() subscriber, which is ended with the view.
        addOnDestroyView(mAdapter.getUpdatesRequests()
                .map(SponsoredPostsUpdateAction.INSTANCE)
                .subscribe(RxUtils.nop()));

        // Same rule as the posts bar of the details screen: an ad counts when it is not hidden
        // and targets this item.
        addOnDestroyView(timeLineAgregator.sponsoredAds()
                .map(ads -> {
                    // Runs before observeOn, so it runs on whatever thread the aggregator emits
                    // on. Example with targetId t1: an ad for t1 with no hidden value is kept, one
                    // whose hidden status is true is dropped, and one for t2 is dropped.
                    List<TimeLineItem> items = new ArrayList<>();
                    for (com.brivivel.android.app.model.ads.Advertisement ad : ads) {
                        if ((ad.hidden() == null || !ad.hidden().status())
                                && ad.targetId().equals(targetId)) {
                            items.add(ad);
                        }
                    }
                    return items;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Each emission replaces all rows, and an empty list still shows the content
                    // state, not an error.
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    mAdapter.swap(items, false);
                }, e -> {
                    Timber.e(e, "sponsored posts of %s", targetId);
                    // An error ends the stream; the list stays as it was until the view is made
                    // again.
                    mProgressLayout.switchState(ProgressLayout.State.ERROR);
                }));
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
        // Inverts the flag: true turns pull-to-refresh off.
        mSwipeLayout.setEnabled(!disable);
    }

    /**
     * Ads hold no polls.
     */
    @Override
    public void notifyPollUpdated(PollItemViewHolder pollItem, QuickPollTimeLineItem updatedPollItem) {
    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String id) {
        // Completes at once without emitting any poll.
        return Observable.empty();
    }
}
