/*
 * Stores an avatar update failure and passes it unchanged to onAvatarUpdateError of the profile
 * editing view; a null error is forwarded as null.
 */
package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import rx.functions.Action1;

public final class AvatarUpdateErrorAction implements Action1<ProfileEditingPresenter.View> {

    private final Throwable error;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onAvatarUpdateError(error);
    }

    public AvatarUpdateErrorAction(Throwable error) {
        this.error = error;
    }
}
