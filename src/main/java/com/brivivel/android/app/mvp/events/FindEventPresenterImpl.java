package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Asks the server for the event that the typed event code belongs to.
 */
public class FindEventPresenterImpl extends BasePresenter<EventCodePresenter.FindEventPresenter.View>
        implements EventCodePresenter.FindEventPresenter {

    public final RpcApi rpcApi;

    /**
     * One search at a time: a new code replaces the search still running.
     */
    public SerialSubscription findSubscription;

    public FindEventPresenterImpl(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    @Override
    public void onViewAttached(View view, CompositeSubscription compositeSubscription) {
        findSubscription = new SerialSubscription();
        compositeSubscription.add(findSubscription);
    }

    @Override
    public void submitCode(String code) {
        if (findSubscription == null) {
            return;
        }
        final String eventCode = code.trim();
        withView(view -> view.showProgress(true));
        findSubscription.set(rpcApi.eventFind(eventCode)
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
