/*
 * Sends a trimmed event code to rpcApi.eventFind and reports progress, the found event or the
 * error to the view on the main thread. onViewAttached must run first: it creates the serial
 * subscription that submitCode fills.
 */
package com.brivivel.android.app.mvp.events;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Asks the server for the event that the typed event code belongs to.
 */
public class FindEventPresenterImpl extends BasePresenter<EventCodePresenter.FindEventPresenter.View>
        implements EventCodePresenter.FindEventPresenter {

    public final Context context;
    public final RpcApi rpcApi;

    /**
     * One search at a time: a new code replaces the search still running.
     */
    public SerialSubscription findSubscription;

    public FindEventPresenterImpl(Context context, RpcApi rpcApi) {
        this.context = context;
        this.rpcApi = rpcApi;
    }

    @Override
    public void onViewAttached(View view, CompositeSubscription compositeSubscription) {
        // A fresh serial subscription per attach, placed in the composite so a running search is
        // cut off together with the view.
        findSubscription = new SerialSubscription();
        compositeSubscription.add(findSubscription);
    }

    @Override
    public void submitCode(String code) {
        // Before any attach there is nowhere to hold the request, so the submit is dropped and no
        // progress is shown.
        if (findSubscription == null) {
            return;
        }
        // The trimmed code is both what is sent and what onEventFound receives; code must not be
        // null.
        final String eventCode = code.trim();
        withView(view -> view.showProgress(true));
        findSubscription.set(rpcApi.eventFind(eventCode)
                .lift(RxUtils.explainRpcErrors("Document not found", context.getString(R.string.invalid_event_id)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> withView(view -> {
                            view.showProgress(false);
                            view.onEventFound(event, eventCode);
                        }),
                        error -> withView(view -> {
                            view.showProgress(false);
                            view.showCodeError(error);
                        })));
    }
}
