/*
 * Singleton error handler that accepts any Throwable and discards it, so errors routed here
 * produce no output.
 */
package app.schedule.callbacks;

import rx.functions.Action1;

public final class IgnoreErrorAction implements Action1<Throwable> {

    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    private IgnoreErrorAction() {}

    @Override
    public void call(Throwable throwable) {
        // do nothing
    }

}
