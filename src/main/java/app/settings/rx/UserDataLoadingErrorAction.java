/*
 * Keeps a failure from loading user data and hands it, without a null check, to
 * onUserDataLoadingError of the profile editing view.
 */
package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import rx.functions.Action1;

public final class UserDataLoadingErrorAction implements Action1<ProfileEditingPresenter.View> {

    private final Throwable error;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserDataLoadingError(error);
    }

    public UserDataLoadingErrorAction(Throwable error) {
        this.error = error;
    }
}
