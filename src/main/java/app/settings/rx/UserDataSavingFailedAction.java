/*
 * Keeps a failure from saving user data and hands it, without a null check, to
 * onUserDataSavingFailed of the profile editing view.
 */
package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import rx.functions.Action1;

public final class UserDataSavingFailedAction implements Action1<ProfileEditingPresenter.View> {

    private final Throwable error;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserDataSavingFailed(error);
    }

    public UserDataSavingFailedAction(Throwable error) {
        this.error = error;
    }
}
