// Stand-in for Reductor's com.yheriatovych.reductor.observable.EpicMiddleware (com.yheriatovych:reductor-observable,
// not served by the registry).
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Runs an {@link Epic} once, when the store is made: each action is passed on down the chain first (so the state
 * already holds it) and then given to the epic; whatever the epic emits is dispatched to the store from the top.
 * The action stream is serialized, so actions dispatched from several threads reach the epic one at a time.
 */
public final class EpicMiddleware<T> implements Middleware<T> {
    private final Epic<T> epic;
    private final Subject<Action, Action> actions = PublishSubject.<Action>create().toSerialized();
    private volatile Subscription subscription;

    private EpicMiddleware(Epic<T> epic) {
        this.epic = epic;
    }

    public static <T> EpicMiddleware<T> create(Epic<T> epic) {
        return new EpicMiddleware<>(epic);
    }

    @Override
    public Dispatcher create(Store<T> store, Dispatcher nextDispatcher) {
        subscription = epic.run(actions, store).subscribe(store::dispatch);
        return action -> {
            nextDispatcher.dispatch(action);
            if (action instanceof Action) {
                actions.onNext((Action) action);
            }
        };
    }

    /**
     * Stops the epic; later actions reach the store but no longer the epic.
     */
    public void dispose() {
        Subscription current = subscription;
        if (current != null) current.unsubscribe();
    }
}
