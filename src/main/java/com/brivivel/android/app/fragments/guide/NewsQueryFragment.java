/*
 * Loads one news page: the RSS url from the arguments is fetched through the server API, and its
 * entries fill a list. The adapter is made in onCreate, so a rebuilt view shows the entries it
 * already holds and loads only when it is empty. Pull-to-refresh calls load again. A failed fetch
 * keeps the entries already shown and shows the empty state only when there are none.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.NewsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * One page of a news feature: the entries of the page's RSS feed, read through the server, with
 * pull-to-refresh. A tap opens the entry's link.
 */
public class NewsQueryFragment extends BaseQueryFragment implements AppStageInjectable {

    public RpcApi rpcApi;

    public NewsAdapter mAdapter;
    public String mUrl;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null or empty; load then shows the no-content state without making a request.
        mUrl = getArguments().getString(PARAM_ARG);
        // The feature's icon stands in for entries without a picture.
        mAdapter = new NewsAdapter(getActivity(),
                FeaturesUtils.getIconResource(getActivity(), getArguments().getString(PARAM_ICON)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this::onItemClick);
        mSwipeRefreshLayout.setOnRefreshListener(this::load);

        // The adapter lives across view rebuilds, so its entries are shown again without a fetch.
        if (mAdapter.getCount() == 0) {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            load();
        } else {
            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        }
    }

    public void load() {
        if (TextUtils.isEmpty(mUrl)) {
            mSwipeRefreshLayout.setRefreshing(false);
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_content));
            return;
        }
        // Each call adds its own subscription, ended with the view. If refreshes overlap, each one
        // delivers its result, and the last to finish wins.
        addOnDestroyView(rpcApi.rssFetch(mUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // A response without a feed counts as no entries and shows the no-content
                    // state.
                    List<RssFeed.RssEntry> entries = response.feed() == null
                            ? new ArrayList<>() : response.feed().entries();
                    // Passes a copy, so the adapter never holds the response's own list.
                    mAdapter.swap(new ArrayList<>(entries));
                    if (entries.isEmpty()) {
                        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_content));
                    } else {
                        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    }
                }, e -> {
                    Timber.e(e, "news feed %s not loaded", mUrl);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Old entries stay visible after a failed refresh; the error state is shown
                    // only over an empty list.
                    if (mAdapter.getCount() == 0) {
                        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_content));
                    }
                }));
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RssFeed.RssEntry entry = (RssFeed.RssEntry) parent.getItemAtPosition(position);
        // Entries without a link do nothing when tapped.
        if (entry != null && !TextUtils.isEmpty(entry.link())) {
            IntentUtils.openBrowser(getActivity(), entry.link());
        }
    }
}
