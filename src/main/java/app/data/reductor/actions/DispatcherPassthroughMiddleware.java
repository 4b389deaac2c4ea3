/*
 * Reductor middleware that adds nothing: create hands back the next dispatcher unchanged, so
 * actions pass as if it were absent.
 */
package app.data.reductor.actions;

import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

public final class DispatcherPassthroughMiddleware implements Middleware {

    public static final DispatcherPassthroughMiddleware INSTANCE = new DispatcherPassthroughMiddleware();

    @Override
    public final Dispatcher create(Store store, Dispatcher dispatcher) {
        // The store is not used at all.
        return dispatcher;
    }

    private DispatcherPassthroughMiddleware() {
    }
}
