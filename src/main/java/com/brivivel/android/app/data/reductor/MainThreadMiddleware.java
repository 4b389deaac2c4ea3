package com.brivivel.android.app.data.reductor;

import android.os.Handler;
import android.os.Looper;

import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

/**
 * Moves every dispatch onto the main thread, so the reducers and the middlewares after this one run
 * there and state listeners (screens) are notified on it. An action dispatched on the main thread
 * goes through at once; one from another thread is posted to the main looper, in dispatch order.
 */
public class MainThreadMiddleware<T> implements Middleware<T> {

    /**
     * Bound to the main looper explicitly, so the middleware may be built on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> MainThreadMiddleware<T> create() {
        return new MainThreadMiddleware<>();
    }

    @Override
    public Dispatcher create(Store<T> store, Dispatcher nextDispatcher) {
        return action -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread the action passes on synchronously, before dispatch returns.
                nextDispatcher.dispatch(action);
            } else {
                // From another thread, dispatch returns before the action is reduced. Posted
                // actions run in the order they were posted.
                mainHandler.post(() -> nextDispatcher.dispatch(action));
            }
        };
    }
}
