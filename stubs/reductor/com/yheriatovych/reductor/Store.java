// Stand-in for Reductor's com.yheriatovych.reductor.Store (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the state. Each dispatched object passes the middlewares (the first one given sees it first); at the end of
 * the chain an {@link Action} is reduced into the next state and the listeners are told.
 * <p>
 * dispatch may be called from any thread: reducing is serialized, and so are the listener calls. A listener is never
 * called by two threads at once, and the last call it gets carries the latest state; an action dispatched from inside
 * a listener (or while another thread is telling the listeners) is reduced at once and reported right after the
 * running round.
 */
public class Store<State> implements Dispatcher, Cursor<State> {
    public static final String INIT_ACTION = "@@reductor/INIT";

    private final Reducer<State> reducer;
    private final Dispatcher dispatcher;  // set once the middleware chain is built
    private final List<StateChangeListener<State>> listeners = new CopyOnWriteArrayList<>();
    private final Object reduceLock = new Object();
    private final AtomicInteger pendingNotifications = new AtomicInteger();
    private volatile State state;

    private Store(Reducer<State> reducer, State initialState, Middleware<State>[] middlewares) {
        this.reducer = reducer;
        this.state = reducer.reduce(initialState, Action.create(INIT_ACTION));

        Dispatcher next = this::dispatchAction;
        for (int i = middlewares.length - 1; i >= 0; i--) {
            next = middlewares[i].create(this, next);
        }
        this.dispatcher = next;
    }

    @SafeVarargs
    public static <S> Store<S> create(Reducer<S> reducer, S initialState, Middleware<S>... middlewares) {
        return new Store<>(reducer, initialState, middlewares);
    }

    private void dispatchAction(Object actionObject) {
        if (!(actionObject instanceof Action)) {
            throw new IllegalArgumentException("Store can reduce only " + Action.class.getName()
                    + ", got " + actionObject + "; handle other objects in a Middleware");
        }
        synchronized (reduceLock) {
            state = reducer.reduce(state, (Action) actionObject);
        }
        notifyListeners();
    }

    private void notifyListeners() {
        if (pendingNotifications.getAndIncrement() != 0) {
            // a round is running (on this or another thread); it goes once more and reports this state
            return;
        }
        int missed = 1;
        try {
            for (;;) {
                for (StateChangeListener<State> listener : listeners) {
                    listener.onStateChanged(state);
                }
                missed = pendingNotifications.addAndGet(-missed);
                if (missed == 0) return;
            }
        } catch (RuntimeException | Error e) {
            // a failing listener must not leave the store silent for good
            pendingNotifications.set(0);
            throw e;
        }
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public void dispatch(Object action) {
        Dispatcher head = dispatcher;
        if (head == null) {
            throw new IllegalStateException("dispatch(" + action + ") while the store is being created by Store.create");
        }
        head.dispatch(action);
    }

    @Override
    public Cancelable subscribe(StateChangeListener<State> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
