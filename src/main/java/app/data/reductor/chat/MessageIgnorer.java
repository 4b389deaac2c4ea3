/*
 * Accepts any item and does nothing with it at all.
 */
package app.data.reductor.chat;

import rx.functions.Action1;

public final class MessageIgnorer implements Action1 {

    public static final MessageIgnorer INSTANCE = new MessageIgnorer();

    @Override
    public final void call(Object obj) {
    }

    private MessageIgnorer() {
    }
}
