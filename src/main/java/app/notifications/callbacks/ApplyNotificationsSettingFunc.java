package app.notifications.callbacks;

import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;

import lombok.RequiredArgsConstructor;
import rx.Observable;
import rx.functions.Func1;

/**
 * Returns the captured observable unchanged, whatever boolean it is given, once the setting has
 * been applied.
 */
@RequiredArgsConstructor
public final class ApplyNotificationsSettingFunc implements Func1<Boolean, Observable> {
    private final Observable observable;

    @Override
    public Observable call(final Boolean enabled) {
        // the setting is applied for its side effect; the observable itself is passed on
        NotificationsPresenterImpl.applyNotificationsSetting(observable, enabled);
        // The boolean is used only for the side effect above and never reaches the returned value.
        return observable;
    }
}
