package com.brivivel.android.app.mvp;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the Rx presenters. attachView keeps the view and opens a CompositeSubscription that
 * lives until detachView; subclasses add their subscriptions to it from one of the bind hooks,
 * and reach the view through withView, which does nothing once the view has gone.
 */
public abstract class BasePresenter<V> implements Presenter<V> {

    private V view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(V view) {
        // A second attach without a detach drops the subscriptions of the first one.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
        this.view = view;
        compositeSubscription = new CompositeSubscription();
        // The hooks get the new subscription; anything they add is unsubscribed on detach or on
        // the next attach.
        attachView(view, compositeSubscription);
    }

    /**
     * Runs the bind hooks with the subscriptions of this attach.
     */
    public void attachView(V view, CompositeSubscription compositeSubscription) {
        // The hooks run in this order, so a later hook can rely on what an earlier one set up.
        onViewAttached(view, compositeSubscription);
        bindSubscriptions(view, compositeSubscription);
        bindView(view, compositeSubscription);
    }

    public void onViewAttached(V view, CompositeSubscription compositeSubscription) {
    }

    public void bindSubscriptions(V view, CompositeSubscription compositeSubscription) {
    }

    public void bindView(V view, CompositeSubscription compositeSubscription) {
    }

    @Override
    public void detachView() {
        // Set to null after unsubscribing, so a second detach, or the next attach, finds nothing
        // left to unsubscribe.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
        view = null;
    }

    /**
     * Runs the action on the attached view; without a view it is dropped.
     */
    public void withView(Action1<? super V> action) {
        // Read once, so the null check and the call see the same view even if detachView runs in
        // between.
        V view = this.view;
        if (view != null) {
            action.call(view);
        }
    }
}
