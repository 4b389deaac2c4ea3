// Stand-in for Reductor's com.yheriatovych.reductor.observable.Epic (com.yheriatovych:reductor-observable, not served
// by the registry).
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;

import rx.Observable;

/**
 * Turns the stream of dispatched actions into a stream of new action objects, which the {@link EpicMiddleware}
 * dispatches to the store.
 */
public interface Epic<T> {
    Observable<?> run(Observable<Action> actions, Store<T> store);
}
