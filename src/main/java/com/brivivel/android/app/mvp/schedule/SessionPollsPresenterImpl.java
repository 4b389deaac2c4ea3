package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.PollDataUtils;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the session's polls and sends the visible ones to the view each time subscriptions are
 * bound.
 */
public class SessionPollsPresenterImpl extends BasePresenter implements SessionPollsPresenter {

    public final RpcApi rpcApi;

    public String sessionId;

    public SessionPollsPresenterImpl(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    @Override
    public void bindSubscriptions(Object view, CompositeSubscription subscriptions) {
        SessionPollsPresenter.View sessionPollsView = (SessionPollsPresenter.View) view;
        // The cast view is not used; results reach the view through withView.
        loadPolls(subscriptions);
    }

    @Override
    public void attachView(SessionPollsPresenter.View view, String sessionId) {
        // Set before super.attachView so that loadPolls, reached from binding, already sees this
        // session.
        this.sessionId = sessionId;
        super.attachView(view);
    }

    /**
     * Hidden polls are dropped and the rest are gathered into one list per response. Errors are
     * only logged, so the view keeps what it last had.
     */
    public void loadPolls(CompositeSubscription subscriptions) {
        subscriptions.a(rpcApi.pollsForSession(sessionId)
                .b(pollsList -> Observable.a(pollsList.items)
                    .e(PollDataUtils.nonHidden)
                    .x()
                )
                .b(p.v.a.d())
                .a(p.o.c.a.a())
                .a(items -> withView(view -> view.onPollsUpdated(items)),
                        e -> q.a.a.d.a(e, "Error while fetching/processing polls for session")));
    }

}
