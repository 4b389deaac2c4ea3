/*
 * Forwards the stored loading failure to onUserDataLoadingError of the profile editing view, the
 * same view call UserDataLoadingErrorAction makes.
 */
package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import rx.functions.Action1;

public final class UserDataLoadingErrorAltAction implements Action1<ProfileEditingPresenter.View> {

    private final Throwable error;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserDataLoadingError(error);
    }

    public UserDataLoadingErrorAltAction(Throwable error) {
        this.error = error;
    }
}
