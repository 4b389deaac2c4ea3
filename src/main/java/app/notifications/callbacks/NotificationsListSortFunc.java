package app.notifications.callbacks;

import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;

import java.util.List;

import rx.functions.Func1;

/**
 * Stateless, so a single shared instance is used; the constructor is private to keep it that way.
 */
public final class NotificationsListSortFunc implements Func1<List, List> {
    public static final NotificationsListSortFunc INSTANCE = new NotificationsListSortFunc();

    private NotificationsListSortFunc() {}

    @Override
    public List call(final List input) {
        // called for its side effect; the same list is passed on
        NotificationsListPresenterImpl.toIterable(input);
        // Whatever the call above returns is discarded, so the output is always the input list.
        return input;
    }
}
