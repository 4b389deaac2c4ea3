/*
 * Rx action that delivers a login action, fixed at construction, to the attendees view; the
 * incoming object is cast, so it must be that view type or a ClassCastException is thrown.
 */
package app.presenter.actions.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.utils.FlowUtils;

import rx.functions.Action1;

public final class LoginActionHandler implements Action1<Object> {
    private final FlowUtils.LoginAction loginAction;

    public LoginActionHandler(FlowUtils.LoginAction loginAction) {
        this.loginAction = loginAction;
    }

    @Override
    public void call(Object v) {
        AttendeesPresenter.View view = ((AttendeesPresenter.View) v);
        view.handleLoginAction(loginAction);
    }
}
