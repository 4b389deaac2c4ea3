package app.data.reductor.chat;

import p.r.a.d_2;

import rx.functions.Func1;

/**
 * Ignores its input and always yields the same d_2.g value.
 */
public final class ChatStateSaveMapper implements Func1 {

    public static final ChatStateSaveMapper INSTANCE = new ChatStateSaveMapper();

    @Override
    public final Object call(Object obj) {
        return d_2.g;
    }

    private ChatStateSaveMapper() {
    }
}
