/*
 * Logs each received item as a Throwable at error level through Timber.
 */
package app.data.reductor.chat;

import rx.functions.Action1;
import timber.log.Timber;

public final class ChatErrorLogger implements Action1 {

    public static final ChatErrorLogger INSTANCE = new ChatErrorLogger();

    @Override
    public final void call(Object obj) {
        // Any input that is not a Throwable fails the cast.
        Timber.e((Throwable) obj);
    }

    private ChatErrorLogger() {
    }
}
