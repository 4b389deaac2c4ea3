package app.data.reductor.chat;

import rx.Observable;
import rx.functions.Func1;

/**
 * Ignores its input and always yields the same Observable.empty() value.
 */
public final class ChatStateClearMapper implements Func1 {

    public static final ChatStateClearMapper INSTANCE = new ChatStateClearMapper();

    @Override
    public final Object call(Object obj) {
        return Observable.empty();
    }

    private ChatStateClearMapper() {
    }
}
