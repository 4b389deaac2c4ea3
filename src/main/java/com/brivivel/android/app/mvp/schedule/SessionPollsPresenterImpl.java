/*
 * Loads the quick polls of one session from the RPC API, drops the hidden ones, and hands the
 * remaining list to the attached view on the main thread. attachView stores the session id and
 * then delegates to the base attach; bindSubscriptions starts the load with the subscriptions it
 * is given.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.PollDataUtils;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class SessionPollsPresenterImpl extends BasePresenter<SessionPollsPresenter.View> implements SessionPollsPresenter {

    public final RpcApi rpcApi;

    public String sessionId;

    public SessionPollsPresenterImpl(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    @Override
    public void bindSubscriptions(SessionPollsPresenter.View view, CompositeSubscription subscriptions) {
        SessionPollsPresenter.View sessionPollsView = (SessionPollsPresenter.View) view;
        loadPolls(subscriptions);
    }

    @Override
    public void attachView(SessionPollsPresenter.View view, String sessionId) {
        // loadPolls reads sessionId, so it is stored here before the base attach.
        this.sessionId = sessionId;
        super.attachView(view);
    }

    public void loadPolls(CompositeSubscription subscriptions) {
        // pollsForSession gives one result whose items are streamed, filtered with
        // PollDataUtils.nonHidden and regathered with toList, so the view gets one list per
        // response, possibly empty. The work runs on the computation scheduler, and errors are
        // only logged, so the view gets no call when a fetch fails.
        subscriptions.add(rpcApi.pollsForSession(sessionId)
                .flatMapObservable(pollsList -> Observable.from(pollsList.items)
                    .filter(PollDataUtils.nonHidden)
                    .toList()
                )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> withView(view -> view.onPollsUpdated(items)),
                        e -> Timber.d(e, "Error while fetching/processing polls for session")));
    }

}
