package app.data.reductor.chat;

import q.a.a;

import rx.functions.Action1;

/**
 * Logs each error it receives; input must be a Throwable.
 */
public final class ChatErrorLogger implements Action1 {

    public static final ChatErrorLogger INSTANCE = new ChatErrorLogger();

    @Override
    public final void call(Object obj) {
        a.d.a((Throwable) obj);
    }

    private ChatErrorLogger() {
    }
}
