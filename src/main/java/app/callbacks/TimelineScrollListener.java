/*
 * Scroll listener for the timeline list that forwards every scroll-state change to a subscriber,
 * logs the end of a downward scroll, and pages in older items when scrolling stops at the bottom.
 * onScrolled records the direction, which onScrollStateChanged then reads once the list goes idle.
 * loadingMore and lastLoadTime gate requests, so only one load runs at a time and loads are spaced
 * by the fragment's minimum update interval.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.fragments.TimeLineFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

import rx.Subscriber;

public class TimelineScrollListener extends RecyclerView.OnScrollListener {
    public final TimeLineFragment fragment;
    /**
     * Set by onScrolled from the sign of dy, so it reflects the latest scroll delta. A zero or
     * upward delta clears it.
     */
    public boolean isScrollingDown = false;
    /**
     * True from the moment a load starts until its stream terminates, whether it succeeds or
     * fails.
     */
    public boolean loadingMore;
    /**
     * Updated only when a feed is delivered, so a failed load does not delay the next attempt.
     */
    public long lastLoadTime = 0;
    public final Subscriber subscriber;

    public TimelineScrollListener(TimeLineFragment fragment, Subscriber subscriber) {
        this.fragment = fragment;
        this.subscriber = subscriber;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        subscriber.onNext(newState);

        if (isScrollingDown && newState == RecyclerView.SCROLL_STATE_IDLE) {
            Logbook.logTimelineScrollingFinish(fragment.getBaseActivity());
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            final int lastVisible = fragment.
                    mLayoutManager.findLastVisibleItemPosition();

            // Loads more only when the last item is visible, the user was scrolling down, no load
            // is running, and over UPDATE_MIN_FREQUENCY ms passed since the last successful load.
            if (lastVisible >= fragment.mTimeLineAdapter.getItemCount() - 1
                    && isScrollingDown
                    && !loadingMore
                    && lastLoadTime + TimeLineFragment.UPDATE_MIN_FREQUENCY < System.currentTimeMillis()) {
                final String oid = fragment.mTimeLineAdapter.getLastId();
                // Set before subscribing so later idle events cannot start a second request;
                // doOnTerminate clears it again.
                loadingMore = true;
                final int lastCompletelyVisible = fragment.
                        mLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastCompletelyVisible == fragment.mTimeLineAdapter.getItemCount()) {
                    fragment.mSwipeRefreshLayout.setRefreshing(true);
                }

                fragment.addOnDestroyView(fragment.mAgregator.loadOlder(oid)
                        .debounce(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            loadingMore = false;
                            fragment.mSwipeRefreshLayout.setRefreshing(false);
                        })
                        .subscribe(timeLineFeed -> lastLoadTime = System.currentTimeMillis(),
                                throwable -> Timber.e(throwable, "timeline load more failed")));
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        final int firstItem = fragment.mLayoutManager
                .findFirstCompletelyVisibleItemPosition();
        // followUpdates stays on only while item 0 is fully visible, that is, while the list sits
        // at its top.
        fragment.followUpdates = firstItem == 0;
        fragment.scrollUpdatesSubject.onNext(null);
        isScrollingDown = dy > 0;
    }
}
