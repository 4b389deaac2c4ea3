/*
 * Stateless Func1 singleton used as an error mapper: it casts the input to Throwable, passes it to
 * TimeLineFragment.getErrorMessage, discards that result and returns null.
 */
package app.callbacks;

import com.brivivel.android.app.fragments.TimeLineFragment;

import rx.functions.Func1;

final public class TimeLineErrorHandler implements Func1 {

    public static final TimeLineErrorHandler INSTANCE = new TimeLineErrorHandler();

    private TimeLineErrorHandler() {
    }

    @Override
    public final Object call(Object obj) {
        TimeLineFragment.getErrorMessage((Throwable) obj);
        return null;
    }
}
