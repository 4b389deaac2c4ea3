package app.data.reductor.chat;

import p.r.a.d_2;

import rx.functions.Func1;

/**
 * Ignores its input and always yields the same d_2.g value.
 */
public final class ChatStateSyncMapper implements Func1 {

    public static final ChatStateSyncMapper INSTANCE = new ChatStateSyncMapper();

    @Override
    public final Object call(Object obj) {
        return d_2.g;
    }

    private ChatStateSyncMapper() {
    }
}
