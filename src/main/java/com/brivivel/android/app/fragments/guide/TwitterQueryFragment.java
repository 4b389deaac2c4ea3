/*
 * Pages through a Twitter search. reload clears mTweets and runs a first page of PAGE_SIZE tweets,
 * and scrolling to the last row calls loadMore, which runs the remembered next-page query. Each
 * search runs through RxUtils.async on the io scheduler and records mNextQuery from the result.
 * Its tweets are then mapped through a TwitterQueryMerger built on mTweets and handed to the
 * adapter as a copy on the main thread. mLoading tracks one request at a time, and mTweets
 * outlives the view, so a recreated view shows the kept tweets without searching again.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import app.guide.TwitterQueryMerger;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.TwitterAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import twitter4j.Query;
import twitter4j.QueryResult;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

/**
 * One page of a twitter feature: the tweets found by the page's search, newest first, with
 * pull-to-refresh and more tweets loaded when the list is scrolled to its end. A tap opens the
 * tweet.
 */
public class TwitterQueryFragment extends BaseQueryFragment implements AppStageInjectable {

    /**
     * Tweets asked for per search request.
     */
    public static final int PAGE_SIZE = 30;

    public FlowUtils mFlowUtils;
    public UserProfileProvider userProfileProvider;
    public AppMetadataHelper mAppMetadataHelper;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public TextView mEmptyTextView;

    /**
     * Instance state that survives onDestroyView; onViewCreated uses it to skip a fresh search.
     */
    public final ArrayList<Status> mTweets = new ArrayList<>();
    public TwitterAdapter mAdapter;
    public String mQuery;
    /**
     * The search of the next (older) page, null when there is none.
     */
    public Query mNextQuery;
    /**
     * The current request; loadMore starts a new one only when this is null or already
     * unsubscribed.
     */
    public Subscription mLoading;
    public Twitter mTwitter;

    /**
     * Appends the tweets not yet in the list, keeping its order.
     */
    public static void appendItems(ArrayList result, List items) {
        // Dedupes by tweet id with a linear scan of result for every item. For example, result ids
        // [5, 4] plus items [4, 3] give [5, 4, 3]. A duplicate within items is also dropped,
        // because its first copy has already been added.
        for (Object item : items) {
            Status status = (Status) item;
            boolean present = false;
            for (Object old : result) {
                if (((Status) old).getId() == status.getId()) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                result.add(status);
            }
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search text comes from the base class's PARAM_ARG argument.
        mQuery = getArguments().getString(PARAM_ARG);
        mAdapter = new TwitterAdapter(getActivity(), new ArrayList<>());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::reload);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires once the last row is on screen. For example, first 20 + visible 10 >=
                // total 30 calls loadMore, and it repeats as scrolling continues, which the guards
                // in loadMore absorb. A total of 0 is skipped so an empty list does not trigger
                // paging.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });

        // An empty list means either the first view or no results yet, so a search starts;
        // otherwise the kept tweets are shown at once.
        if (mTweets.isEmpty()) {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            reload();
        } else {
            mAdapter.swap(new ArrayList<>(mTweets));
            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops a pending search so its callbacks do not touch views that are gone.
        if (mLoading != null) {
            mLoading.unsubscribe();
            mLoading = null;
        }
        super.onDestroyView();
    }

    /**
     * Searches again from the newest tweets and replaces the list.
     */
    public void reload() {
        if (mLoading != null) {
            // Cancels an in-flight page so its result cannot land after the list is cleared.
            mLoading.unsubscribe();
        }
        mTweets.clear();
        // A fresh query starts from the newest tweets, with no paging cursor.
        load(new Query(mQuery).count(PAGE_SIZE));
    }

    public void loadMore() {
        // This blocks a second request while one is running or when the last result had no next
        // page.
        if (mNextQuery != null && (mLoading == null || mLoading.isUnsubscribed())) {
            load(mNextQuery);
        }
    }

    private void load(Query query) {
        // Cleared before the search, so repeated scroll events cannot start the same page again;
        // search sets it anew when the result arrives.
        mNextQuery = null;
        mLoading = search(query)
                .map(new TwitterQueryMerger(mTweets))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tweets -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.swap(new ArrayList<>((List<Status>) tweets));
                    // Visibility follows mTweets as it stands when the page is delivered.
                    mEmptyTextView.setVisibility(mTweets.isEmpty() ? View.VISIBLE : View.GONE);
                    mEmptyTextView.setText(getString(R.string.no_results_found_for_s, mQuery));
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                }, e -> {
                    Timber.e((Throwable) e, "twitter search failed for %s", mQuery);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // A failed page keeps any tweets already shown; the error state appears only
                    // when there is nothing to show.
                    if (mTweets.isEmpty()) {
                        mProgressLayout.switchState(ProgressLayout.State.ERROR,
                                getString(R.string.no_content));
                    }
                });
    }

    /**
     * Runs the search off the main thread; remembers the search of the next page.
     */
    private Observable<List<Status>> search(Query query) {
        return RxUtils.async(() -> {
            QueryResult result = twitter().search(query);
            // Set on the io thread as soon as the result arrives, before the tweets reach the main
            // thread.
            mNextQuery = result.hasNext() ? result.nextQuery() : null;
            return result.getTweets();
        }, Schedulers.io());
    }

    /**
     * Application-only client made from the app's Twitter keys; without keys no search can be
     * made.
     */
    private Twitter twitter() throws Exception {
        // Built once and cached; the keys are read from string resources.
        if (mTwitter == null) {
            String key = getString(R.string.twitter_key);
            String secret = getString(R.string.twitter_secret);
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
                throw new IllegalStateException("No Twitter keys");
            }
            Twitter twitter = new TwitterFactory(new ConfigurationBuilder()
                    .setApplicationOnlyAuthEnabled(true)
                    .setOAuthConsumerKey(key)
                    .setOAuthConsumerSecret(secret)
                    .build()).getInstance();
            // Fetches the application-only bearer token over the network, inside the search
            // callable. mTwitter is assigned only after this returns, so a failed fetch leaves it
            // null and the next search tries again.
            twitter.getOAuth2Token();
            mTwitter = twitter;
        }
        return mTwitter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Status status = (Status) parent.getItemAtPosition(position);
        // getItemAtPosition can return null, and such taps are ignored.
        if (status != null) {
            getBaseActivity().switchContent(TweetDetailsFragment.newInstance(status));
        }
    }
}
