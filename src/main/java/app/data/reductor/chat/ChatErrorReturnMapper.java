package app.data.reductor.chat;

import rx.Observable;
import rx.functions.Func1;

/**
 * Ignores its input and always yields the same Observable.empty() value.
 */
public final class ChatErrorReturnMapper implements Func1 {

    public static final ChatErrorReturnMapper INSTANCE = new ChatErrorReturnMapper();

    @Override
    public final Object call(Object obj) {
        return Observable.empty();
    }

    private ChatErrorReturnMapper() {
    }
}
