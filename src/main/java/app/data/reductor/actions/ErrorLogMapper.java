package app.data.reductor.actions;

import rx.Observable;
import rx.functions.Func1;

/**
 * Ignores its input and always yields the same Observable.empty() value.
 */
public final class ErrorLogMapper implements Func1 {

    public static final ErrorLogMapper INSTANCE = new ErrorLogMapper();

    @Override
    public final Object call(Object obj) {
        return Observable.empty();
    }

    private ErrorLogMapper() {
    }
}
