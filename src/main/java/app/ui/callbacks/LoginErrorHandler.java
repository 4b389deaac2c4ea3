/*
 * Stateless Rx error mapping that passes the throwable to the base login fragment's static
 * profileFromError for its side effect and always emits null.
 */
package app.ui.callbacks;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;

import rx.functions.Func1;

public final class LoginErrorHandler implements Func1<Throwable, Void> {
    public static final LoginErrorHandler INSTANCE = new LoginErrorHandler();

    private LoginErrorHandler() {
    }

    @Override
    public Void call(Throwable throwable) {
        BaseLoginFragment.profileFromError(throwable);
        return null;
    }
}
